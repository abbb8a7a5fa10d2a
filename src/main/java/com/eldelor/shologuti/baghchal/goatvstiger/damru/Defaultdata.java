/*
 * Holds store and privacy link constants; the two mutable URLs stay null until store runs.
 */
package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import android.content.Context;

public class Defaultdata {

	public static final String MARKET_SAMSUNG_URL  = "samsungapps://ProductDetail/";
	public static final String MARKET_AMAZON_URL  = "amzn://apps/android?p=";

	public static String defaultUrl ;
	public static String RateUrl ;

	public static final String privacyUrl =  "https://games.example/privacy-policy/" ;
	public static final int cid = 2001;

	/**
	 * Builds the rate link from the running app's package name, so it follows the installed
	 * package id.
	 */
	public static void store(Context con) {
		defaultUrl =  "https://play.google.com/store/apps/developer?id=Example+Developer";
		RateUrl = "https://play.google.com/store/apps/details?id="
				+con.getPackageName() ;
	}
}
