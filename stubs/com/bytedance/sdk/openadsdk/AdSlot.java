package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's ad request (the SDK itself is not served by any registry). It keeps
 * what the stand-in ads use: the accepted size of an express ad and a reward video's reward.
 */
public class AdSlot {
	float expressWidth;
	float expressHeight;
	String rewardName;
	int rewardAmount;

	public static class Builder {
		private final AdSlot slot = new AdSlot();

		/**
		 * The code id, deep-link flag, ad count, user id, extra and orientation are dropped here;
		 * only the size and the reward are kept.
		 */
		public Builder setCodeId(String codeId) {
			return this;
		}

		public Builder setSupportDeepLink(boolean supportDeepLink) {
			return this;
		}

		public Builder setAdCount(int adCount) {
			return this;
		}

		public Builder setExpressViewAcceptedSize(float width, float height) {
			slot.expressWidth = width;
			slot.expressHeight = height;
			return this;
		}

		public Builder setRewardName(String rewardName) {
			slot.rewardName = rewardName;
			return this;
		}

		public Builder setRewardAmount(int rewardAmount) {
			slot.rewardAmount = rewardAmount;
			return this;
		}

		public Builder setUserID(String userId) {
			return this;
		}

		public Builder setMediaExtra(String mediaExtra) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public AdSlot build() {
			return slot;
		}
	}
}
