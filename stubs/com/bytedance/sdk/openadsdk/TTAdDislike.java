package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's dislike type: the callback that hears the reason a user picked.
 */
public interface TTAdDislike {

	interface DislikeInteractionCallback {
		void onShow();

		void onSelected(int position, String value, boolean enforce);

		void onCancel();
	}
}
