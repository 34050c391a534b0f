/*
 * Shows the level-cleared screen that Caimi opens after a correct answer. It reads the same "sp"
 * preferences and takes "inow" in replay mode, otherwise "pass". Caimi has already advanced that
 * value, so r-1 is the level just solved and label[r-1] is its answer. When r equals the number of
 * labels, an all-clear screen is shown instead. From level 5 up, every fifth level shows an
 * interstitial ad. The button only finishes, returning to Caimi, whose onResume builds the next
 * level, and the back key does nothing.
 */
package com.michael.chinami;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.michael.think.R;
import com.qhad.ads.sdk.adcore.Qhad;
import com.umeng.analytics.MobclickAgent;

public class MyPass extends Activity {
	Button next, jiedai2;
	TextView qidai;
	TextView text, theAns;
	SharedPreferences get = null;
	SharedPreferences set = null;
	SharedPreferences.Editor edi = null;
	String online=null;
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_guoguan);
		next = (Button) findViewById(R.id.nextg);
		text = (TextView) findViewById(R.id.gk);
		theAns = (TextView) findViewById(R.id.theAns);
		qidai = (TextView) findViewById(R.id.qidai);
		get = getSharedPreferences("sp", Context.MODE_PRIVATE);
		set = getSharedPreferences("sp", Context.MODE_PRIVATE);
		getIntent();
		String nowGKQK = get.getString("nowgk", "");
		int r = 0;
		if (nowGKQK.equals("yes")) {
			r = get.getInt("inow", 1);
		} else {
			r = get.getInt("pass", 1);
		}
		theAns.setText("答对了!");
		// Creating a Caimi here only reaches its label array; no activity lifecycle runs for it.
		int mi_len = new Caimi().label.length;
		if (r == mi_len) {
			text.setText("");
			text.setBackgroundResource(R.drawable.win_all);
			qidai.setText("更多字谜即将加入，敬请期待...");
			next.setText("确定");
		} else {
			text.setText(new Caimi().label[r - 1]);
		}
		online =MobclickAgent.getConfigParams(this,"1_13");
		if(r>4){
			if(r%5==0){
				showJXcp();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						online.equalsIgnoreCase("");
					}
				}, 1500);
			}
		}
		next.setOnClickListener(new MyBl());
	}
	@Override
	public void onBackPressed(){
	}
	class MyBl implements OnClickListener {
		@Override
		public void onClick(View v) {
			finish();
		}
	}
	public void showJXcp(){
		Qhad.showInterstitial(this, "YOUR_INTERSTITIAL_AD_ID",false);
	}
}
