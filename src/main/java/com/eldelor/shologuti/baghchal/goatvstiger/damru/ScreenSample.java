/*
 * A libGDX screen that puts a full-size background and a named "play" panel into its own group on
 * the shared stage, then handles touches and the back key. A touch on a named actor plays a short
 * press animation; for "play" it also fades the whole stage out and back in. Input goes through a
 * multiplexer that asks this object first, for keys, and then the stage. Rendering clears to
 * black, advances the stage only while not paused, then draws it, and hiding the screen detaches
 * the group through dispose.
 */
package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ScreenSample extends InputAdapter implements Screen {
	public AssetManager manager;
	public Stage stage;
	/**
	 * Holds every actor this screen adds, so removing it in dispose takes them all off the shared
	 * stage at once.
	 */
	Group groupCommon;
	/**
	 * ispause is set by pause and resume and gates stage.act; isBackPressed lets the back sequence
	 * start once until hide resets it.
	 */
	boolean ispause, isBackPressed;

	public ScreenSample(Stage stage, AssetManager manager) {
		this.stage = stage;
		this.manager = manager;
		groupCommon = new Group();
		this.stage.addActor(groupCommon);
	}

	@Override
	public void show() {
		GetObjects.getImage(groupCommon, CommonGame.strPkg + "bg.jpg", 0, 0,
				CommonGame.width, CommonGame.height, 1f, 1f, true, Touchable.disabled, manager);
		GetObjects.getImage(groupCommon, CommonGame.strPkg + "panel.png", 168,
				320, 144, 48, 1f, true, Touchable.enabled, manager, "play");

		groupCommon.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, final float x,
									 final float y, int pointer, int button) {
				// Only the first pointer reacts; touches from other fingers are ignored.
				if (pointer == 0) {
					// With touchable true, the hit test skips the disabled background, and the
					// name check leaves only named actors such as "play".
					final Actor actor = groupCommon.hit(x, y, true);
					if (actor != null && actor.getName() != null)
						actor.addAction(Actions.sequence(
								Actions.scaleTo(0.95f, 0.95f, 0.1f),
								Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
									@Override
									public void run() {
										// Checked only after the 0.1s shrink to 95% and the 0.1s
										// grow back have finished.
										if (("play").equals(actor.getName())) {
											stage.addAction(Actions.sequence(
													Actions.fadeOut(0.25f),
													Actions.run(new Runnable() {
														@Override
														public void run() {

														}
													}), Actions.fadeIn(0.25f)));
										}
									}
								})));
				}
				// Returning false leaves the touch unclaimed, so this listener gets no touchUp or
				// drag for it.
				return false;
			}
		});

		// Keys reach keyDown before the stage; because keyDown returns false, the stage still
		// receives them too.
		Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
		// Without this, the Android back key would not be delivered to keyDown.
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// While paused, actions and animations freeze but the last state is still drawn every
		// frame.
		if (!ispause)
			stage.act();
		stage.draw();
	}

	@Override
	public void pause() {
		ispause = true;
	}

	@Override
	public void resume() {
		ispause = false;
	}

	@Override
	public void hide() {
		clean();
		isBackPressed = false;
		dispose();
	}

	public void clean() {

	}

	@Override
	public void dispose() {
		// Null check guards the group.
		if (groupCommon != null) {
			groupCommon.clear();
			groupCommon.remove();
		}
	}

	@Override
	public boolean keyDown(int keyCode) {
		// BACK covers Android and ESCAPE covers desktop; the flag stops repeated presses from
		// stacking several exit sequences.
		if ((keyCode == Keys.BACK || keyCode == Keys.ESCAPE) && !isBackPressed) {
			isBackPressed = true;
			// The app exits after the 0.25s fade-out, so the fade-in after it does not get to run.
			stage.addAction(Actions.sequence(Actions.fadeOut(0.25f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							Gdx.app.exit();
						}
					}), Actions.fadeIn(0.25f)));
			System.out.println(" back has been pressed ");
			return false;
		}
		return false;
	}


}
