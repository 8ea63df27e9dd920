// Stand-in for the ad SDK's AdSize, so that the app builds and runs without the ad service.
package com.google.android.gms.ads;

/** A banner size in dp. */
public final class AdSize {
	/** The wide banner, for screens wider than 320 px. */
	public static final AdSize FULL_BANNER = new AdSize(468, 60);
	/** The banner that fits a 320 px screen. */
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
