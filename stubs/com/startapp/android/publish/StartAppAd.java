/*
 * Stand-in for the StartApp ad network's SDK, as ads are not served in this build: only the members that
 * MainActivity calls. It shows and loads no ads; each call just writes a line to the log.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

	private static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
	}

	/**
	 * The real SDK's init sets up the ad network with these ids, but this one only logs them, in
	 * the exact text MainActivityTest looks for.
	 */
	public static void init(Context context, String developerId, String appId) {
		Log.i(TAG, "init " + developerId + " " + appId);
	}

	public static void showSlider(Activity activity) {
		Log.i(TAG, "showSlider");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.i(TAG, "showSplash");
	}

	public void showAd() {
		Log.i(TAG, "showAd");
	}

	public void loadAd() {
		Log.i(TAG, "loadAd");
	}
}
