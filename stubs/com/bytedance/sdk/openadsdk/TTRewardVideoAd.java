package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the ad SDK's reward video. Showing it starts the stand-in's video screen,
 * RewardVideoActivity, which reports to this ad's listener.
 */
public class TTRewardVideoAd {

	public interface RewardAdInteractionListener {
		void onAdShow();

		void onAdVideoBarClick();

		void onAdClose();

		void onVideoComplete();

		void onVideoError();

		void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

		void onSkippedVideo();
	}

	final AdSlot slot;
	RewardAdInteractionListener listener;

	TTRewardVideoAd(AdSlot slot) {
		this.slot = slot;
	}

	public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
		this.listener = listener;
	}

	public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
		// A static handoff: a second show before the screen opens replaces the first, and the
		// scene arguments are ignored.
		RewardVideoActivity.showing = this;
		activity.startActivity(new Intent(activity, RewardVideoActivity.class));
	}
}
