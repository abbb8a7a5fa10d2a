/*
 * Plays a libGDX ParticleEffect as a scene2d actor; it is drawn where setPos put it, not at the
 * actor's own position.
 */
package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that runs a libGDX particle effect, scaled by myscale.
 */
public class ParticleEffectActor extends Actor {
	private final ParticleEffect effect = new ParticleEffect();
	public float myscale = 1f;
	private float scaled = 1f;

	public void load(FileHandle effectFile, FileHandle imagesDir) {
		effect.load(effectFile, imagesDir);
		effect.start();
	}

	public void setPos(float x, float y) {
		effect.setPosition(x, y);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// scaleEffect multiplies the current size, so only the change is applied: myscale going
		// from 2 to 3 scales by 1.5, and scaled then remembers 3.
		if (myscale != scaled) {
			effect.scaleEffect(myscale / scaled);
			scaled = myscale;
		}
		effect.update(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		effect.draw(batch);
	}
}
