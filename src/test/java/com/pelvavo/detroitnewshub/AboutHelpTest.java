/*
 * Drives the About and Help screens through their buttons under Robolectric and checks each Intent
 * they start, using the helpers from NewsHubTestCase. After each click, nextStarted pops the
 * Intent that click started, so the checks must come in the same order as the clicks. A new screen
 * is set up after any button that leaves the current one finishing.
 */
package com.pelvavo.detroitnewshub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** About, Help, and sharing the app from the three screens that offer it. */
public class AboutHelpTest extends NewsHubTestCase {

	/**
	 * Compares only the component's class name, so action and extras go unchecked. An Intent with
	 * no component throws here instead of failing the assertion.
	 */
	static void assertStarts(Intent intent, Class<? extends Activity> screen) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void aboutScreenOpensHomeHelpAndAFeedbackMail() {
		Category menu = startMenu().get();
		click(menu, R.id.caboutt);
		// Opening About from the menu is checked only as far as the started Intent. The About
		// activity tested below is built on its own by setupActivity.
		assertStarts(nextStarted(menu), About.class);

		About about = Robolectric.setupActivity(About.class);
		click(about, R.id.feedback);
		// The feedback button starts a chooser. chosen checks the chooser action and returns the
		// mail Intent wrapped inside it.
		Intent mail = chosen(nextStarted(about));
		assertEquals("message/rfc822", mail.getType());
		assertEquals("support@northgateapps.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		click(about, R.id.ahelp);
		assertStarts(nextStarted(about), Help.class);
		// The About screen finishes itself when it opens Help.
		assertTrue(about.isFinishing());

		// A second instance is needed because the first is already finishing after the Help click.
		About again = Robolectric.setupActivity(About.class);
		click(again, R.id.ahome);
		assertStarts(nextStarted(again), Category.class);
		assertTrue(again.isFinishing());
	}

	@Test
	public void helpScreenOpensHomeAboutAndTheStoreSearch() {
		Category menu = startMenu().get();
		click(menu, R.id.chelpp);
		assertStarts(nextStarted(menu), Help.class);

		Help help = Robolectric.setupActivity(Help.class);
		click(help, R.id.more);
		Intent more = nextStarted(help);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		// The more button starts a view Intent directly, with no chooser, so its data string is
		// read from the started Intent as it is.
		assertEquals("market://search?q=northgateapps", more.getDataString());
		click(help, R.id.haboutt);
		assertStarts(nextStarted(help), About.class);
		assertTrue(help.isFinishing());

		Help again = Robolectric.setupActivity(Help.class);
		click(again, R.id.hhomee);
		assertStarts(nextStarted(again), Category.class);
		assertTrue(again.isFinishing());
	}

	@Test
	public void withNoAppToOpenThemFeedbackSaysSoAndMoreAppsIsCaught() {
		// With checkActivities on, Robolectric throws ActivityNotFoundException for a start that
		// no installed activity resolves. The test then checks that About reports this in a toast
		// and that Help records no start.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		About about = Robolectric.setupActivity(About.class);
		click(about, R.id.feedback);
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
		Help help = Robolectric.setupActivity(Help.class);
		click(help, R.id.more);
		assertNull(nextStarted(help));
	}

	@Test
	public void menuAboutAndHelpShareTheRecommendation() {
		// The same share check runs on three different activities, so each of their layouts must
		// hold a view with the id cshare.
		Activity[] screens = {startMenu().get(), Robolectric.setupActivity(About.class),
				Robolectric.setupActivity(Help.class)};
		for (Activity screen : screens) {
			click(screen, R.id.cshare);
			Intent share = chosen(nextStarted(screen));
			assertEquals(Intent.ACTION_SEND, share.getAction());
			assertEquals("text/plain", share.getType());
			// Only checks that the share text contains the app's store listing link, so the rest
			// of the message can change freely.
			assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
					.contains("http://play.google.com/store/apps/details?id=com.pelvavo.detroitnewshub"));
		}
	}
}
