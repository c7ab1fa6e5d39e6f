/*
 * Shows the level-selection screen. Four layouts act as level buttons, and five text views get a
 * font loaded from assets. On first launch only, tracked by a boolean in the default shared
 * preferences, it shows a splash ad and broadcasts a request for a home-screen shortcut. Tapping a
 * level shows an ad, stores the level name and number in Conss, starts the second activity and
 * finishes this one.
 */
package com.cyvovik.elevenoaksemojiapp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

public class MainActivity extends Activity implements View.OnClickListener {

	LinearLayout level1;
	LinearLayout level2;
	LinearLayout level3;
	LinearLayout level4;
	TextView tv;
	TextView tv1;
	TextView tv2;
	TextView tv3;
	TextView tv5;
	Typeface tf;
	Typeface tf1;
	Typeface tf2;
	Typeface tf3;
	Typeface tf5;
	/**
	 * Created during field initialization with this activity as its context, then shown and
	 * reloaded on each level tap.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	boolean isAppInstalled = false;
	SharedPreferences appPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		// Initializes the ad SDK before the slider and splash calls that follow.
		StartAppAd.init(MainActivity.this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		StartAppAd.showSlider(this);

		level1 = findViewById(R.id.l1);
		level1.setOnClickListener(this);
		level2 = findViewById(R.id.l2);
		level2.setOnClickListener(this);
		level3 = findViewById(R.id.l3);
		level3.setOnClickListener(this);
		level4 = findViewById(R.id.l4);
		level4.setOnClickListener(this);

		tv = findViewById(R.id.tv);
		tv1 = findViewById(R.id.tv1);
		tv2 = findViewById(R.id.tv2);
		tv3 = findViewById(R.id.tv3);
		tv5 = findViewById(R.id.tv5);

		// Each text view gets its own Typeface, all loaded from the same asset file.
		tf = Typeface.createFromAsset(getAssets(), "font/screamer_demo.otf");
		tv.setTypeface(tf);

		tf1 = Typeface.createFromAsset(getAssets(), "font/screamer_demo.otf");
		tv1.setTypeface(tf1);

		tf2 = Typeface.createFromAsset(getAssets(), "font/screamer_demo.otf");
		tv2.setTypeface(tf2);

		tf3 = Typeface.createFromAsset(getAssets(), "font/screamer_demo.otf");
		tv3.setTypeface(tf3);

		tf5 = Typeface.createFromAsset(getAssets(), "font/screamer_demo.otf");
		tv5.setTypeface(tf5);
		
		appPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to false when the key is absent, so a fresh install takes the first-run branch.
		isAppInstalled = appPreferences.getBoolean("isAppInstalled", false);
		
		if(!isAppInstalled){
		 StartAppAd.showSplash(MainActivity.this, savedInstanceState);
		
		// The shortcut relaunches this activity with ACTION_MAIN.
		Intent shortcutIntent = new Intent(getApplicationContext(),
				MainActivity.class);

		shortcutIntent.setAction(Intent.ACTION_MAIN);

		Intent addIntent = new Intent();
		addIntent
				.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(
						getApplicationContext(), R.drawable.ic_emticns));

		// This launcher broadcast action asks for a shortcut with the name and icon set above.
		addIntent
				.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
		getApplicationContext().sendBroadcast(addIntent);
		
		 // Records the first run with a synchronous commit, so later launches skip the splash and
		 // the shortcut request.
		 SharedPreferences.Editor editor = appPreferences.edit();
		    editor.putBoolean("isAppInstalled", true);
		    editor.commit();
		 
		
		}

	}

	@Override
	public void onClick(View v) {

		// Each branch compares the view by reference to a stored layout, and each ends with
		// finish, which removes this screen from the back stack.
		if (v == level1) {
			// Shows the current ad, then requests another one with loadAd.
			startAppAd.showAd();
			startAppAd.loadAd();
			// levels holds the level name and levelnum holds its number as a string, for example
			// level1 and 1.
			Conss.setLevels("level1");
			Conss.setLevelnum("1");
			Intent i = new Intent(MainActivity.this, second.class);
			startActivity(i);
			finish();
		}
		if (v == level4) {
			startAppAd.showAd();
			startAppAd.loadAd();
			Conss.setLevels("level4");
			Conss.setLevelnum("4");
			Intent i = new Intent(MainActivity.this, second.class);
			startActivity(i);
			finish();
		}
		if (v == level2) {
			startAppAd.showAd();
			startAppAd.loadAd();
			Conss.setLevels("level2");
			Conss.setLevelnum("2");
			Intent i = new Intent(MainActivity.this, second.class);
			startActivity(i);
			finish();
		}
		if (v == level3) {
			startAppAd.showAd();
			startAppAd.loadAd();
			Conss.setLevels("level3");
			Conss.setLevelnum("3");
			Intent i = new Intent(MainActivity.this, second.class);
			startActivity(i);
			finish();
		}
	}

}
