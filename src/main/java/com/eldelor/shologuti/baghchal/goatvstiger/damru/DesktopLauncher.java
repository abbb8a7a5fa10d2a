package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Runs the same CommonGame in a desktop window, where a phone's GPU can't be had. There is no
 * ads bridge on a desktop, so CommonGame gets null, which every caller of CommonGame.ads checks.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Sholo Guti");
		config.setWindowedMode(CommonGame.width, CommonGame.height);
		new Lwjgl3Application(new CommonGame(null), config);
	}
}
