// Stand-in for the ad SDK's AdListener, so that the app builds and runs without the ad service.
package com.google.android.gms.ads;

public abstract class AdListener {
	/** Called when the interstitial has loaded. */
	public void onAdLoaded() {
	}
}
