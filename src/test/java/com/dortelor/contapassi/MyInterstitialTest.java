/*
 * Tests that the interstitial activity shows its ad only after loading finishes on the main
 * looper.
 */
package com.dortelor.contapassi;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyInterstitialTest {
	@Test
	public void showsTheAdOnceItHasLoaded() {
		Robolectric.buildActivity(MyInterstitial.class).create();
		// Only create() has run, and the load result is still waiting on the main looper, so no
		// dialog has been shown yet.
		assertNull(ShadowDialog.getLatestDialog());
		// Running the looper's queued tasks delivers the load result, and that makes the ad show.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
