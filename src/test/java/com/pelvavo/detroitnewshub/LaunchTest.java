/*
 * Starts the app the way a launcher does. It asks the package manager for the launch Intent, loads
 * the activity class that Intent names and sets it up with it. It then checks that the result is
 * the Category menu, with every labelled button shown, the fixed buttons visible, the ad view
 * present and both preference-backed lists loaded. Pausing and stopping at the end lets the
 * analytics log hold both the start and stop calls.
 */
package com.pelvavo.detroitnewshub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launcher starts the main menu. The README's start command runs this class. */
public class LaunchTest extends NewsHubTestCase {

	@Test
	public void launcherIntentStartsMainMenuWithStoredListsAdAndAnalytics() throws Exception {
		// Both preference files are written before launch, so the later checks on the two managers
		// show the menu loads them when it starts.
		prefs(FAVOURITES).edit().putString("Metro Times", "http://m.metrotimes.com/").commit();
		prefs(RECENT_VIEWS).edit().putString("Topix Detroit", "http://m.topix.com/detroit").commit();
		Context context = RuntimeEnvironment.getApplication();

		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Taking the class from the launch Intent, instead of naming Category, makes the test fail
		// if the launcher entry points at another activity.
		Class<? extends Activity> launched = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(launched, launch).setup();
		Activity menu = controller.get();

		assertEquals(Category.class, menu.getClass());
		// labels and ids are parallel arrays. The foreignbtn label here is "Foreign", while the
		// dialog it opens carries a longer title.
		String[] labels = {"Recently Viewed", "My Favorites", "Popular", "Daily News", "Weekly News", "Foreign",
				"Business", "Sports", "Magazines", "Auto", "Technology", "Weather", "Education", "Realtors",
				"Entertainment", "Recipes", "Health", "Tourism", "Religious", "Others"};
		int[] ids = {R.id.btnRecentViews, R.id.btnMyFav, R.id.popularbtn, R.id.newsbtn, R.id.engnewsbtn, R.id.foreignbtn,
				R.id.busbtn, R.id.sportsbtn, R.id.magbtn, R.id.autobtn, R.id.techbtn, R.id.weatherbtn, R.id.educationbtn,
				R.id.realtorsbtn, R.id.entertainmentbtn, R.id.recipesbtn, R.id.healthbtn, R.id.tourismbtn,
				R.id.religiousbtn, R.id.othersbtn};
		for (int i = 0; i < ids.length; i++) {
			Button button = (Button) menu.findViewById(ids[i]);
			assertEquals(labels[i], button.getText().toString());
			// isShown needs the button and all its parents to be visible, so a hidden section of
			// the menu fails here.
			assertTrue(button.isShown());
		}
		for (int id : new int[] {R.id.chomee, R.id.caboutt, R.id.chelpp, R.id.favbtn, R.id.cshare}) {
			assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
		}
		assertTrue(menu.findViewById(R.id.adView) instanceof AdView);
		// A height above zero shows the layout was measured and gave the scroll view room.
		assertTrue(menu.findViewById(R.id.scrollView1).getHeight() > 0);
		assertTrue(FavouriteManager.isFavourite("Metro Times"));
		assertEquals("http://m.topix.com/detroit", RecentViewsManager.getRecentViewsMap().get("Topix Detroit"));

		// The stop line is logged only after stop, so the controller is paused and stopped before
		// the log is searched.
		controller.pause().stop();
		assertTrue(logged("activityStart Category"));
		assertTrue(logged("activityStop Category"));
	}
}
