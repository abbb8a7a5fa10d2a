/*
 * Builds a single quit dialog (background panel, message and a button named "play") in a static
 * Group, grows it from scale 0, and only then starts listening for taps. Tapping the named button
 * pulses it and shrinks the dialog away, after which clearGroup removes and forgets it, so the
 * next makeGroup call builds a fresh one. While the dialog is open, makeGroup returns the existing
 * group.
 */
package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class GroupWork {
	
	static Group group;
	
	public  static Group makeGroup(Stage stage,AssetManager manager,BitmapFont font){

		if(group==null){
			group = new Group() ;
			stage.addActor(group);
			group.setScale(0);
			// The panel sits at x 36, y 184 and is 408 by 432; its null name makes the tap handler
			// ignore it.
			Image bg = GetObjects.getImage(group, CommonGame.strPkg+"eback.png", 15*2.4f, 184f, 170*2.4f, 90*4.8f, 1f, true, Touchable.enabled, manager, null);
			// The message y is 184 + 432 * 1.2 = 702.4, above the panel.
			GetObjects.getLabel(group, "Really  quit  current  game", font, Color.WHITE, 120*1.9f, bg.getY()+bg.getHeight()*1.2f, 20*1.2f, true, Touchable.disabled, false, Align.center);
			
			GetObjects.getImage(group, CommonGame.strPkg+"playbtn.png", 80*2.4f, bg.getY()-5*4.8f, 40*2.4f, 10*4.8f, 1f, true, Touchable.enabled, manager, "play");
			// Taps are handled only once the 0.3 second grow finishes, since the listener is added
			// in this callback.
			group.addAction(sequence(scaleTo(1, 1, 0.3f,Interpolation.circle),run(new Runnable() {
				@Override
				public void run() {
					GroupWork.addtouch();
				}
			})));
		}

		return group ;
	}

	public static void addtouch(){
		group.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (pointer == 0) {
					final Actor actor = group.hit(x, y, true);
					if (actor != null) {
						if(actor.getName() == null) return;
						// Blocks further taps while the press animation runs; only the play branch
						// turns them back on.
						group.setTouchable(Touchable.disabled);
						actor.addAction(sequence(scaleTo(.9f, .9f, .1f), scaleTo(1f, 1f, .1f),run(new Runnable() {
							@Override
							public void run() {
								if(("play").equals(actor.getName())){
									group.setTouchable(Touchable.enabled);
									group.addAction(sequence(scaleTo(0, 0, 0.3f,Interpolation.circle),com.badlogic.gdx.scenes.scene2d.actions.Actions.run(new Runnable() {
										@Override
										public void run() {
											clearGroup();
										}
									})));
								}
							}
						})));
					}
				}
			}
		});
	}

	/**
	 * clear drops children, actions and listeners, remove detaches the group from the stage, and
	 * the null lets makeGroup build it again.
	 */
	public static void clearGroup(){
		if(group!=null){
			group.clear();
			group.remove();
			group = null;
		}
	}
}
