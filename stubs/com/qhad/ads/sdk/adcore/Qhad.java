package com.qhad.ads.sdk.adcore;

import android.app.Activity;

/**
 * Stand-in for the Qhad ad SDK, which no registry serves. It shows no ads: its calls do nothing.
 */
public class Qhad {

	public enum FLOAT_BANNER_SIZE { SIZE_DEFAULT }

	public enum FLOAT_LOCATION { BOTTOM }

	public static void showFloatbannerAd(Activity activity, String adId, boolean test,
			FLOAT_BANNER_SIZE size, FLOAT_LOCATION location) {
	}

	public static void showInterstitial(Activity activity, String adId, boolean test) {
	}
}
