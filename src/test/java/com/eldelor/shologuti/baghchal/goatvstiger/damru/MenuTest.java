/*
 * Drives the menu through real taps and key presses: loading, the share, rate and privacy buttons,
 * the settings panel, the exit panel and saved preferences. Intents are read back from
 * Robolectric's shadow activity, and panels get time to slide in before they are tapped.
 */
package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;


import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

public class MenuTest extends GameHarness {
	private Stage stage() {
		return CommonGame.gameObj.stage;
	}

	private Intent started() {
		// getNextStartedActivity removes the intent it returns, so each check sees only what was
		// started since the previous read, and null when nothing was.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void loadingFillsTheBarThenOpensTheMenu() {
		startGame();
		assertTrue(CommonGame.gameObj.getScreen() instanceof ScreenLoading);
		Group loading = (Group) stage().getActors().first();
		float first = -1, last = 0;
		while (CommonGame.gameObj.getScreen() instanceof ScreenLoading) {
			// The child at index 2 is read as the bar; sampled before each frame, first holds the
			// width on entry and last the width before the frame that opened the menu.
			float width = loading.getChildren().get(2).getWidth();
			if (first < 0) first = width;
			last = width;
			frame();
		}
		assertTrue(last > first && last <= 288);
		assertTrue(CommonGame.gameObj.getScreen() instanceof ScreenMenuPage);
		// Every texture name in strPlay must be loaded under the strPkg prefix by the time the
		// menu shows.
		for (String name : ScreenLoading.strPlay) {
			assertTrue(name, CommonGame.gameObj.manager.isLoaded(CommonGame.strPkg + name));
		}
	}

	@Test
	public void shareRateAndPrivacyButtonsStartTheirIntents() {
		toMenu();
		// Buttons on the y 226 row: x 238 shares, x 114 rates, and x 358 opens settings in the
		// later tests.
		tap(238, 226);
		play(0.3f);
		assertEquals(Intent.ACTION_SEND, started().getAction());

		tap(114, 226);
		play(0.3f);
		Intent rate = started();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(activity.getRateUrl(), rate.getDataString());

		tap(453, 761);
		play(0.3f);
		assertEquals(activity.getPrivacyUrl(), started().getDataString());
	}

	private ScreenMenuPage menu() {
		return (ScreenMenuPage) CommonGame.gameObj.getScreen();
	}

	private void tapTimes(int times, float x, float y) {
		for (int i = 0; i < times; i++) {
			tap(x, y);
			play(0.3f);
		}
	}

	@Test
	public void settingsBrowseWithinOneToThreeCloseAndStartTheChosenGame() {
		toMenu();
		tap(358, 226);
		play(1f);
		Group panel = menu().groupSetting;
		// Three taps right must reach 3 and three taps left must reach 1, so bgcounter stays
		// within 1 to 3 in both directions.
		tapTimes(3, 187, 274);
		assertEquals(3, CommonGame.bgcounter);
		assertSame(texture("sbg3.png"), shown(panel.getChildren().get(3)));
		tapTimes(3, 110, 274);
		assertEquals(1, CommonGame.bgcounter);
		tapTimes(3, 372, 274);
		assertEquals(3, CommonGame.viewcounter);
		assertSame(texture("view3.png"), shown(panel.getChildren().get(4)));
		tap(398, 606);
		play(1f);
		assertNull(menu().groupSetting);
		assertFalse(panel.hasParent());

		tap(358, 226);
		play(1f);
		// bgcounter was left at 1 above, so one right tap gives 2 and the board shows bg2.jpg.
		tapTimes(1, 187, 274);
		tapTimes(2, 372, 274);
		tap(147, 209);
		play(0.5f);
		assertTrue(CommonGame.gameObj.getScreen() instanceof ScreenGameplay);
		assertEquals(0, CommonGame.MODE);
		assertSame(texture("bg2.jpg"), shown(ScreenGameplay.groupCommon.getChildren().get(0)));
		assertEquals(2136f / 5f, ScreenGameplay.imgUser1[0].getX(), 0.01f);
		assertEquals(24f / 5f, ScreenGameplay.imgUser2[0].getX(), 0.01f);
	}

