package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the AdMob ad wrapper: the ad SDK is not served to this build and an ad service is
 * not rebuilt. No ad is ever loaded. Only a test's own call to markRewardVideoLoaded() makes a
 * reward video available; showing it then grants the reward as the ad's callback would.
 */
public class MyAdMobAds {
	private boolean rewardVideoLoaded;

	public MyAdMobAds(Activity activity, RelativeLayout layout) {
	}

	public boolean isInterstitialLoaded() {
		return false;
	}

	public void showInterstitial() {
	}

	public boolean isRewardVideoLoaded() {
		return rewardVideoLoaded;
	}

	public void showRewardVideo() {
		if (rewardVideoLoaded) {
			rewardVideoLoaded = false;
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					ScreenGameplay.increaseUndoVal();
				}
			});
		}
	}

	/** For tests only: as if the ad network had delivered a reward video. */
	void markRewardVideoLoaded() {
		rewardVideoLoaded = true;
	}
}
