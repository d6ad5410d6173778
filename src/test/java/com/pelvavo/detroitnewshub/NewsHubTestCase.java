/*
 * Shared base for the app's Robolectric tests. It resets the app's static state before each test
 * and offers helpers that start activities, click views, read the latest alert dialog, unwrap
 * started Intents and search the analytics log. After a click, tests call nextStarted to take the
 * Intent that click started, and chosen when that Intent is a chooser. The two name constants let
 * tests seed or read the favourites and recent-views preference files directly.
 */
package com.pelvavo.detroitnewshub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Runs the app's activities under Robolectric, with the app's statics as at a fresh start. */
@RunWith(RobolectricTestRunner.class)
public abstract class NewsHubTestCase {

	/**
	 * Names of the preference files the tests seed and read for favourites and recent views.
	 */
	static final String FAVOURITES = "DetroitMediaPrefs";
	static final String RECENT_VIEWS = "indianNewsRecentViewsPrefs";

	/**
	 * The statics are reset by hand before each test because they can outlive a test. Without
	 * this, one test's favourites or recent views would carry into the next.
	 */
	@Before
	public void freshStart() {
		MediaUtil.isFirstTime = true;
		MediaUtil.isNewspaperFirstTime = true;
		MediaUtil.enableOnBackAnimation = false;
		FavouriteManager.getFavMap().clear();
		RecentViewsManager.getRecentViewsMap().clear();
	}

	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	static ActivityController<Category> startMenu() {
		// setup takes the menu through create, start, resume and visible, so it is fully shown and
		// its buttons and dialogs can be clicked.
		return Robolectric.buildActivity(Category.class).setup();
	}

	static ActivityController<NewsWebView> openPaper(String name, String url) {
		// NewsPaperName and url are the same two extras that assertOpensPaper checks on Intents
		// the menu starts.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsWebView.class)
				.putExtra("NewsPaperName", name).putExtra("url", url);
		return Robolectric.buildActivity(NewsWebView.class, intent).setup();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	static AlertDialog latestDialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Presses a dialog button and lets the main looper run its click. */
	static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Without idling the main looper, work the click posts there would not have run when the
		// test checks its effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String title(AlertDialog dialog) {
		return shadowOf(dialog).getTitle().toString();
	}

	/** The row of a list dialog as the dialog draws it. */
	static TextView row(AlertDialog dialog, int position) {
		// Asks the adapter for a new row view, passing a null convertView, and reads its text1.
		// The text and drawables are then exactly as the adapter builds them.
		return (TextView) dialog.getListView().getAdapter().getView(position, null, dialog.getListView())
				.findViewById(android.R.id.text1);
	}

	static Intent nextStarted(Activity activity) {
		// Each call removes the Intent it returns, so repeated calls give the starts in order and
		// null once none are left.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The intent a chooser offers, after checking that it is a chooser. */
	static Intent chosen(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Returns null if the chooser holds no wrapped Intent.
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	static void assertOpensPaper(Intent intent, String name, String url) {
		assertEquals(NewsWebView.class.getName(), intent.getComponent().getClassName());
		assertEquals(name, intent.getStringExtra("NewsPaperName"));
		assertEquals(url, intent.getStringExtra("url"));
	}

	/** Whether the analytics stand-in recorded a line that holds this text. */
	static boolean logged(String text) {
		// Searches only entries with the EasyTracker tag and matches by substring. For example, an
		// event hit logged as "send {category=Main Page, action=Menu Clicked, label=popular}"
		// matches the text checked in CategoryTest.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyTracker")) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}
}
