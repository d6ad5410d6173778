/*
 * Exercises the main menu's dialogs: every category button, the Favorites and Recently Viewed
 * lists with their clear confirmations, the empty-list messages and the rating dialog. Lists are
 * seeded either by writing the two preference files before the menu starts or by opening a news
 * page. The tests then read both the managers' static maps and the preference files to see what
 * was kept. Row 0 of the Favorites and Recently Viewed lists opens a clear confirmation, so stored
 * entries start at row 1. Because freshStart empties the maps, a later startMenu shows only what
 * the menu loads back from preferences.
 */
package com.pelvavo.detroitnewshub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The main menu's jobs: categories, favourites, recently viewed, rating and sharing. */
public class CategoryTest extends NewsHubTestCase {

	@Test
	public void eachCategoryButtonOpensItsDialogAndAPickedPaperOpensAgainOnReturn() {
		ActivityController<Category> controller = startMenu();
		Category menu = controller.get();
		// ids and titles are parallel arrays: the button at index i must open a dialog titled
		// titles[i], so both arrays need the same order and length. For example, index 2 is
		// foreignbtn, which expects the title "Foreign Language News".
		int[] ids = {R.id.newsbtn, R.id.engnewsbtn, R.id.foreignbtn, R.id.busbtn, R.id.sportsbtn, R.id.magbtn,
				R.id.autobtn, R.id.techbtn, R.id.weatherbtn, R.id.educationbtn, R.id.realtorsbtn, R.id.entertainmentbtn,
				R.id.recipesbtn, R.id.healthbtn, R.id.tourismbtn, R.id.religiousbtn, R.id.othersbtn, R.id.popularbtn};
		String[] titles = {"Daily News", "Weekly News", "Foreign Language News", "Business", "Sports", "Magazines",
				"Auto", "Technology", "Weather", "Education", "Realtors", "Entertainment", "Recipes", "Health",
				"Tourism", "Religious", "Others", "Popular"};
		for (int i = 0; i < ids.length; i++) {
			click(menu, ids[i]);
			// latestDialog returns the last dialog shown, so each pass checks the dialog opened by
			// this click.
			assertTrue(latestDialog().isShowing());
			assertEquals(titles[i], title(latestDialog()));
		}
		// Only popularbtn, the last button, is checked against the analytics log lines that logged
		// scans.
		assertTrue(logged("category=Main Page, action=Menu Clicked, label=popular"));

		// After the loop the latest dialog is the Popular one, because popularbtn comes last in
		// ids.
		AlertDialog popular = latestDialog();
		assertEquals("Detroit Free Press", row(popular, 2).getText().toString());
		// clickOnItem takes the same index as row, so the paper whose name was just read from row
		// 2 is the one expected to open.
		shadowOf(popular).clickOnItem(2);
		assertOpensPaper(nextStarted(menu), "Detroit Free Press", "http://www.freep.com/");

		// Pausing and resuming the menu must show a new Popular dialog, not the one already
		// clicked, which assertNotSame checks.
		controller.pause().resume();
		assertNotSame(popular, latestDialog());
		assertEquals("Popular", title(latestDialog()));
	}

