package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * The ad stand-in's screen for a reward video, started by TTRewardVideoAd.showRewardVideoAd in
 * front of the app. It plays nothing: when it opens it reports a video watched to the end and the
 * slot's reward, and it shows a blank screen with one button 关闭. Closing it (关闭 or back)
 * reports the close.
 */
public class RewardVideoActivity extends Activity {
	/** The ad whose video the next screen shows. */
	static TTRewardVideoAd showing;
	private TTRewardVideoAd ad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ad = showing;
		FrameLayout screen = new FrameLayout(this);
		Button close = new Button(this);
		close.setText("关闭");
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close();
			}
		});
		screen.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
		setContentView(screen);
		if (savedInstanceState == null) {
			ad.listener.onAdShow();
			ad.listener.onVideoComplete();
			// Reports the reward as verified at once on opening, with code 0 and no message, where
			// the SDK reports the result of its own check.
			ad.listener.onRewardVerify(true, ad.slot.rewardAmount, ad.slot.rewardName, 0, null);
		}
	}

	@Override
	public void onBackPressed() {
		close();
	}

	private void close() {
		ad.listener.onAdClose();
		finish();
	}
}
