/*
 * Tests the news page by opening it with a paper name and URL and driving its WebView through
 * Robolectric's WebView shadow. It covers loading, progress, reload, in-page links, the history
 * buttons, favourites, sharing, and the error page with its report dialog. The shadow WebView
 * fetches nothing, so the tests call the WebViewClient callbacks by hand and choose which page the
 * activity believes it is on. Both the offline case and the page-error case end on the bundled
 * error page and a report dialog, whose first item mails the paper's details through a chooser.
 */
package com.pelvavo.detroitnewshub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The news page: reading, favourites, sharing a link, and what happens when a page can't be read. */
public class NewsWebViewTest extends NewsHubTestCase {

	/**
	 * Asset URL the page loads in place of a paper it cannot read.
	 */
	static final String ERROR_PAGE = "file:///android_asset/errorpage.html";

	/**
	 * Looks the WebView up again on every call, so it works for any NewsWebView instance.
	 */
	static ShadowWebView web(NewsWebView page) {
		return shadowOf((WebView) page.findViewById(R.id.webView1));
	}

	@Test
	public void newsPageLoadsThePaperAndItsButtonsNavigate() {
		NewsWebView page = openPaper("Metro Times", "http://m.metrotimes.com/").get();
		ShadowWebView web = web(page);
		WebView view = (WebView) page.findViewById(R.id.webView1);

		assertEquals("http://m.metrotimes.com/", web.getLastLoadedUrl());
		assertTrue(page.findViewById(R.id.webLayoutView).getHeight() > 0);
		assertTrue(RecentViewsManager.getRecentViewsMap().containsKey("Metro Times"));
		// showedToast searches every toast shown so far, not just the latest one.
		assertTrue(ShadowToast.showedToast("Please wait while loading..!"));
		WebViewClient client = web.getWebViewClient();
		// The progress view follows these hand-made callbacks: visible once a page starts, gone
		// once it finishes.
		client.onPageStarted(view, "http://m.metrotimes.com/", null);
		assertEquals(View.VISIBLE, page.findViewById(R.id.progress).getVisibility());
		client.onPageFinished(view, "http://m.metrotimes.com/");
		assertEquals(View.GONE, page.findViewById(R.id.progress).getVisibility());

		click(page, R.id.reloadbtn);
		// The shadow only counts reload calls; nothing is fetched.
		assertEquals(1, web.getReloadInvocations());
		// A true result means the client loads the link into the same WebView itself, which
		// getLastLoadedUrl then reports.
		assertTrue(client.shouldOverrideUrlLoading(view, "http://m.metrotimes.com/news/today"));
		assertEquals("http://m.metrotimes.com/news/today", web.getLastLoadedUrl());
		web.pushEntryToHistory("http://m.metrotimes.com/");
		web.pushEntryToHistory("http://m.metrotimes.com/news/today");
		click(page, R.id.fowbtn);
		assertEquals(1, web.getGoBackInvocations());
		click(page, R.id.backbtn);
		assertEquals(1, web.getGoForwardInvocations());
		// With history pushed, back3dbtn goes back in the WebView, raising the back count to 2,
		// and the page stays open. On the second page below, which has no history, the same button
		// finishes the page.
		click(page, R.id.back3dbtn);
		assertEquals(2, web.getGoBackInvocations());
		assertFalse(page.isFinishing());
		click(page, R.id.homebtn);
		assertTrue(page.isFinishing());

		NewsWebView second = openPaper("Topix Detroit", "http://m.topix.com/detroit").get();
		click(second, R.id.back3dbtn);
		assertTrue(second.isFinishing());
	}

	@Test
	public void plusButtonStoresTheFavouriteThatTheMenuThenMarks() {
		NewsWebView page = openPaper("Metro Times", "http://m.metrotimes.com/").get();

		// The plus button writes the favourite to preferences at once and disables itself.
		click(page, R.id.favbtnn);
		assertEquals("http://m.metrotimes.com/", prefs(FAVOURITES).getString("Metro Times", null));
		assertFalse(page.findViewById(R.id.favbtnn).isEnabled());
		assertEquals(" Added to favorites", ShadowToast.getTextOfLatestToast());

		Category menu = startMenu().get();
		click(menu, R.id.engnewsbtn);
		AlertDialog weekly = latestDialog();
		// In the Weekly list, row 1 must carry the favourite marker and row 2 the plain one, so
		// the favourited paper has to sit at row 1 of that dialog.
		assertEquals(R.drawable.faver, markerOf(row(weekly, 1)));
		assertEquals(R.drawable.enter, markerOf(row(weekly, 2)));
		click(menu, R.id.btnMyFav);
		assertEquals("Metro Times", row(latestDialog(), 1).getText().toString());
		// A new page for a paper already in favourites starts with its plus button disabled.
		assertFalse(openPaper("Metro Times", "http://m.metrotimes.com/").get().findViewById(R.id.favbtnn).isEnabled());
	}

