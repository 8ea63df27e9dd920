/*
 * Tests the rating prompt that InfoActivity raises on launch, which is driven by a count of
 * launches and a first-launch time, both kept in the "apprater" preferences. Each test builds the
 * activity one or more times with launch(). It reads the counters from those preferences, and it
 * finds the prompt through Robolectric's record of the latest dialog. The helpers must be used in
 * order: dueLaunch() first makes the launches that set the first-launch time, then threeDaysPass()
 * shifts that time, and only then is a launch due to prompt.
 */
package com.dortelor.contapassi;

import static com.dortelor.contapassi.InfoActivityTest.storeLanguage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
	/**
	 * Robolectric gives each test a fresh application, so these counters start empty in every test
	 * and tests do not see each other's launches.
	 */
	private final SharedPreferences counters = RuntimeEnvironment.getApplication()
			.getSharedPreferences("apprater", 0);

	private InfoActivity launch() {
		return Robolectric.buildActivity(InfoActivity.class).setup().get();
	}

	/** Moves the kept first launch three days back, as if three days had passed since. */
	private void threeDaysPass() {
		long first = counters.getLong("date_firstlaunch", 0);
		// Three days are 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, taken from the stored time so
		// that the next launch sees the threshold as passed.
		counters.edit().putLong("date_firstlaunch", first - 3L * 24 * 60 * 60 * 1000).commit();
	}

	/** Launches four times, lets three days pass and returns the fifth launch, which prompts. */
	private InfoActivity dueLaunch() {
		for (int i = 0; i < 4; i++) {
			launch();
		}
		// Four launches are counted before the time shift and the fifth after it, so both
		// conditions for a prompt hold together at that fifth launch.
		threeDaysPass();
		return launch();
	}

	/** The dialog's message (0) or one of its buttons: Rate (1), Remind me later (2), No (3). */
	private static TextView part(int index) {
		// The dialog's layout is the first child of the content frame, and its children in order
		// are the message and the three buttons, which is why part() indexes them from 0 to 3.
		ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		return (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(index);
	}

	@Test
	public void promptsFromTheFifthLaunchOnceThreeDaysHavePassed() {
		long before = System.currentTimeMillis();
		for (int i = 0; i < 5; i++) {
			launch();
		}
		// the fifth launch, before three days have passed, opens nothing
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(5, counters.getLong("launch_count", 0));
		// The first launch stores the current time, so the stored time cannot be earlier than the
		// moment taken before the loop.
		assertTrue(counters.getLong("date_firstlaunch", 0) >= before);

		threeDaysPass();
		long first = counters.getLong("date_firstlaunch", 0);
		launch();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Rate Step Counter", shadowOf(dialog).getTitle());
		assertEquals("If you enjoy using this app, please take a moment to rate it. Thanks for your support",
				part(0).getText().toString());
		assertEquals("Rate Step Counter", part(1).getText().toString());
		assertEquals("Remind me later", part(2).getText().toString());
		assertEquals("No, thanks", part(3).getText().toString());
		// A prompting launch keeps the first-launch time as it was, so the three days are counted
		// from the very first launch.
		assertEquals(first, counters.getLong("date_firstlaunch", 0));
	}

	@Test
	public void textsFollowTheStoredLanguage() {
		storeLanguage("Italiano");
		dueLaunch();
		assertEquals("Vota Contapassi", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		assertEquals("Ricordamelo dopo", part(2).getText().toString());
		assertEquals("No grazie", part(3).getText().toString());
	}

	@Test
	public void rateOpensTheStoreAndStopsThePrompts() {
		InfoActivity activity = dueLaunch();
		part(1).performClick();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store link is built from the app's package name.
		assertEquals("market://details?id=com.dortelor.contapassi", store.getDataString());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertStopped();
	}

	@Test
	public void rateWithoutAnAppStoreClosesTheDialog() {
		// With activity checks on, a started intent that nothing resolves throws, so this shows
		// that the dialog still closes when no store app can take the link.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		dueLaunch();
		part(1).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void noThanksStopsThePrompts() {
		dueLaunch();
		part(3).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertStopped();
	}

	@Test
	public void remindMeLaterPromptsAgainAtTheNextLaunch() {
		dueLaunch();
		Dialog first = ShadowDialog.getLatestDialog();
		part(2).performClick();
		assertFalse(first.isShowing());
		// Reminding later leaves the stop flag unset, so the next launch is still counted and
		// prompts again.
		assertFalse(counters.getBoolean("dontshowagain", false));
		launch();
		assertTrue(ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
		// Five launches came from dueLaunch() and one more came here: 5 + 1 = 6.
		assertEquals(6, counters.getLong("launch_count", 0));
	}

	/** Once stopped, a launch is neither counted nor prompted. */
	private void assertStopped() {
		Dialog last = ShadowDialog.getLatestDialog();
		launch();
		// The count stays at the five that dueLaunch() made, which shows that the launch after
		// stopping was not counted.
		assertEquals(5, counters.getLong("launch_count", 0));
		assertEquals(last, ShadowDialog.getLatestDialog());
	}
}
