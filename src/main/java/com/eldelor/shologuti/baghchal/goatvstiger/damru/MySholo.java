package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * An image that stands on a board point (i, j): a piece, a board line, a hint line or ball.
 * val is the cell value it was made with; side is 1 or 2 for a piece (its side) and -1 for
 * everything else. It adds itself to the group.
 */
public class MySholo extends Image {
	public int i, j, val, side;

	public MySholo(Texture texture, Group group, Color color, int i, int j, int val, int side,
				   float x, float y, float w, float h, float scale, boolean isvisible, Touchable touchable) {
		super(texture);
		this.i = i;
		this.j = j;
		this.val = val;
		this.side = side;
		setPosition(x, y);
		setSize(w, h);
		setOrigin(getWidth() / 2f, getHeight() / 2f);
		setScale(scale);
		setColor(color);
		setVisible(isvisible);
		setTouchable(touchable);
		group.addActor(this);
	}

	public void setij(int i, int j) {
		this.i = i;
		this.j = j;
	}
}
