package com.eldelor.shologuti.baghchal.goatvstiger.damru;

/**
 * What the game asks of the platform it runs on: ads, store links and sharing. AndroidLauncher
 * implements it; the screens reach it as CommonGame.ads.
 */
public interface MyAds {
	String getDefaultUrl();

	String getRateUrl();

	boolean isInterstitialLoaded();

	void showInterstitial();

	boolean isRewardVideoLoaded();

	void showRewardVideo();

	void share();

	String getPrivacyUrl();
}
