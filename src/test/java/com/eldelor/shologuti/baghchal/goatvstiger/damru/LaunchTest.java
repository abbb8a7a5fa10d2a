/*
 * Checks how AndroidLauncher hosts the game at launch, with its view in the layout, a full-screen
 * window, an ads bridge, store links and a share intent, and that GetObjects.getLabelWithContainer
 * nests its label in a container hung on the given group.
 */
package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import org.junit.Test;

public class LaunchTest extends GameHarness {
	@Test
	public void launchHostsTheGameFullScreenAndShares() {
		ViewGroup add = activity.findViewById(R.id.add);
		// The libGDX view must be the first child of the layout's add container, not merely
		// somewhere in the window.
		assertSame(((AndroidGraphics) activity.getGraphics()).getView(), add.getChildAt(0));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertNotNull(activity.adObj);
		assertEquals("https://play.google.com/store/apps/details?id=com.eldelor.shologuti.baghchal.goatvstiger.damru",
				activity.getRateUrl());
		assertNotNull(activity.getDefaultUrl());

		activity.share();
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		// EXTRA_TEXT must match exactly, so the rate link follows one newline with nothing
		// trailing.
		assertEquals("Share Sholo Guti\n" + activity.getRateUrl(), sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void labelWithContainerHangsTheContainerOnTheGroup() {
		startGame();
		Group group = new Group();
		Container<Label> box = GetObjects.getLabelWithContainer(group, "3", CommonGame.font, Color.WHITE, 10, 20, 40,
				true, Touchable.disabled, false, Align.center);
		// Both parent links are checked: the container hangs on the group and the label inside the
		// container.
		assertSame(group, box.getParent());
		assertSame(box, box.getActor().getParent());
	}
}
