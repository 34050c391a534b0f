/*
 * Runs a picture-guessing puzzle screen. Each level shows the picture topic[levelIndex], a 24-cell
 * grid of shuffled characters that holds the answer label[levelIndex] plus characters from other
 * labels, and one answer box per answer character. Taps on grid cells fill the boxes left to right
 * (ItemClickListener), taps on boxes return their characters (AnswerClickListener), and after each
 * change showAnswer compares the boxes with the label. Progress, coins and a day counter live in
 * the "sp" shared preferences, and initAd must run before onResume's initAll because it creates
 * the preference handles. A solve stores the next level, updates the rank bar and opens AnRight,
 * while a finished reward video sets kanwanle so that onResume solves the level.
 */
package com.michael.chinami;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.michael.think.R;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class Caichengyu extends Activity{

	/**
	 * Static handle to the live screen, set in onCreate and cleared in onDestroy, so it is null
	 * once this activity is destroyed.
	 */
	public static Activity show;
	FrameLayout bannerContainer;
	TextView coin;
	ImageView redbag;
    /**
     * The day's ad count, read back from addaynum2 after each interstitial.
     */
    int addaynum;
	private TextView sign1;
	TextView progressNum;
	ImageView thint;
	ImageView tshare;
	ImageView freecoin;
	Button tipdaan;
	Button tob;
	ImageView signc;
	TextView textView;
	TextView titleText;
	private TextView[] tabViews = new TextView[3];
	private FrameLayout mFrameLayout;
	ProgressBar progressBar1;
	ImageView zhizhe;
	TextView[] anText;
	/**
	 * Shuffled grid characters, one per cell, built by setTextViewtext; MyAdapter shows
	 * alltext[position] for every cell not currently placed in an answer box.
	 */
	String[] alltext;
	/**
	 * initAll points this at the same array as picked, so a write through either name changes
	 * both; its length is the answer length and bounds the box loops.
	 */
	int[] slots;
	/**
	 * Slot index emptied by the latest answer-box tap, or -1 when there is none; MyAdapter forces
	 * that slot's cell to show as unpicked.
	 */
	int lastSlot = 0;
	int slotState = 0;
	int spare = 0;
	int[] spareInts;
	boolean isRemove = false;
	int[] one = {-1};
	int[] two = {-1,-1};
	int[] three = {-1,-1,-1};
	int[] four = {-1,-1,-1,-1};
	int[] five = {-1,-1,-1,-1,-1};
	private GridView gridView;
	/**
	 * For each answer box, the grid position of the character in it, or -1 while the box is empty.
	 */
	int [] picked;
	AnRight answerright;
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	private View decorView;
	private LinearLayout layout;

	AllData alldata =new AllData();
	String online = "";
	/**
	 * Picture resource per level, indexed in step with label.
	 */
	int[] topic = alldata.rnum;
	int ads = 0;
	int coins = 0;
	/**
	 * View ids given to the answer boxes; box j gets textSid[j], so a level's answer can span at
	 * most five boxes.
	 */
	int[] textSid = {71,72,73,74,75};
	/**
	 * Gate for initAll: while true the next initAll rebuilds the board, and initAll clears it once
	 * the boxes exist, so later resumes keep the current board.
	 */
	boolean isPass = false;
	long lineTime;
	SharedPreferences get=null;
	SharedPreferences set = null;
	SharedPreferences.Editor ed = null;
    /**
     * Answer string per level; the index is the 0-based level number.
     */
    String[] label = alldata.ckey;
	MediaPlayer mMediaPlayer;
	private int levelIndex = 0, j = 0 ;
	int inow = 0;
	String isnow = "";
	String answer = "";
	int answerLength = 0;
	LinearLayout lin = null;
	/**
	 * adnum counts solves since the last interstitial; how holds the hint price set in initAll.
	 */
	int how = 0,adnum = 0;
	/**
	 * Solve count at which the next interstitial shows, drawn from 3, 4 or 5; 0 means none has
	 * been drawn yet.
	 */
	int gug= 0;
	
	/**
	 * Set by the reward video's completion callback; onResume then solves the level and clears it.
	 */
	boolean kanwanle=false;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{		
		super.onCreate(savedInstanceState);
		//设置全屏显示 隐藏通知区域
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1){   // API 28
			// 允许内容延伸到刘海区域
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(lp);
		}
		setContentView(R.layout.showpageg);
		decorView = getWindow().getDecorView();
		
		titleText = (TextView) findViewById(R.id.num);
		tshare = (ImageView) findViewById(R.id.shareme);
		tob = (Button) findViewById(R.id.tooback);
		sign1=(TextView) findViewById(R.id.sign1);
		signc=(ImageView) findViewById(R.id.signc);
		progressBar1=(ProgressBar) findViewById(R.id.progressBar5);
		zhizhe=(ImageView) findViewById(R.id.zhizhe);
		progressNum=(TextView) findViewById(R.id.progress_num);
		
		tipdaan=(Button) findViewById(R.id.tipdaan);
		lin = (LinearLayout) findViewById(R.id.lin);
		coin = (TextView) findViewById(R.id.coin);
		thint = (ImageView) findViewById(R.id.hintme);
		freecoin = (ImageView) findViewById(R.id.freecoin);
		gridView = (GridView) findViewById(R.id.gridview);

		tob.setOnClickListener(new MyBtl());
		tshare.setOnClickListener(new MyBtl());
		thint.setOnClickListener(new MyBtl());
		freecoin.setOnClickListener(new MyBtl());
		coin.setOnClickListener(new MyBtl());
		show = this;
		initSounds();

		// Makes the first onResume build the board.
		isPass = true;

		mMediaPlayer = MediaPlayer.create(this, R.raw.bgmusic);

		mMediaPlayer.setLooping(true);
		mMediaPlayer.start();

		// Must run before onResume's initAll, because it creates the preference reader and editor
		// that setScore and the coin updates use.
		initAd();
		redbag = (ImageView)findViewById(R.id.redbag);
		// Keeps the reward icon pulsing between 0.9 and 1.1 scale with a 10 degree wobble, one
		// cycle per 1000 ms.
		startShakeByPropertyAnim(redbag, 0.90f, 1.10f, 10, 1000);

		redbag.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast toa = Toast.makeText(Caichengyu.this, "观看完整视频后获得!", Toast.LENGTH_LONG);
				toa.show();
				// The toast is shown before the video request, so it appears whether or not a
				// video loads.
				new Admanner(Caichengyu.this).loadVideo();
			}
		});

		tipdaan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reward video whose completion reveals the current answer by way of kanwanle and
				// onResume.
				loadVideo();
			}
		});

	}


	/**
	 * 使用属性动画制作抖动效果
	 */
	private void startShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {
		if (view == null) {
			return;
		}
		// Keyframe fractions split each cycle: scale goes 1, small at 25%, large from 50% to 75%,
		// then back to 1, while rotation flips sign every 10% and ends at 0, so each repeat starts
		// upright.
		PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f),
				Keyframe.ofFloat(.25f, scaleSmall), Keyframe.ofFloat(.5f, scaleLarge), Keyframe.ofFloat(.75f, scaleLarge),
				Keyframe.ofFloat(1f, 1f));
		PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f),
				Keyframe.ofFloat(.25f, scaleSmall), Keyframe.ofFloat(.5f, scaleLarge), Keyframe.ofFloat(.75f, scaleLarge),
				Keyframe.ofFloat(1f, 1f));
		PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0f, 0f),
				Keyframe.ofFloat(.1f, -shakeDegrees), Keyframe.ofFloat(.2f, shakeDegrees), Keyframe.ofFloat(.3f, -shakeDegrees),
				Keyframe.ofFloat(.4f, shakeDegrees), Keyframe.ofFloat(.5f, -shakeDegrees), Keyframe.ofFloat(.6f, shakeDegrees),
				Keyframe.ofFloat(.7f, -shakeDegrees), Keyframe.ofFloat(.8f, shakeDegrees), Keyframe.ofFloat(.9f, -shakeDegrees),
				Keyframe.ofFloat(1f, 0f));
		ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotation);
		objectAnimator.setDuration(duration);
		// 10000 repeats of the given duration; at 1000 ms that is about 2.8 hours of shaking.
		objectAnimator.setRepeatCount(10000);
		objectAnimator.start();
	}


	/**
	 * Checks the answer boxes against label[levelIndex]; with iskan true the level counts as
	 * solved without reading the boxes.
	 */
	public void showAnswer(boolean iskan)
	{

		if(iskan==false){
			// Joins the box texts in order. The first empty box resets answer and stops, so a
			// partly filled row never matches; each exit path below resets answer so the next
			// check starts empty.
			for (int j = 0; j < slots.length; j++) {
				String text =  anText[j].getText().toString();
				if (text.equals("")) {
					answer = "";
				break;
				}
				else {
					answer = answer + text;
				answerLength++;}
			}
		}
		if(iskan==true){answer=label[levelIndex];}

		if (answer.equals(label[levelIndex])) {

			// When isnow is "yes", the solve advances cinow and gives no coins; otherwise it
			// advances cpass and stores coins + 5, which initpass or onResume later read back.
			// Example: at level 12 with 40 coins, cpass becomes 13 and carcoins 45.
			if (label.length > levelIndex) {
				if(isnow.equals("yes")){
					ed.putInt("cinow",++levelIndex);}
				
				else{
				ed.putInt("cpass", ++levelIndex);
				ed.putInt("carcoins", coins + 5);}
				 ed.commit();
			}

			isPass = true;
			answer = "";
			playSound(3);
			ed.putString("gtype", "chengyu");
			ed.commit();
			// levelIndex was already incremented above, so these milestones compare against the next
			// level index, which is where each rank band ends in showProgress.
			if(levelIndex==8||levelIndex==20||levelIndex==40||levelIndex==70||levelIndex==110||levelIndex==150||levelIndex==200){
				showWinProgress();
					
				}else{
					showProgress(levelIndex);
					// initAll only rebuilds the board while isPass is true, so this has to run after
					// isPass is set above. After a milestone the filled bar stays up, and onResume
					// rebuilds the board once the player is back.
					initpass();}
			// AnRight is started on every solve, whether or not it is a milestone.
			startActivity(new Intent(this, AnRight.class));
			adnum++;
			// adnum grows with each solve; when it equals gug, drawn from {5, 3, 4}, an
			// interstitial shows and both reset, so ads come every three to five solves.
			int[] suiji = {5,3,4};
			Random rando = new Random();
			if(gug==0){

					gug= suiji[rando.nextInt(3)];
			}

			if(adnum==gug){

				// isOtherday also stores today's date; on a new day addaynum2 restarts at 0 before
				// it is read back.
				if(isOtherday()){
					ed.putInt("addaynum2", 0);
					ed.commit();}

				copytext();
				new Admanner(this).showNewCp();

				addaynum = get.getInt("addaynum2", 0);

				gug=0;
				adnum=0;
			}
		} else {
			answer = "";
		}
	}

	/**
	 * Rebuilds the board after a non-milestone solve and reloads coins from preferences, which
	 * picks up the +5 from showAnswer; 100 is the balance when nothing is stored.
	 */
	public void initpass(){
		initAll();
		coins = get.getInt("carcoins", 100);
		ed.putInt("carcoins", coins);

		ed.commit();
		coin.setText(coins + "");

	}


	@Override
	protected void onResume() {
		super.onResume();
		// Builds a board only while isPass is true, as on first start or after a milestone solve.
		initAll();
		coins = get.getInt("carcoins", 100);
		ed.putInt("carcoins", coins);
		ed.commit();
		coin.setText(coins + "");
		ads=ads+1;
		if(kanwanle){
			// After the reward video, waits 600 ms and then solves the level as if it were
			// answered; clearing kanwanle stops a later resume from solving again.
			new CountDownTimer(600,100) {
				@Override
				public void onTick(long l) {
				}

				@Override
				public void onFinish() {
					showAnswer(true);
					kanwanle=false;
				}
			}.start();
		}

		mMediaPlayer.start();
		
		MobclickAgent.onResume(this);
		
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMediaPlayer.pause();
		MobclickAgent.onPause(this);
		
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		get.getString("onev", null);

		// With cnowgk at "no", the next setScore starts from cpass rather than cinow.
		ed.putString("cnowgk", "no");
		ed.commit();
		// After these releases no music or sound call on this activity can play.
		mMediaPlayer.release();
		soundPool.release();
		show = null;
	
	}


	/**
	 * Builds the 24 grid characters from distractors taken from other labels, walking down from
	 * the last index, plus the answer, all shuffled. first (0 to 2) sets a stride, keeping only
	 * labels whose index is a multiple of first + 1, and the walk stops at index first; the
	 * current level is skipped so its answer is not added twice.
	 */
	public void setTextViewtext() {

		int last = label.length-1;
		Random rd = new Random();
		int first = rd.nextInt(3);

		String all = "";
		while (last>first) {

			if(last==levelIndex){
			last--;
			continue;}
			if (last % (first+1) == 0) {
				all += label[last];
			}

			// Stops once distractors plus answer reach 24 and trims any overshoot from the end of
			// the distractors. Example: a 4-character answer with distractors at 22 gives over =
			// 2, leaving 20 + 4 = 24.
			if (all.length() + label[levelIndex].length() == 24) {
				break;
			}
			if (all.length() + label[levelIndex].length() > 24) {
				int over = all.length() + label[levelIndex].length() - 24;
				all = all.substring(0, all.length() - over );
				break;
			}
			last--;
		}
		// The answer is appended after trimming, so all of its characters reach the grid.
		all += label[levelIndex];
		all = shuffleForSortingString(all);
		// One character per cell; 24 matches the cell count MyAdapter reports.
		alltext = new String[all.length()];
		
		for (int l = 0; l < all.length(); l++) {
			alltext[l] = String.valueOf(all.charAt(l));
		}
	
	
	}

	/**
	 * Returns the same characters in random order via Collections.shuffle; an empty string returns
	 * empty.
	 */
	public String shuffleForSortingString(String answer) {
		char[] ansToCharArray = answer.toCharArray();
		List<Character> cList = new ArrayList<>();
		for (int i = 0; i < ansToCharArray.length; i++) {
			cList.add(ansToCharArray[i]);
		}
		Collections.shuffle(cList);
		String resultStr = "";
		for (int i = 0; i < cList.size(); i++) {
			resultStr += String.valueOf(cList.get(i));
		}
		return resultStr;
	}


	/**
	 * Chooses the level to show. cinow is used only while cnowgk reads "yes"; once cinow equals
	 * cpass, cnowgk is set to "no" first, so play returns to cpass. Example: cinow 5 and cpass 5
	 * resets cnowgk and shows index 5 from cpass.
	 */
	public void setScore() {
		inow =get.getInt("cinow", 0);

		if(inow==get.getInt("cpass", 0)){
		ed.putString("cnowgk","no");
		ed.commit();}

		isnow=get.getString("cnowgk", "");
		if(isnow.equals("yes")){
			levelIndex=inow;}else{
		levelIndex = get.getInt("cpass", 0);
		}
		// When every level is passed, levelIndex stays on the last level so label[levelIndex] and
		// topic[levelIndex] stay in range.
		if (levelIndex == label.length) {
			levelIndex = levelIndex - 1;
		}
	
	}



	@Override
	public void onBackPressed() {
		// showQsAd finishes the activity before the default back handling runs.
		showQsAd();
		super.onBackPressed();
	}

	private void initSounds() {
		// Up to 10 streams at once; keys 1 to 3 map to the loaded sample ids that playSound looks
		// up.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>();
		//这里导入音频文件，可用其他格式的音乐文件
		soundPoolMap.put(1, soundPool.load(this, R.raw.enter, 1));//选择文本
		soundPoolMap.put(2, soundPool.load(this, R.raw.cancel, 2));//消除文本
		soundPoolMap.put(3, soundPool.load(this, R.raw.coin, 3));//回答正确
	}

	public void playSound(int sound) {
		AudioManager mgr = (AudioManager) this.getSystemService(AUDIO_SERVICE);
		// The current music-stream volume is passed as both channel volumes, with priority 1, no
		// loop and normal rate.
		int streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		// 第一个参数为所播放的声音的ID
		soundPool.play(soundPoolMap.get(sound), streamVolume, streamVolume, 1, 0, 1f);
	}

	public void showQsAd() {
		finish();
	}

	public void initAll() {
		// Runs only while isPass is true; the box loop below sets it false, so later calls leave
		// the board alone until a solve sets it again.
		if (isPass) {
			how = 30;
			setScore();
			setTextViewtext();

			// The shown level number is 1-based.
			titleText.setText(levelIndex + 1 + "");
			// A fresh adapter and listener are bound for each board, because MyAdapter reads
			// picked and alltext directly.
			gridView.setAdapter(new MyAdapter());
			gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
			gridView.setOnItemClickListener(new ItemClickListener());

			sign1.setText("");
			signc.setImageResource(topic[levelIndex]);

			// picked starts all -1, meaning no box is filled; the shorter slots array made next is
			// then replaced by picked itself.
			picked = new int[label[levelIndex].length()];
			slots = new int[label[levelIndex].length()-1];
			showProgress(levelIndex);

			for (int fi = 0; fi < label[levelIndex].length(); ++fi) {
				picked[fi] = -1;
			}
			// From here slots and picked are one array, so slots.length is the answer length used
			// by showAnswer and ItemClickListener.
			slots = picked;
			lastSlot = -1;
			anText = new TextView[label[levelIndex].length()];
			TextView[] ansets = new TextView[5];

			// 移除上一题的答案框
			for (int i = 0; i < 5; ++i)
			{
				// findViewById returns null for ids not on screen, so only boxes left from the
				// last board are removed; five are checked because no board has more.
				ansets[i] = (TextView) findViewById(textSid[i]);
				if (ansets[i] != null) {
					lin.removeView(ansets[i]);
				}
			}

			// Boxes are square at one eighth of the screen width, with a right margin of a twelfth
			// of that; a 1080 px wide screen gives 135 px boxes and 11 px gaps.
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(getAnSize(),
					getAnSize());
			llp.setMargins(0, 0, getAnSize() / 12, 0);

			for (int j = 0; j < label[levelIndex].length();j++) {
				anText[j] = new TextView(this);
				// The id ties each box to its slot index in AnswerClickListener: 71 is slot 0, up to
				// 75 for slot 4.
				anText[j].setId(textSid[j]);
				anText[j].setGravity(Gravity.CENTER);
				anText[j].setLayoutParams(llp); //TextView置于线性布局的变量名为lin
				anText[j].setTextColor(Color.WHITE);
				anText[j].setText("");
				anText[j].setBackgroundResource(R.drawable.ans_bg);
				anText[j].setTextSize(25);
				lin.addView(anText[j]);

				//选上去的字
				anText[j].setOnClickListener(new AnswerClickListener());
				// Cleared inside the loop, so any answer with at least one character closes the
				// rebuild gate.
				isPass = false;
				
			}
			
			
		}
	}

	/**
	 * Reads the screen width in pixels on each call and returns one eighth of it, integer-divided.
	 */
	public int getAnSize()// 横向排列
	{
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int lWidth = dm.widthPixels;// 获取手机屏幕的宽度
		int picticon = lWidth / 8;// 获取选项图片的大小
		return picticon;
	}

	/**
	 * Hint: puts the correct character in one answer box, charges 30 coins and hides a matching
	 * grid cell; the caller has already checked that coins are at least 30.
	 */
	public void whatNext() {
		Random rd = new Random();
		// q ranges from 0 to the answer length minus 1.
		int q = rd.nextInt(label[levelIndex].length());
		String[] answerChars =  new String[label[levelIndex].length()];

		for (int l = 0; l < label[levelIndex].length(); l++) {
			answerChars[l] = String.valueOf(label[levelIndex].charAt(l));
		}
		// If the random slot is already filled, the correct character goes into the first empty
		// slot instead. If every slot is filled, nothing is revealed and no coins are taken.
		if(!anText[q].getText().equals("")){
			boolean ihave= true;
			for (int p = 0; p < label[levelIndex].length(); p++) {
				if(anText[p].getText().equals("")){
					q=p;
					anText[q].setText(answerChars[q]);
					ihave= false;
					break;
				}

			}
			if(ihave){

				Toast toa = Toast.makeText(Caichengyu.this, "清除文字框内的字再试！", Toast.LENGTH_LONG);
				toa.show();
				return;
			}else{
			coins = coins - 30;
			ed.putInt("carcoins", coins);
			ed.commit();
			coin.setText(coins + "");
				}
		}else{
		anText[q].setText(answerChars[q]);
		coins = coins - 30;
		ed.putInt("carcoins", coins);
		ed.commit();
		coin.setText(coins + "");}
		// Finds the first of the 24 cells holding the revealed character and records it in
		// picked[q]; the new adapter then draws that cell blank.
		for (int l = 0; l < 24; l++) {
			if (alltext[l].equals(answerChars[q])) {
				picked[q] = l;
				gridView.setAdapter(new MyAdapter());
				break;
			}
		}
		// Checked after the marking, as a solve builds the next level's board.
		showAnswer(false);
	}

	public void initAd() {
		// get and set open the same "sp" file, so values written through ed are read back through
		// get.
		lineTime = System.currentTimeMillis();
		get = getSharedPreferences("sp", MODE_PRIVATE);  //sp读取配置
		set = getSharedPreferences("sp", MODE_PRIVATE);
		ed = set.edit();

		get.getLong("timev", 0);
		new Admanner(this).initBanner();
	}

	/**
	 * Compares today's month and day with mm2/dd2 and stores today either way. It returns false
	 * only when the stored month equals this month and today's day is not later; Calendar.MONTH is
	 * 0-based. Example: stored month 4 day 9 and today month 4 day 10 gives true, and a second
	 * call that day gives false.
	 */
	public boolean isOtherday(){
		Calendar ca = Calendar.getInstance();
		int mon = ca.get(Calendar.MONTH);//获取月份
		int day = ca.get(Calendar.DATE);//获取日

			int m = get.getInt("mm2", 0);
			int d = get.getInt("dd2", 0);

			boolean a= true;
			// Returns false when the stored month matches and the day is not later.
			if(mon==m&&!(day>d)){
				ed.putInt("mm2",mon);
				ed.putInt("dd2",day);
				ed.commit();
				a= false;
			}else{
				ed.putInt("mm2",mon);
				ed.putInt("dd2",day);
				ed.commit();}

			return a;

	}
	@Override
	protected void onStart()
	{
		super.onStart();
		init();
	}

	// 有虚拟导航栏时隐藏导航栏并全屏
	private void init()
	{
		// Runs on every onStart, so the bars are hidden again after returning to the screen;
		// IMMERSIVE_STICKY lets a swipe show them briefly. Below KitKat, or with no navigation
		// bar, no flags are set.
		int flag = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			if (checkDeviceHasNavigationBar())
			{
				flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
				decorView.setSystemUiVisibility(flag);
			}
			else
			{
				return;
			}
		}
	}


	public boolean checkDeviceHasNavigationBar()
	{
		boolean hasNavigationBar = false;
		Resources rs = getResources();
		// Starts from the framework's config_showNavigationBar boolean when that resource exists.
		int   id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
		if (id > 0)
		{
			hasNavigationBar = rs.getBoolean(id);
		}
		try
		{
			// The hidden SystemProperties.get is reached by reflection. A qemu.hw.mainkeys value
			// of "1" means hardware keys and forces false, "0" forces true, and any other value or
			// an exception keeps the resource result.
			Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
			Method m = systemPropertiesClass.getMethod("get", String.class);
			String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
			if ("1".equals(navBarOverride))
			{
				hasNavigationBar = false;
			}
			else if ("0".equals(navBarOverride))
			{
				hasNavigationBar = true;
			}
		}
		catch (Exception e)
		{}
		return hasNavigationBar;
	}
	
	public boolean onTouch(View v, MotionEvent event) {
			return false;
		}
	public void showProgress(int num) {
		// The rank bands are 0-7 of 8, 8-19 of 12, 20-39 of 20, 40-69 of 30, 70-109 of 40, 110-149
		// of 40, and 150 and up of 50. For example, num 25 shows "5/20". The band is chosen from
		// levelIndex, and the count comes from num.
		if(levelIndex<8){
		zhizhe.setImageResource(R.drawable.xueyuan);
		progressNum.setText(num+ "/8");
		progressBar1.setProgress(num);
		//设置进度条的最大值
		progressBar1.setMax(8);}
		else if(levelIndex<20){
			zhizhe.setImageResource(R.drawable.xiucai);
			progressNum.setText(num-8 + "/12");
			progressBar1.setProgress(num-8);
			//设置进度条的最大值
			progressBar1.setMax(12);
		}
		else if(levelIndex<40){
			zhizhe.setImageResource(R.drawable.wuyong);
			progressNum.setText(num-20 + "/20");
			progressBar1.setProgress(num-20);
			//设置进度条的最大值
			progressBar1.setMax(20);
		}
		else if(levelIndex<70){
			zhizhe.setImageResource(R.drawable.zhangliang);
			progressNum.setText(num-40 + "/30");
			progressBar1.setProgress(num-40);
			//设置进度条的最大值
			progressBar1.setMax(30);
		}
		else if(levelIndex<110){
			zhizhe.setImageResource(R.drawable.zhugeliang);
			progressNum.setText(num-70 + "/40");
			progressBar1.setProgress(num-70);
			//设置进度条的最大值
			progressBar1.setMax(40);
		}
		else if(levelIndex<150){
			zhizhe.setImageResource(R.drawable.guiguzi);
			progressNum.setText(num-110 + "/40");
			progressBar1.setProgress(num-110);
			//设置进度条的最大值
			progressBar1.setMax(40);
		}else{
			zhizhe.setImageResource(R.drawable.jiangziya);
			progressNum.setText(num-150 + "/50");
			progressBar1.setProgress(num-150);
			//设置进度条的最大值
			progressBar1.setMax(50);
		}
			
		
	

	}

	public void showWinProgress() {
		// Shows the band just finished as full; levelIndex here is the first level of the next
		// band. The bar max is left as the previous band's max from showProgress, which equals the
		// value set, and 150 reads 40/40 because the 110-149 band has 40 levels.
		switch (levelIndex) {
			case 8:
				progressNum.setText( "8/8");
				progressBar1.setProgress(8);
				break;
			case 20:
				progressNum.setText( "12/12");
				progressBar1.setProgress(12);
				break;
			case 40:
				progressNum.setText( "20/20");
				progressBar1.setProgress(20);
				break;
			case 70:
				progressNum.setText( "30/30");
				progressBar1.setProgress(30);
				break;
			case 110:
				progressNum.setText( "40/40");
				progressBar1.setProgress(40);
				break;
			case 150:
				progressNum.setText( "40/40");
				progressBar1.setProgress(40);
				break;
			case 200:
				progressNum.setText( "50/50");
				progressBar1.setProgress(50);
				break;
		}
		// Opens ChengjiuActivity after 500 ms.
		new CountDownTimer(500,100) {
			@Override
			public void onTick(long l) {
			}

			@Override
			public void onFinish() {
				startActivity(new Intent(Caichengyu.this, ChengjiuActivity.class));
			}
		}.start();
	}

	/**
	 * Requests a vertical rewarded video and plays it as soon as it is cached. Only
	 * onVideoComplete changes game state, by setting kanwanle, which onResume turns into a solved
	 * level; load errors only log and toast the SDK message.
	 */
	public void loadVideo() {
		//创建TTAdNative对象,用于调用广告请求接口
		TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

		//创建广告请求参数AdSlot,具体参数含义参考文档
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId("YOUR_REWARD_VIDEO_CODE_ID") //广告位id
				.setRewardName("金币") //奖励的名称
				.setRewardAmount(3)  //奖励的数量
				.setExpressViewAcceptedSize(500,500)
				.setUserID("tag123")//用户id,必传参数
				.setMediaExtra("media_extra") //附加参数，可选
				.setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
				.build();
		//请求广告
		mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				Log.e("", "Callback --> onError: " + code + ", " + message);
				Toast.makeText(Caichengyu.this, message, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
				ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
					@Override
					public void onAdShow() {

					}

					@Override
					public void onAdVideoBarClick() {
					}

					@Override
					public void onAdClose() {

					}


					//视频播放完成回调
					@Override
					public void onVideoComplete() {
						kanwanle=true;
					}

					@Override
					public void onVideoError() {
						Toast.makeText(Caichengyu.this, "视频错误！", Toast.LENGTH_LONG).show();
					}

					//视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励金币数量，rewardName：奖励名称
					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

					}

					@Override
					public void onSkippedVideo() {
					}
				});

			}

			@Override
			public void onRewardVideoCached() {
			}
			@Override
			public void onRewardVideoCached(TTRewardVideoAd ad) {
				// The video is shown from the cached callback, so it plays as soon as it is
				// available.
				ad.showRewardVideoAd(Caichengyu.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");

			}
		});
	}

	public void showInfo(String mes) {
		// Dialog with a fixed title and the given message; its button only dismisses it.
		new AlertDialog.Builder(this)
				.setTitle("收获")
				.setMessage(mes)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
	}

	public void copytext(){

		// Replaces the system clipboard's primary clip with a fixed plain-text value; showAnswer
		// calls this just before the interstitial.
		ClipboardManager cm = (ClipboardManager)  getSystemService(CLIPBOARD_SERVICE);

		ClipData mClipData = ClipData.newPlainText("Label", "123456789");
		cm.setPrimaryClip(mClipData);

	}

	/**
	 * Draws the grid cells from alltext and picked; the board gets a new instance whenever it
	 * changes, rather than a data-change notice.
	 */
	class MyAdapter extends BaseAdapter {
		int gridFlag = 0;
		

		@Override
		public int getCount() {
			// A fixed 24 cells, the size setTextViewtext aims for.
			return 24;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// pos0 to pos4 collect up to five picked positions; -1 never equals a grid position,
			// so unused ones match no cell.
			int pos0 = -1;
			int pos1 = -1;
			int pos2 = -1;
			int pos3 = -1;
			int pos4 = -1;

			// 把选过的答案都取出来
			textView = new TextView(Caichengyu.this);
			int length = picked.length;
			switch (length) {
				case 1:
					pos0 = picked[0];
					break;
				case 2:
					pos0 = picked[0];
					pos1 = picked[1];
					break;
				case 3:
					pos0 = picked[0];
					pos1 = picked[1];
					pos2 = picked[2];
					break;
				case 4:
					pos0 = picked[0];
					pos1 = picked[1];
					pos2 = picked[2];
					pos3 = picked[3];
					break;
				case 5:
					pos0 = picked[0];
					pos1 = picked[1];
					pos2 = picked[2];
					pos3 = picked[3];
					pos4 = picked[4];
					break;
			}
			// 这里判断消除了上次选择的
			switch (lastSlot) {
				// lastSlot marks the slot just emptied by AnswerClickListener, so its cell counts
				// as unpicked and its character reappears; ItemClickListener resets it to -1 on
				// the next pick, so a refilled slot hides its cell again.
				case 0:
					pos0 = -1;
					break;
				case 1:
					pos1 = -1;
					break;
				case 2:
					pos2 = -1;
					break;
				case 3:
					pos3 = -1;
					break;
				case 4:
					pos4 = -1;
					break;
			}

			AnimationUtils.loadAnimation(
					Caichengyu.this, R.anim.scale);
			// 当是被选中时，把边条隐藏掉
			if (position == pos0 || position == pos1 || position == pos2
					|| position == pos3 || position == pos4) {

					// Picked cells keep their place in the grid but show nothing: empty text on a
					// transparent background.
					textView.setText("");
					textView.setTextSize(30);
					textView.setGravity(Gravity.CENTER);
					textView.setBackgroundResource(R.drawable.bgs_text);// 还原小块图片
					textView.setTextColor(Color.TRANSPARENT);
					textView.setBackgroundColor(Color.TRANSPARENT);
			} else {
					textView.setText(alltext[position]);
					textView.setTextColor(Color.BLACK);
					textView.setBackgroundResource(R.drawable.bgs_text);
					textView.setGravity(Gravity.CENTER);
					textView.setTextSize(30);
				
				

			}
			return textView;
		}

	}


	class MyBtl implements  View.OnClickListener{

		public void onClick(View v) {
			// Every button tap pulses the view with the scale animation before the action runs.
			Animation loadAnimation = AnimationUtils.loadAnimation(Caichengyu.this, R.anim.scale);
			v.startAnimation(loadAnimation);
			switch (v.getId()) {		
			case R.id.coin:    //已拥有的金币

				Intent coinIntent2 = new Intent();  
				coinIntent2.setClass(Caichengyu.this, Mygold.class);  
				startActivity(coinIntent2);
				break;
			case R.id.freecoin: 
					Intent coinIntent = new Intent();  
					coinIntent.setClass(Caichengyu.this, Mygold.class);  
					startActivity(coinIntent);
					new Admanner(Caichengyu.this).showcpAD();
				break;
			case R.id.shareme:
				Intent shareInt = new Intent(Intent.ACTION_SEND);
				shareInt.setType("text/plain");
				shareInt.putExtra(Intent.EXTRA_SUBJECT, "选择分享方式");
				shareInt.putExtra(Intent.EXTRA_TEXT, "单机急转弯游戏，快来玩啊！");
				shareInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(shareInt);
				break;
			case R.id.hintme:
				// 30 is the hint price that whatNext deducts; coins holds the value loaded by
				// onResume or initpass, or as lowered by whatNext.
				if(coins>=30){

					whatNext();
				}
				else{
					new AlertDialog.Builder(Caichengyu.this)
							.setTitle("金币不足30,查看免费金币!")
							.setIcon(android.R.drawable.ic_dialog_info)
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									Intent coinIntent = new Intent();
									coinIntent.setClass(Caichengyu.this, Mygold.class);
									startActivity(coinIntent);
								}
							})
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
								}
							}).show();
			    }	
				break;
			case R.id.tooback:    //返回
				finish();
				break;
			}
		}
	}

	class ItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
			// 此为每一个字的点击事件
			TextView te = (TextView) view;//adpter中的内容
			// 空格不接受点击
			if (!te.getText().equals(""))
			{   
				// If every box is already full, the sound still plays but the cell stays in the
				// grid.
				playSound(1);
				// 这个循序为从前往后选每个放一，不能留空
				for (int i = 0; i < slots.length; i++) {
					// 找到空的地方放进去
					if (anText[i].getText().equals("")) {
						te.setText("");
						//空的地方消去背景
						te.setBackgroundColor(Color.TRANSPARENT);
						// Records which grid cell fills box i, so that removing the character
						// later or redrawing the grid can restore that cell.
						picked[i] = position;
						lastSlot = -1;
						// 把选的字显示在下方
						anText[i].setText(alltext[position]);
						break;
					}
				}
			}
			// Runs after every grid tap; it can match only when all boxes are filled.
			showAnswer(false);
		}
	}

	class AnswerClickListener implements  View.OnClickListener{
		/**
		 * Empties a tapped answer box and returns its character to the grid.
		 */
		public void onClick(View v) {
			TextView a = (TextView) v;
			String aa= a.getText().toString();

			if(aa!=""){
				playSound(1);
				// 恢复原状
				a.setText("");
				a.setBackgroundResource(R.drawable.ans_bg);
				
				switch (v.getId()) {
				case 71:
					
					// With lastSlot set, the new adapter redraws the freed cell with its
					// character; picked is the same array as slots, so it is cleared in the same
					// step.
					lastSlot = 0;
					slots[0] = -1;
					slotState = 0;
					gridView.setAdapter(new MyAdapter());
					picked[0] = -1;
					break;
				case 72:
					
					lastSlot = 1;
					slots[1] = -1;
					slotState = 0;
					gridView.setAdapter(new MyAdapter());
					picked[1] = -1;
					break;
				case 73:
					
					lastSlot = 2;
					slots[2] = -1;
					slotState = 0;
					gridView.setAdapter(new MyAdapter());
					picked[2] = -1;
					break;
				case 74:
					
					lastSlot = 3;
					slots[3] = -1;
					slotState = 0;
					gridView.setAdapter(new MyAdapter());
					picked[3] = -1;
					break;
				case 75:
					
					lastSlot = 4;
					slots[4] = -1;
					slotState = 0;
					gridView.setAdapter(new MyAdapter());
					picked[4] = -1;
					break;
			
				}

			}

		
		}

	}
	
	
}
