/*
 * Android activity that hosts the libGDX game full screen inside a layout container and acts as
 * the game's MyAds bridge. onCreate first fills the static URLs in Defaultdata, then embeds the
 * CommonGame view in the container, and finally builds the ad object on that same container. The
 * ad methods forward to that object; while it is still null they do nothing or report false. share
 * sends the rate URL as plain text through the system.
 */
package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.multidex.MultiDex;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication implements MyAds {
	private RelativeLayout rel;
	MyAdMobAds adObj ;
	int GAME_ID = 117;
	Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MultiDex.install(this) ;
		// Window features must be requested before setContentView a few lines below, or Android
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		setContentView(R.layout.activity_main);
		rel = findViewById(R.id.add);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useWakelock = true;
		config.useImmersiveMode = false;
		activity = this;
		// Fills defaultUrl and RateUrl; getDefaultUrl and getRateUrl return null until this has
		// run.
		Defaultdata.store(getApplicationContext());

		View gameview = initializeForView(new CommonGame(this), config);
		rel.addView(gameview);

		// Built after the game view is added, so the ads and the game share the container found by
		// id.
		adObj = new MyAdMobAds(this,rel) ;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	public String getDefaultUrl() {
		return Defaultdata.defaultUrl ;
	}

	@Override
	public String getRateUrl() {
		return Defaultdata.RateUrl ;
	}



	@Override
	public boolean isInterstitialLoaded() {
		boolean is=false ;
		if(adObj!=null){
			is = adObj.isInterstitialLoaded();
		}
		return  is ;
	}



	@Override
	public void showInterstitial() {
		if(adObj!=null){
			adObj.showInterstitial();
		}
	}

	@Override
	public boolean isRewardVideoLoaded() {
		boolean is = false ;
		if(adObj!=null){
			is = adObj.isRewardVideoLoaded() ;
		}
		return is;
	}

	@Override
	public void showRewardVideo() {
		if(adObj!=null){
			adObj.showRewardVideo();
		}
	}
	@Override
	public void share() {
		Intent sharingIntent = new Intent();
		sharingIntent.setAction(Intent.ACTION_SEND);
		// The message is "Share ", the app name, a line break, then the store link from
		// getRateUrl.
		sharingIntent.putExtra(Intent.EXTRA_TEXT, "Share "+getString(R.string.app_name) +"\n"+getRateUrl());
		sharingIntent.setType("text/plain");
		startActivity(sharingIntent);
	}

	@Override
	public String getPrivacyUrl() {
		return Defaultdata.privacyUrl;
	}
}
