/*
 * Robolectric tests of the level menu. launch starts the app through its manifest launcher intent,
 * and the helpers read side effects back: ad calls from the log lines the StartAppAd stub writes,
 * and shortcut requests from the application's recorded broadcasts. The tests check the menu's
 * look, the one-time shortcut, the row taps that set Conss and open second, and that R matches the
 * packaged resources.
 */
package com.cyvovik.elevenoaksemojiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static final String INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

	/** Starts the app as the launcher does: the manifest's launcher intent, then its activity. */
	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	/**
	 * Collects, in order, the messages logged under the tag the StartAppAd stub uses, one per call
	 * made on it.
	 */
	static List<String> adCalls() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartAppAd")) {
			calls.add(item.msg);
		}
		return calls;
	}

	/**
	 * Keeps only install-shortcut broadcasts, because the shadow's list holds every broadcast the
	 * application sent during the test.
	 */
	private static List<Intent> shortcutBroadcasts() {
		List<Intent> sent = new ArrayList<>();
		for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if (INSTALL_SHORTCUT.equals(intent.getAction())) {
				sent.add(intent);
			}
		}
		return sent;
	}

	@Test
	public void launchShowsTheLevelMenuInTheFont() throws Exception {
		Activity activity = launch();

		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		for (int row : new int[] { R.id.l1, R.id.l2, R.id.l3, R.id.l4 }) {
			assertTrue(activity.findViewById(row).hasOnClickListeners());
		}
		assertEquals(activity.getString(R.string.heading), ((TextView) activity.findViewById(R.id.tv5)).getText().toString());
		for (int label : new int[] { R.id.tv, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv5 }) {
			TextView tv = activity.findViewById(label);
			assertEquals("font/screamer_demo.otf", shadowOf(tv.getTypeface()).getFontDescription().getFamilyName());
		}
		assertTrue(adCalls().contains("init YOUR_DEVELOPER_ID YOUR_APP_ID"));
		assertTrue(adCalls().contains("showSlider"));
	}

	@Test
	public void firstLaunchAsksForTheShortcutOnce() throws Exception {
		Activity activity = launch();

		assertTrue(adCalls().contains("showSplash"));
		assertEquals(1, shortcutBroadcasts().size());
		Intent add = shortcutBroadcasts().get(0);
		Intent shortcut = add.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(Intent.ACTION_MAIN, shortcut.getAction());
		assertEquals(MainActivity.class.getName(), shortcut.getComponent().getClassName());
		assertEquals(activity.getString(R.string.app_name), add.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent.ShortcutIconResource icon = add.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		assertEquals(activity.getResources().getResourceName(R.drawable.ic_emticns), icon.resourceName);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isAppInstalled", false));

		// Only the log is cleared. The broadcast list and the stored isAppInstalled flag carry
		// over, so a count still at 1 after the second launch proves that no new request was sent.
		ShadowLog.clear();
		launch();
		assertEquals(1, shortcutBroadcasts().size());
		assertFalse(adCalls().contains("showSplash"));
	}

	@Test
	public void tappingALevelRowOpensThatLevel() throws Exception {
		int[] rows = { R.id.l1, R.id.l2, R.id.l3, R.id.l4 };
		// A fresh menu is launched for each row because a tap finishes the menu. n runs from 1 to
		// 4, so for example row l2 must set level2 and levelnum 2.
		for (int n = 1; n <= rows.length; n++) {
			Activity menu = launch();
			menu.findViewById(rows[n - 1]).performClick();

			assertEquals("level" + n, Conss.getLevels());
			assertEquals(String.valueOf(n), Conss.getLevelnum());
			// getNextStartedActivity returns the intent the tap started, and its component must
			// name second.
			assertEquals(second.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
			assertTrue(menu.isFinishing());
		}
	}

	@Test
	public void everyIdInRMatchesThePackagedResource() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Walks each nested class of R, such as drawable or id, and checks that every field's
		// value equals the id the resources resolve for that name and type, for example
		// drawable/b1.
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				assertEquals(type.getSimpleName() + "/" + field.getName(), field.getInt(null),
						app.getResources().getIdentifier(field.getName(), type.getSimpleName(), app.getPackageName()));
			}
		}
	}
}
