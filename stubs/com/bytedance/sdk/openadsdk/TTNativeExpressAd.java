package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

/**
 * Stand-in for the ad SDK's express ad (banner, interaction and native). render() reports a plain
 * blank view of the slot's accepted size, a third of its width high when the accepted height is
 * 0; tapping that view stands for the ad's own close
 * control and opens the dislike dialog, or reports the first dislike reason to the callback.
 */
public class TTNativeExpressAd {

	public interface ExpressAdInteractionListener {
		void onAdClicked(View view, int type);

		void onAdShow(View view, int type);

		void onRenderFail(View view, String msg, int code);

		void onRenderSuccess(View view, float width, float height);
	}

	public interface AdInteractionListener extends ExpressAdInteractionListener {
		void onAdDismiss();
	}

	private final Context context;
	private final AdSlot slot;
	private final Handler mainHandler;
	private final DislikeInfo dislikeInfo = new DislikeInfo();
	private ExpressAdInteractionListener listener;
	private TTAdDislike.DislikeInteractionCallback dislikeCallback;
	private Dialog dislikeDialog;
	private View expressAdView;

	TTNativeExpressAd(Context context, AdSlot slot, Handler mainHandler) {
		this.context = context;
		this.slot = slot;
		this.mainHandler = mainHandler;
	}

	/**
	 * Ignored here; in the SDK it sets the carousel interval of a banner.
	 */
	public void setSlideIntervalTime(int intervalMillis) {
	}

	public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
		this.listener = listener;
	}

	/** Renders after this call returns, so a listener set right after render() is called. */
	public void render() {
		final View view = new View(context);
		expressAdView = view;
		float density = context.getResources().getDisplayMetrics().density;
		view.setMinimumWidth((int) (slot.expressWidth * density));
		view.setMinimumHeight((int) ((slot.expressHeight > 0 ? slot.expressHeight : slot.expressWidth / 3) * density));
		view.setBackgroundColor(Color.LTGRAY);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dislikeDialog != null) {
					dislikeDialog.show();
				} else if (dislikeCallback != null) {
					dislikeCallback.onSelected(0, dislikeInfo.getFilterWords().get(0).getName(), false);
				}
			}
		});
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// Always success, with the accepted size, so a height of 0 is reported as 0;
				// onAdShow and onAdClicked are never called.
				listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
			}
		});
	}

	/**
	 * Does nothing here, where the SDK shows the interstitial over the activity.
	 */
	public void showInteractionExpressAd(Activity activity) {
	}

	/** The view that render() reported. */
	public View getExpressAdView() {
		return expressAdView;
	}

	public DislikeInfo getDislikeInfo() {
		return dislikeInfo;
	}

	public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
		dislikeCallback = callback;
	}

	public void setDislikeDialog(Dialog dialog) {
		dislikeDialog = dialog;
	}
}
