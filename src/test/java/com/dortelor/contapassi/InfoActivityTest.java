/*
 * Tests the info screen's labels, its banner width and its two buttons. The language is taken from
 * the "Lingua" value in the "Contapassi" preferences, which storeLanguage() writes before the
 * activity is built. The static helpers text() and storeLanguage() are also used by the other
 * screen tests in this package.
 */
package com.dortelor.contapassi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
	static String text(Activity activity, int id) {
		// Fails with a ClassCastException if the view is not a TextView, and with a
		// NullPointerException if the id is not on the screen.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Stores the language the screens read, as the app's preferences keep it. */
	static void storeLanguage(String language) {
		// The language has to be stored before the activity is built, because the screens read it
		// while they are being set up.
		RuntimeEnvironment.getApplication().getSharedPreferences("Contapassi", 0).edit()
				.putString("Lingua", language).commit();
	}

	private static View banner(Activity activity) {
		// The banner is taken as the first child of the layoutricerca group.
		return ((ViewGroup) activity.findViewById(R.id.layoutricerca)).getChildAt(0);
	}

	@Test
	public void showsTheInfoAndOpensTheManualOrExits() {
		InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
		assertEquals("Step Counter", text(activity, R.id.textView1));
		assertEquals("Step Counter", text(activity, R.id.TextView01));
		assertEquals("1.0", text(activity, R.id.textViewtempo));
		assertEquals("Exit", text(activity, R.id.button1));
		assertEquals("Manual", text(activity, R.id.button2));
		// the default screen is 320 px wide, so it gets the banner that fits it
		assertTrue(banner(activity).getLayoutParams().width <= 320);

		activity.findViewById(R.id.button2).performClick();
		assertEquals(Manuale.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.button1).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	@Config(qualifiers = "w480dp")
	public void widerScreenGetsTheWiderBanner() {
		InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
		assertTrue(banner(activity).getLayoutParams().width > 320);
	}

	@Test
	public void labelsFollowTheStoredLanguage() {
		storeLanguage("Italiano");
		InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
		assertEquals("Contapassi", text(activity, R.id.textView1));
		assertEquals("Contapassi", text(activity, R.id.TextView01));
		assertEquals("Esci", text(activity, R.id.button1));
		assertEquals("Manuale", text(activity, R.id.button2));

		// Storing a second language and building a new activity shows that the labels are read
		// again at each creation and are not kept from the earlier one.
		storeLanguage("한국어");
		activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
		assertEquals("단계 카운터", text(activity, R.id.textView1));
		assertEquals("종료", text(activity, R.id.button1));
		assertEquals("매뉴얼", text(activity, R.id.button2));
	}
}
