/*
 * Shows a loading screen while an AssetManager loads the game's textures, then hands off to the
 * menu screen. show() loads the background and two progress-bar images at once, queues every name
 * in strPlay, and builds the background, empty bar and a ProgressBar in a group on the shared
 * stage. render() advances loading each frame, widens the filled bar to match progress, and
 * switches screens once progress reaches 1. hide() clears the group and unloads the bar images,
 * and static helpers load, unload or release every listed texture.
 */
package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ScreenLoading extends InputAdapter implements Screen {
	
	/**
	 * Names are relative to CommonGame.strPkg; the same array drives loading here and unloading in
	 * the static helpers, so an added name is handled by both.
	 */
	public static String[] strPlay = { "eback.png", "ebg0.jpg",  "ebg1.jpg","emore.png", "eyes.png", "eno.png",

			"bg1.jpg","bg2.jpg", "bg3.jpg","pp.png","scorepanel.png",

			"red.png","green.png","darkrect.png","winpanel.png","home.png", "retry.png",
			"blackrect.png","setting.png","rate.png","share.png",

			"cpu.png","player.png","panel.png","targetbg.png", "cc.png", "c.png","c1.png",
			"c2.png","c3.png","c4.png","h.png", "v.png",

			"r1.png","r2.png", "user.png","spanel.png","sbg1.png","sbg2.png","sbg3.png","view1.png",
			"view2.png", "view3.png", "close.png", "frame.png","next.png", "prev.png","rect.png",
			"circle.png",
			"cpubtn.png","youbtn.png","user1btn.png", "user2btn.png","playbtn.png",
			"rectl.png","rectr.png","vsplayer.png", "vscpu.png",
			
			"kill1.png", "kill2.png", "kill3.png", "kill4.png", "undo.png", "chat.png","rotatecircle.png"

	};

	private Stage stage;
	private ProgressBar progressBar;
	private AssetManager manager;
	float progress;
	/**
	 * Set once progress reaches 1 and never reset here, so setScreen runs only once even if render
	 * is called again.
	 */
	boolean ischange;

	private Group group;

	public ScreenLoading(Stage stage, AssetManager manager) {
		this.stage = stage;
		this.manager = manager;
		group = new Group();
		this.stage.addActor(group);
	}

	@Override
	public void show() {
		stage.addAction(Actions.moveTo(0, 0));

		manager.load(CommonGame.strPkg+"mainpage.jpg",Texture.class);
		manager.load(CommonGame.strPkg+"barempty.png", Texture.class);
		manager.load(CommonGame.strPkg+"barfull.png",Texture.class);
		// finishLoading blocks until these three images are ready, because the actors below are
		// built from them before the queued textures finish.
		manager.finishLoading();
		manager.update();
		
		loadTextureAssets(CommonGame.strPkg,strPlay,manager);
		
		GetObjects.getImage(group,CommonGame.strPkg+"mainpage.jpg", 0, 0, CommonGame.width, CommonGame.height, 1, true,Touchable.disabled, manager,"");
		GetObjects.getImage(group,CommonGame.strPkg+"barempty.png",96, 200, 288, 24, 1,1, true,Touchable.disabled,manager);
		progressBar = new ProgressBar(group, GetObjects.getAssetTexture(CommonGame.strPkg+"barfull.png", manager), 96, 200,
				288, 24);

		// The stage comes first in the multiplexer, so it sees input before keyDown here, which
		// consumes every key; with catch-back set, the back key does not leave the app while
		// loading.
		Gdx.input.setInputProcessor(new InputMultiplexer(stage,this));
		Gdx.input.setCatchBackKey(true);

	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act();
		stage.draw();
		manager.update();
		progress = manager.getProgress();

		if (progressBar != null) {
			// Example: at progress 0.5 the filled width is half the bar's width, 144 for a bar 288
			// wide.
			progressBar.setFilledWidth(progress * progressBar.getWidth());

		}
		if (manager.getProgress() >= 1 && !ischange) {
			ischange = true;
			CommonGame.gameObj.setScreen(new ScreenMenuPage(stage,manager));
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {
		if (group != null) {
			group.clear();
			group.remove();
			
		}
		// dispose unloads only the two bar images, so mainpage.jpg stays loaded.
		dispose();
	}

	@Override
	public void dispose() {
		manager.unload(CommonGame.strPkg+"barempty.png");
		manager.unload(CommonGame.strPkg+"barfull.png");
	}

	@Override
	public boolean keyDown(int keycode) {
		return true;
	}
	
	public static void loadTextureAssets(String strPkg, String[] strPlay, AssetManager manager) {

		for (int i = 0; i < strPlay.length; i++) {
			
			manager.load(strPkg+strPlay[i], Texture.class);
		}

	}

	public static void unloadTextureAssets(String strPkg, String[] strPlay, AssetManager manager) {

		for (int i = 0; i < strPlay.length; i++) {
			 
			 manager.unload(strPkg+strPlay[i]);
		}

	}
	

	public static void unloadAllAssets(AssetManager manager) {

		if (manager == null) {
			throw new RuntimeException("manager can not be null");
		}

		System.out.println("printing size of all arrays ");

		// Entries that are not loaded are skipped, so unload is only called for loaded names.
		for (int i = 0; i < strPlay.length; i++) {
			if (manager.isLoaded(CommonGame.strPkg+strPlay[i])) {
				manager.unload(CommonGame.strPkg+strPlay[i]);
			}
			manager.finishLoading();
		}

		// After clear and dispose the manager cannot be reused, which is why the app exits right
		// after.
		manager.clear();
		manager.dispose();
		System.out.println("all the resources has been released by this game ");
		Gdx.app.exit();

	}

}