	@Test
	public void settingsVsPlayerStartsViewOneWithScoreLabels() {
		toMenu();
		tap(358, 226);
		play(1f);
		tap(333, 209);
		play(0.5f);
		assertTrue(CommonGame.gameObj.getScreen() instanceof ScreenGameplay);
		assertEquals(1, CommonGame.MODE);
		assertSame(texture("bg1.jpg"), shown(ScreenGameplay.groupCommon.getChildren().get(0)));
		assertEquals("User1 : ", ScreenGameplay.labeluser[0].getText().toString());
		assertEquals("0", ScreenGameplay.labelcount[0].getText().toString());
		assertEquals("0", ScreenGameplay.labelcount[1].getText().toString());
	}

	@Test
	public void exitPanelNoBackMorePromoAndYes() {
		toMenu();
		back();
		play(0.8f);
		assertNotNull(menu().groupExit);
		// The tap at (384,144) closes the panel; a second back while it is open closes it too.
		tap(384, 144);
		play(0.8f);
		assertNull(menu().groupExit);

		back();
		play(0.8f);
		back();
		play(0.8f);
		assertNull(menu().groupExit);

		back();
		play(0.8f);
		tap(240, 144);
		assertEquals(activity.getDefaultUrl(), started().getDataString());
		play(0.8f);
		assertNull(menu().groupExit);

		back();
		play(0.8f);
		tap(240, 480);
		String promo = started().getDataString();
		assertTrue(promo, promo.endsWith("com.example.firstgame") || promo.endsWith("com.example.secondgame"));
		play(0.8f);

		back();
		play(0.8f);
		assertFalse(activity.isFinishing());
		tap(96, 144);
		play(0.4f);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitPanelIgnoresTapsWhileItSlides() {
		toMenu();
		back();
		play(0.3f);
		Group exit = menu().groupExit;
		assertTrue(exit.getY() < 0);
		// After 0.3 s the panel is still below its resting place, so the tap is shifted by its y
		// to hit that button where it is drawn now; it must neither finish nor close.
		tap(96, 144 + exit.getY());
		play(1f);
		assertFalse(activity.isFinishing());
		assertNotNull(menu().groupExit);
	}

	@Test
	public void menuIgnoresASecondFinger() {
		toMenu();
		long now = SystemClock.uptimeMillis();
		MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		props[0].id = 0;
		props[1].id = 1;
		MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		coords[0].x = 240;
		coords[0].y = 100;
		coords[1].x = 238;
		// Pointer coordinates are screen pixels, so the share button's world y of 226 becomes
		// height - 226, as tap does.
		coords[1].y = CommonGame.height - 226;
		gameView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		gameView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		play(0.5f);
		// Only the first finger acts, so the second finger on the share button starts no intent.
		assertNull(started());
	}

	@Test
	public void pauseSavesAndResumeReadsBack() throws InterruptedException {
		toMenu();
		CommonGame.UNDO_VAL = 7;
		CommonGame.isSoundPause = true;
		CommonGame.isMusicPause = true;
		// pause() waits for the GL thread's paused frame, so the preferences are written by the
		// time they are read.
		pause();
		SharedPreferences prefs = activity.getSharedPreferences("sholo", 0);
		assertEquals(7, prefs.getInt("undo", -1));
		assertTrue(prefs.getBoolean("sound", false));
		assertTrue(prefs.getBoolean("music", false));

		// Clearing the statics first proves the values after resume came back from the sholo
		// preferences, read within one frame.
		CommonGame.UNDO_VAL = 0;
		CommonGame.isSoundPause = false;
		CommonGame.isMusicPause = false;
		controller.resume();
		frame();
		assertEquals(7, CommonGame.UNDO_VAL);
		assertTrue(CommonGame.isSoundPause);
		assertTrue(CommonGame.isMusicPause);
	}
}
