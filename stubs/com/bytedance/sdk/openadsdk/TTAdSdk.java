package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's entry point. Its loaders serve blank stand-in ads; no ad service is
 * asked.
 */
public class TTAdSdk {

	public static TTAdSdk getAdManager() {
		return new TTAdSdk();
	}

	public TTAdNative createAdNative(Context context) {
		return new TTAdNative(context);
	}
}
