package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.opengles.GL10;

/**
 * Starts the real AndroidLauncher and plays the device's part: the GL surface (created at
 * 480x800), the frames, the taps and the keys. Tap coordinates are world coordinates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGLES20Buffers.class)
public abstract class GameHarness {
	protected ActivityController<AndroidLauncher> controller;
	protected AndroidLauncher activity;
	protected AndroidGraphics graphics;
	protected final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
			(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		activity = controller.get();
	}

	/** The surface comes up: CommonGame.create() runs and the loading screen shows. */
	protected void startGame() {
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, CommonGame.width, CommonGame.height);
	}

	protected void frame() {
		sleep(34);
		graphics.onDrawFrame(gl);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs frames for this much game time; each frame is 1/30 s. */
	protected void play(float seconds) {
		for (int i = 0; i < Math.ceil(seconds * 30); i++) {
			frame();
		}
	}

	/** Loads the textures and opens the menu, then lets its buttons arrive. */
	protected void toMenu() {
		startGame();
		for (int i = 0; i < 2000 && !(CommonGame.gameObj.getScreen() instanceof ScreenMenuPage); i++) {
			frame();
		}
		play(0.8f);
	}

	protected static Texture texture(String name) {
		return CommonGame.gameObj.manager.get(CommonGame.strPkg + name, Texture.class);
	}

	/** The texture an image shows now. */
	protected static Texture shown(Actor image) {
		Drawable drawable = ((Image) image).getDrawable();
		return drawable instanceof SpriteDrawable ? ((SpriteDrawable) drawable).getSprite().getTexture()
				: ((TextureRegionDrawable) drawable).getRegion().getTexture();
	}

	protected View gameView() {
		return graphics.getView();
	}

	protected void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		float sy = CommonGame.height - y;
		gameView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, sy, 0));
		frame();
		gameView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, sy, 0));
		frame();
	}

	protected void back() {
		gameView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		gameView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Pauses the activity. libGDX hands the paused frame to the view's own GL thread, which runs
	 * its queued events in order; this waits until that thread has run the frame.
	 */
	protected void pause() throws InterruptedException {
		controller.pause();
		CountDownLatch ran = new CountDownLatch(1);
		((GLSurfaceView) gameView()).queueEvent(ran::countDown);
		ran.await();
	}
}
