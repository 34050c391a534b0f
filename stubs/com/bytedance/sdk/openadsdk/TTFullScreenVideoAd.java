package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's full-screen video: showing it plays nothing.
 */
public class TTFullScreenVideoAd {

	public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
	}
}