	@Test
	public void favoritesListOpensAPaperAndClearAllAsksFirst() {
		// One favourite is seeded in preferences before the menu starts, so the menu has to load
		// it for the list to show it.
		prefs(FAVOURITES).edit().putString("Metro Times", "http://m.metrotimes.com/").commit();
		Category menu = startMenu().get();

		click(menu, R.id.btnMyFav);
		AlertDialog favorites = latestDialog();
		assertEquals("Favorites", title(favorites));
		// One favourite gives two rows: row 0 is the clear entry and row 1 is the stored paper.
		assertEquals(2, favorites.getListView().getAdapter().getCount());
		assertEquals("Metro Times", row(favorites, 1).getText().toString());
		shadowOf(favorites).clickOnItem(1);
		assertOpensPaper(nextStarted(menu), "Metro Times", "http://m.metrotimes.com/");

		click(menu, R.id.btnMyFav);
		shadowOf(latestDialog()).clickOnItem(0);
		AlertDialog ask = latestDialog();
		assertEquals("Clear Favorites", title(ask));
		// The negative button keeps the favourite. The positive button further down empties both
		// the static map and the preference file.
		press(ask, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(FavouriteManager.isFavourite("Metro Times"));

		click(menu, R.id.btnMyFav);
		shadowOf(latestDialog()).clickOnItem(0);
		press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(FavouriteManager.getFavMap().isEmpty());
		assertTrue(prefs(FAVOURITES).getAll().isEmpty());
	}

	@Test
	public void recentlyViewedListsReadPapersAndIsSavedOnBackForTheNextStart() {
		// Each opened page is added to the recent list in the order opened, which the checks on
		// rows 1 and 2 below depend on.
		openPaper("Topix Detroit", "http://m.topix.com/detroit");
		openPaper("Metro Times", "http://m.metrotimes.com/");
		Category menu = startMenu().get();

		click(menu, R.id.btnRecentViews);
		AlertDialog recent = latestDialog();
		assertEquals("Recently Viewed", title(recent));
		assertEquals("Topix Detroit", row(recent, 1).getText().toString());
		assertEquals("Metro Times", row(recent, 2).getText().toString());
		shadowOf(recent).clickOnItem(2);
		assertOpensPaper(nextStarted(menu), "Metro Times", "http://m.metrotimes.com/");

		// The back key finishes the menu. Clearing the static map and then starting a new menu
		// proves the entries come back from preferences, not from memory.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(menu.isFinishing());
		RecentViewsManager.getRecentViewsMap().clear();
		startMenu();
		assertEquals("http://m.topix.com/detroit", RecentViewsManager.getRecentViewsMap().get("Topix Detroit"));
		assertEquals("http://m.metrotimes.com/", RecentViewsManager.getRecentViewsMap().get("Metro Times"));
	}

	@Test
	public void recentlyViewedKeepsFiveDroppingTheOldestAlsoInWhatIsSaved() {
		Category menu = startMenu().get();
		// Adds six papers and saves after each, which pushes the list past five. After Paper 6 the
		// keys run from Paper 2 to Paper 6, so Paper 1, the oldest, is dropped.
		for (int i = 1; i <= 6; i++) {
			RecentViewsManager.addRecentView(menu, "Paper " + i, "http://paper" + i + ".example/");
			RecentViewsManager.saveAllRecentViews(menu);
		}
		// Comparing the key set's string checks order as well as content, so the map must keep
		// insertion order.
		assertEquals("[Paper 2, Paper 3, Paper 4, Paper 5, Paper 6]",
				RecentViewsManager.getRecentViewsMap().keySet().toString());

		RecentViewsManager.getRecentViewsMap().clear();
		// Restarting after clearing the map reloads from preferences, which shows the dropped
		// entry was also removed from the saved file.
		startMenu();
		assertEquals(5, RecentViewsManager.getRecentViewsMap().size());
		assertFalse(RecentViewsManager.getRecentViewsMap().containsKey("Paper 1"));
	}

	@Test
	public void clearingRecentlyViewedKeepsTheListOnNoAndEmptiesListAndPreferencesOnYes() {
		// Seeds one recent view straight into preferences, without opening a page.
		prefs(RECENT_VIEWS).edit().putString("Topix Detroit", "http://m.topix.com/detroit").commit();
		Category menu = startMenu().get();

		click(menu, R.id.btnRecentViews);
		shadowOf(latestDialog()).clickOnItem(0);
		assertEquals("Clear Recently Viewed List", title(latestDialog()));
		press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(RecentViewsManager.getRecentViewsMap().isEmpty());

		click(menu, R.id.btnRecentViews);
		shadowOf(latestDialog()).clickOnItem(0);
		press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(RecentViewsManager.getRecentViewsMap().isEmpty());
		assertTrue(prefs(RECENT_VIEWS).getAll().isEmpty());
	}

	@Test
	public void emptyListsShowTheirMessages() {
		Category menu = startMenu().get();

		click(menu, R.id.btnRecentViews);
		// The recent-list message is compared whole, trailing space included. The favourites
		// message is checked only by how it starts.
		assertEquals("Your Recently viewed list is empty. ", shadowOf(latestDialog()).getMessage().toString());
		click(menu, R.id.btnMyFav);
		assertTrue(shadowOf(latestDialog()).getMessage().toString().startsWith("Your Favorite list is empty. "));
	}

	@Test
	public void heartButtonAsksForARatingThatOpensTheStorePage() {
		Category menu = startMenu().get();

		click(menu, R.id.favbtn);
		assertEquals("Rate Detroit News Hub", title(latestDialog()));
		// The rating dialog's positive button starts a view Intent directly, with no chooser.
		press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
		Intent store = nextStarted(menu);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.pelvavo.detroitnewshub", store.getDataString());
	}
}
