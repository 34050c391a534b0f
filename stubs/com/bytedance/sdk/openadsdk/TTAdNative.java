package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad SDK's loader. Every load serves one blank ad and calls back on the main
 * thread after the load call has returned, as the real loader does.
 */
public class TTAdNative {

	public interface NativeExpressAdListener {
		void onError(int code, String message);

		void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
	}

	public interface RewardVideoAdListener {
		void onError(int code, String message);

		void onRewardVideoAdLoad(TTRewardVideoAd ad);

		void onRewardVideoCached();

		void onRewardVideoCached(TTRewardVideoAd ad);
	}

	public interface FullScreenVideoAdListener {
		void onError(int code, String message);

		void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

		void onFullScreenVideoCached();

		void onFullScreenVideoCached(TTFullScreenVideoAd ad);
	}

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	TTAdNative(Context context) {
		this.context = context;
	}

	/**
	 * The three express loads share one path; the ad count is ignored, one ad always comes back
	 * and onError is never called, whereas the SDK reports failed loads through it.
	 */
	public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
		loadExpressAd(slot, listener);
	}

	public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
		loadExpressAd(slot, listener);
	}

	public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
		loadExpressAd(slot, listener);
	}

	private void loadExpressAd(AdSlot slot, final NativeExpressAdListener listener) {
		final TTNativeExpressAd ad = new TTNativeExpressAd(context, slot, mainHandler);
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onNativeExpressAdLoad(Collections.singletonList(ad));
			}
		});
	}

	public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
		final TTRewardVideoAd ad = new TTRewardVideoAd(slot);
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onRewardVideoAdLoad(ad);
				listener.onRewardVideoCached();
				listener.onRewardVideoCached(ad);
			}
		});
	}

	public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
		final TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onFullScreenVideoAdLoad(ad);
				listener.onFullScreenVideoCached();
				listener.onFullScreenVideoCached(ad);
			}
		});
	}
}