	static int markerOf(TextView row) {
		// Index 2 of getCompoundDrawables is the right-hand drawable. getCreatedFromResId gives
		// the resource it was loaded from, which is compared with R.drawable ids.
		return shadowOf(row.getCompoundDrawables()[2]).getCreatedFromResId();
	}

	@Test
	public void aFavouriteIsStoredOnce() {
		NewsWebView page = openPaper("Metro Times", "http://m.metrotimes.com/").get();

		// Adding the same name again with another URL keeps the first URL. The entry is not
		// overwritten and stays the only one, both in preferences and in the map.
		FavouriteManager.addFavourite(page, "Metro Times", "http://m.metrotimes.com/");
		FavouriteManager.addFavourite(page, "Metro Times", "http://www.metrotimes.com/");
		assertEquals(1, prefs(FAVOURITES).getAll().size());
		assertEquals("http://m.metrotimes.com/", prefs(FAVOURITES).getString("Metro Times", null));
		assertEquals("http://m.metrotimes.com/", FavouriteManager.getFavMap().get("Metro Times"));
	}

	@Test
	public void shareButtonSharesTheCurrentPage() {
		NewsWebView page = openPaper("Metro Times", "http://m.metrotimes.com/").get();
		WebView view = (WebView) page.findViewById(R.id.webView1);
		// The share text uses the URL of the page last started, not the one the activity was
		// opened with, and this deeper URL makes the difference visible.
		web(page).getWebViewClient().onPageStarted(view, "http://m.metrotimes.com/news/today", null);

		click(page, R.id.sharebtn);
		Intent share = chosen(nextStarted(page));
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("@ http://m.metrotimes.com/news/today\n"));
	}

	@Test
	public void offlineShowsTheErrorPageAndReportsThePaperByMailOrGoesBack() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the page load the error page on start instead of the paper.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		NewsWebView page = openPaper("Metro Times", "http://m.metrotimes.com/").get();

		assertEquals(ERROR_PAGE, web(page).getLastLoadedUrl());
		assertEquals("Report Error!", title(latestDialog()));
		// Item 0 of the report dialog mails a report naming the paper and its URL, then finishes
		// the page. Item 1, used below, finishes the page and starts nothing.
		shadowOf(latestDialog()).clickOnItem(0);
		Intent mail = chosen(nextStarted(page));
		assertEquals("message/rfc822", mail.getType());
		String text = mail.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.contains("Newspaper: Metro Times: http://m.metrotimes.com/\n"));
		assertTrue(page.isFinishing());

		// A new page is needed because the first is finishing. Still offline, it shows the report
		// dialog again.
		NewsWebView other = openPaper("Topix Detroit", "http://m.topix.com/detroit").get();
		shadowOf(latestDialog()).clickOnItem(1);
		assertTrue(other.isFinishing());
		assertNull(nextStarted(other));
	}

	@Test
	public void pageErrorShowsTheErrorPageAndTheReport() {
		NewsWebView page = openPaper("Metro Times", "http://m.metrotimes.com/").get();
		WebView view = (WebView) page.findViewById(R.id.webView1);
		WebViewClient client = web(page).getWebViewClient();
		client.onPageStarted(view, "http://m.metrotimes.com/broken", null);

		// The report carries the broken URL rather than the one the page was opened with.
		client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", "http://m.metrotimes.com/broken");
		assertEquals(ERROR_PAGE, web(page).getLastLoadedUrl());
		assertEquals(View.INVISIBLE, page.findViewById(R.id.webopt).getVisibility());
		assertEquals("Report Error!", title(latestDialog()));
		shadowOf(latestDialog()).clickOnItem(0);
		assertTrue(chosen(nextStarted(page)).getStringExtra(Intent.EXTRA_TEXT)
				.contains("Newspaper: Metro Times: http://m.metrotimes.com/broken\n"));
	}
}
