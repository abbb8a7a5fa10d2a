/*
 * Root libGDX game that keeps app-wide state in static fields read by the screens: fonts, sounds,
 * counters, saved progress and the MyAds bridge. create restores saved values from preferences,
 * builds four fonts, sets up a 480 by 800 camera and stage, and hands the shared AssetManager to
 * the loading screen. pause saves progress and pauses music, while resume restarts music and
 * reloads the same preference keys, so saveData and getData must keep matching key names.
 */
package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.Random;

public class CommonGame extends Game {

	public final AssetManager manager = new AssetManager();
	public static BitmapFont font,fontTurn,fontwin,fontUndo ;
	public static Sound  soundClick,  soundObjAdd,soundSpecial,soundStar,soundCollect, soundFail, soundMatch,soundPass,soundTile ;
	public static Music music;
	public static Random randomObj ;
	public static int WORLD = 0 ;
	public static int LEVEL = 0 ;
	public static int TOTAL = 205;
	public static int MAX = 40 ;
	public static int OPEN = 0 ;
	public static int COIN ;
	public static int UNDO_VAL ;
	/**
	 * A true flag means the player has switched that audio off; pause and resume leave music alone
	 * while isMusicPause is set.
	 */
	public static boolean  isMusicPause , isSoundPause;
	public static int MODE = 0 ;
	public static int bgcounter = 1, viewcounter = 1;
	public static final int width = 480 ;
	public static final int height = 800 ;
	public OrthographicCamera camera;
	public Stage stage ;
	public static CommonGame gameObj;
	/**
	 * Static and set by the constructor before create runs, so any class can reach the platform ad
	 * and share calls.
	 */
	public static MyAds ads;
	public String strGameName = "sholo";
	public static String strPkg = "common/";



	public CommonGame(MyAds ad) {
		ads = ad;
	}

	@Override
	public void create() {


		gameObj = this;
		randomObj=new Random();
		getData();
		font = GetObjects.getFont("sholofont.fnt", 1.2f);
		fontTurn = GetObjects.getFont("sholofont.fnt", 0.84f);
		fontwin = GetObjects.getFont("winfont.fnt", 0.96f);
		fontUndo = GetObjects.getFont("adfont.fnt", 0.72f);
		bgcounter = 1;
		viewcounter = 2;
		camera = new OrthographicCamera(width, height);
		// Centering the camera at (240, 400) makes the visible world span 0 to 480 by 0 to 800,
		// with the origin at the bottom left.
		camera.position.set(width/2, height/2, 0);
		camera.update();
		stage = new Stage();
		stage.getViewport().setCamera(camera);
		setScreen(new ScreenLoading(stage,manager));
	}

	@Override
	public void render () {
		super.render();
	}

	public void pause () {
		super.pause();
		if(music!=null&&! isMusicPause){
			music.pause();
		}
		saveData();
	}


	public void resume(){
		super.resume();
		// Restarts music only if the player has not turned it off and it is not already playing.
		if(music!=null&& (! isMusicPause)&&(!music.isPlaying())){
			music.play();
		}
		getData();
	}

	public void dispose () {
		super.dispose();
		// The manager unloads its own assets; the fonts were built outside it, so each one is
		// disposed by hand.
		manager.clear();
		manager.dispose();
		font.dispose();
		fontTurn.dispose();
		fontwin.dispose();
		fontUndo.dispose();
		stage.dispose();
	}



	public void saveData() {
		Preferences prefs = Gdx.app.getPreferences(strGameName);
		if (prefs != null) {
			prefs.putInteger("open", OPEN);
			prefs.putInteger("undo", UNDO_VAL);
			prefs.putInteger("coin", COIN);
			prefs.putBoolean("music", isMusicPause);
			prefs.putBoolean("sound",isSoundPause);
			prefs.flush();
			System.out.println(" data has been saved open "+OPEN+ " sound "+isSoundPause+ "  music "+isMusicPause);
		}

	}


	public void getData() {
		Preferences prefs = Gdx.app.getPreferences(strGameName);
		if (prefs != null) {
			OPEN = prefs.getInteger("open", 0);
			// A fresh install starts with 0 open, 900 coins, 3 undos, and sound and music on.
			COIN = prefs.getInteger("coin", 900);
			UNDO_VAL = prefs.getInteger("undo", 3);
			isSoundPause = prefs.getBoolean("sound", false);
			isMusicPause = prefs.getBoolean("music", false);
			prefs.getString("star", "0");
		}
	}

}
