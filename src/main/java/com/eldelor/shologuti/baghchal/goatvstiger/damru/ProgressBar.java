package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The loading bar's filled part. getWidth() is the full width; setFilledWidth(w) shows the bar
 * filled to w.
 */
public class ProgressBar {
	private final Image bar;
	private final float width;

	public ProgressBar(Group group, Texture texture, float x, float y, float width, float height) {
		this.width = width;
		bar = new Image(texture);
		bar.setBounds(x, y, 0, height);
		bar.setTouchable(Touchable.disabled);
		group.addActor(bar);
	}

	public void setFilledWidth(float w) {
		bar.setWidth(w);
	}

	public float getWidth() {
		return width;
	}
}
