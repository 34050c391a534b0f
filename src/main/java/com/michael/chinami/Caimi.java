/*
 * Runs one character-riddle level: it shows the riddle, a 24-cell grid of shuffled characters and
 * one answer box per character of the answer. Tapping a grid cell moves its character into the
 * first empty box and blanks the cell. Tapping a filled box empties it and redraws the cell. After
 * every grid tap, showAnswer joins the boxes and, on a match, advances the saved level and opens
 * MyPass. Level, coins and the replay flag ("nowgk", "inow", "pass", "carcoins") live in the "sp"
 * preferences. setScore rereads them when onResume rebuilds the level, which happens only while
 * isPass is set.
 */
package com.michael.chinami;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.michael.think.R;
import com.qhad.ads.sdk.adcore.Qhad;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

@SuppressLint("NewApi")
public class Caimi extends Activity {

	AllData alldata = new AllData();

	int ads=0;
	int coins=0;
	boolean isPass=false;
	String answer="";
	int charsTyped=0;
	LinearLayout lin=null;
	/**
	 * Index of the answer box most recently emptied, or -1; when drawing, MyAdapter forces that
	 * box's grid position to -1.
	 */
	int clearedSlot=0;
	int selectCount=0;
	int tapCount=0;
	boolean isRemove=false;
	int[] one = {-1};
	int[] two = {-1, -1};
	int[] three = {-1, -1, -1};
	int[] four = {-1, -1, -1, -1};
	int[] five = {-1, -1, -1, -1, -1};
	/**
	 * View ids given to answer boxes 0..4. AnswerClickListener maps them back to a box index, and
	 * initAll uses them to remove the previous level's boxes, so an answer can have at most five
	 * characters.
	 */
	int[] textSid = {71,72,73,74,75};
	int[] vg;

	SharedPreferences get =null;
	SharedPreferences set=null;
	SharedPreferences.Editor ed=null;

	String[] topic = alldata.topic;
	String[] label = alldata.tkey;
	TextView textView;
	String[] alltext;
	int[] answerSlots;
	/**
	 * slotSources[i] is the grid position whose character sits in answer box i, or -1 when the box
	 * is empty.
	 */
	int[] slotSources;
	private int levelIndex = 0;
	private int spareIndex=0;
	int inow=0;
	String isnow="";
	/**
	 * Coin balance required before a hint is given; initAll resets it to 30, and each granted hint
	 * raises it by 60.
	 */
	int how = 0;
	//---定义ANSWER的个数-----------------------------
	TextView anText[];
	//----与图层的绑定==========================
	private GridView gridView;
	//=============定义按键=====================================
	Button tob;
	ImageView signc, thint,freecoin,tshare;
	TextView coin;
	private TextView sign1;
	private TextView[] hintViews = new TextView[3];
	//=============音效=================================
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	/**
	 * Static handle to the live instance, cleared in onDestroy.
	 */
	public static Activity cai;
	@SuppressLint("WorldReadableFiles")
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.showpageg);
		titleText = ((TextView) findViewById(R.id.num));
		tshare= (ImageView)findViewById(R.id.shareme);
		tob = (Button) findViewById(R.id.tooback);
		sign1 = (TextView) findViewById(R.id.sign1);
		signc = (ImageView) findViewById(R.id.signc);
		lin= (LinearLayout) findViewById(R.id.lin);
		coin= (TextView) findViewById(R.id.coin);
		thint= (ImageView)findViewById(R.id.hintme);
		freecoin= (ImageView)findViewById(R.id.freecoin);
		gridView = (GridView) findViewById(R.id.gridview);
		tob.setOnClickListener(new MyBtlr());
		tshare.setOnClickListener(new MyBtlr());
		thint.setOnClickListener(new MyBtlr());
		freecoin.setOnClickListener(new MyBtlr());
		coin.setOnClickListener(new MyBtlr());
		cai=this;
		this.initSounds();
		// Set so that the first onResume lets initAll build the level.
		isPass=true;
		initAd();
	}
	//=========================================
	public void showAnswer() {
		// Reads the boxes left to right; the first empty box stops the loop and resets answer, so
		// a partly filled row never matches.
		for (int a=0; a<answerSlots.length; a++) {
			String k=anText[a].getText().toString();
			if (k.equals("")) {
				answer ="";
				break;
			} else {
				answer =answer+k;
				charsTyped++;
				Log.d("答案答案答案答案答案答案",answer);
			}
		}
		if (answer.equals(label[levelIndex])) {
			if (label.length > levelIndex) {
				// In replay mode only "inow" advances and no coins are given. Otherwise "pass"
				// advances and the saved balance gains 5, which onResume reads back into coins.
				if(isnow.equals("yes")){
					ed.putInt("inow", ++levelIndex);
				}else{
					ed.putInt("pass",++levelIndex);
					ed.putInt("carcoins", coins + 5);
				}
				ed.commit();
			}
			// Makes the onResume that follows the return from MyPass build the next level.
			isPass = true;
			answer ="";
			playSound(3);
			//打开计分对象
			Intent inte=new Intent();
			inte.setClass(Caimi.this, MyPass.class);
			startActivity(inte);
			overridePendingTransition(R.anim.alphag, R.anim.alphag);
			int wg=0;
			if(levelIndex>4){
				wg=levelIndex %5;
			}
		}else{
			answer ="";
		}
	}
	@Override
	protected void onResume(){
		super.onResume();
		initAll();
		// A first run starts with 100 coins; writing the value back stores that default.
		coins=get.getInt("carcoins", 100);
		ed.putInt("carcoins", coins);
		ed.commit();
		coin.setText(coins+"");
		ads+=1;
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		get.getString("one",null);
		// Leaving the screen ends replay mode, so the next entry resumes from "pass".
		ed.putString("nowgk", "no");
		ed.commit();
		soundPool.release();
		cai=null;
	}
	//-----set the text in the text views-----
	public void setTextViewtext() {
		String all="";
		Random ra=new Random();
		// Fills a pool from other answers. It walks down from the last label and takes those whose
		// index is a multiple of first+1 (first is 0..2), until the pool plus the answer reaches
		// 24 characters, the grid size in MyAdapter. Example: a 2-character answer with a
		// 20-character pool, plus a 3-character label, gives 25, so one character is trimmed and
		// the pool ends at 22.
		int first=ra.nextInt(3);
		for(int last=label.length-1; last>first; last--){
			if(last==levelIndex){
				continue;
			}else{
				if(last%(first+1)==0){
					all+=label[last];
				}if(all.length()+label[levelIndex].length()==24){
					break;
				}else if(all.length()+label[levelIndex].length()>24){
					int over=all.length()+label[levelIndex].length()-24;
					all=all.substring(0, all.length()-over);
					break;
				}else{}
			}
		}
		// The answer is appended after trimming, so all of its characters are in the grid.
		all+=label[levelIndex];
		all=this.shuffleForSortingString(all);
		// MyAdapter draws 24 cells and whatNext scans alltext[0..23], so this relies on the pool
		// loop having reached 24 characters.
		alltext = new String[all.length()];
		for (int m=0; m<all.length(); m++) {
			alltext[m] =String.valueOf(all.charAt(m));
		}
	}
	/**
	 * Splits the string into characters, shuffles them with Collections.shuffle and joins them
	 * again, so the same characters come back in a new order.
	 */
	public String shuffleForSortingString(String s){
		char []c=s.toCharArray();	
		List<Character> lst=new ArrayList<Character>();
		for (int i=0; i<c.length; i++) {
			lst.add(c[i]);
		}
		Collections.shuffle(lst);
		String resultStr="";
		for (int i=0; i<lst.size(); i++) {
			resultStr=resultStr+lst.get(i);
		}

		return resultStr;
	}
	//other parts=======================================
	@SuppressLint("WorldReadableFiles")
	@SuppressWarnings("deprecation")
	public void setScore() {
		get=getSharedPreferences("sp",Context.MODE_PRIVATE);
		set=getSharedPreferences("sp",Context.MODE_PRIVATE);
		ed =set.edit();//初始化
		inow=get.getInt("inow", 0);
		// Once the replay position reaches the highest cleared level, replay mode is switched off.
		if(inow==get.getInt("pass", 0)){
			ed.putString("nowgk","no");
			ed.commit();
		}
		isnow=get.getString("nowgk", "");
		if(isnow.equals("yes")){
			levelIndex=inow;

		}else{
			levelIndex=get.getInt("pass",0);
		}
		// After the last level, "pass" equals label.length, so the index is pulled back to the
		// last level. With 100 labels, pass 100 gives levelIndex 99.
		if(levelIndex==label.length){
			levelIndex--;
		}
	}
	@Override
	public void onBackPressed(){
		Intent intentt=new Intent();
		intentt.setClass(Caimi.this,Mypoint.class);
		finish();
		startActivity(intentt);
	}
	/************************
	 * 声音控制
	 *************************/
	@SuppressWarnings("deprecation")
	private void initSounds() {
		// At most 10 streams play at once; the map below keys the loaded sounds 1 to 3 for
		// playSound, which uses 1 for taps and 3 for a solved level.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>();
		soundPoolMap.put(1, soundPool.load(this, R.drawable.enter, 1));
		soundPoolMap.put(2, soundPool.load(this, R.drawable.cancel, 2));
		soundPoolMap.put(3, soundPool.load(this, R.drawable.coin, 3));
	}
	public void playSound(int sound) {
		AudioManager mgr = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
		int streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		// The music stream's current volume is passed as both the left and the right volume.
		soundPool.play(soundPoolMap.get(sound), streamVolumeCurrent, streamVolumeCurrent, 1, 0, 1f);
	}
	public void showQsAd(){
	}
	@SuppressLint("NewApi")
	public void initAll() {
		// Only rebuilds while isPass is set. It is cleared in the box loop below, so resuming
		// after Mygold or the share sheet keeps the puzzle in progress.
		if(isPass){
			how=30;
			setScore();
			setTextViewtext();
			titleText.setText((levelIndex + 1)+"");
			gridView.setAdapter(new MyAdapter());
			gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
			gridView.setOnItemClickListener(new ItemClickListener());
			sign1.setText(topic[levelIndex]);
			sign1.setBackgroundResource(R.drawable.content_index);
			slotSources=new int[label[levelIndex].length()];
			answerSlots=new int[label[levelIndex].length()-1];
			for (int fi=0; fi < label[levelIndex].length(); fi++) {
				slotSources[fi]=-1;
			}
			// From here both fields name the same array. Clearing answerSlots[i] in
			// AnswerClickListener therefore also clears the slotSources[i] that MyAdapter reads.
			answerSlots = slotSources;
			clearedSlot = -1;
			anText=new TextView[label[levelIndex].length()];
			TextView[] tva =new TextView[5];
			// Removes the previous level's boxes from lin by their fixed ids before new boxes are
			// added.
			for(int zz=0; zz < 5; zz++){  
				tva[zz]=(TextView)findViewById(textSid[zz]);

				if (tva[zz] !=null) {
					lin.removeView(tva[zz]);
				}else{
				}
			}
			// Boxes are square, one eighth of the screen width, with a right margin of a twelfth
			// of that; a 1080-pixel screen gives 135-pixel boxes and an 11-pixel margin.
			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(getAnSize(), getAnSize());
			params.setMargins(0,0,getAnSize()/12, 0);
			for (int j=0; j < label[levelIndex].length(); j++) {
				anText[j] = new TextView(this);
				anText[j].setId(textSid[j]);
				anText[j].setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
				anText[j].setLayoutParams(params);
				anText[j].setTextColor(Color.WHITE);
				anText[j].setText("");
				anText[j].setBackgroundResource(R.drawable.ans_bg);
				anText[j].setTextSize(25);
				lin.addView(anText[j]);
				anText[j].setOnClickListener(new AnswerClickListener());
				isPass=false;
			}
		}else{
			return;
		}
	}
	public int getAnSize(){
		int size=0;
		DisplayMetrics dm =new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		size= dm.widthPixels/8;  //调整答案格子宽度
		return size;
	}
	public void whatNext(){
		String[] answerChars =new String[label[levelIndex].length()];
		Random rd=new Random();
		// Reveals the correct character at a random slot. If that slot holds text, the first empty
		// slot is used instead, with a toast for each filled slot passed over. With every slot
		// filled, nothing is revealed.
		int ne =rd.nextInt(label[levelIndex].length());
		// answerChars[i] is the i-th character of the correct answer, used to fill box i.
		for (int hi=0; hi<label[levelIndex].length(); hi++) {
			answerChars[hi] =String.valueOf(label[levelIndex].charAt(hi));
		}
		//----如果随去到的是已经有字的位置-------------
			if (!anText[ne].getText().equals("")) {
				for (int ww=0; ww<label[levelIndex].length(); ww++) {
					if (!anText[ww].getText().equals("")) {
						Toast toa = Toast.makeText(this, "清除文字框内的字再试！", Toast.LENGTH_LONG);
						toa.show();
						// A refused hint leaves the required balance as it was.
						if (ww == label[levelIndex].length() - 1) {how-=60; return;}
						continue;
					} else {ne = ww;
					anText[ne].setText(answerChars[ne]);
					coins-=30;
					ed.putInt("carcoins", coins);
					ed.commit();
					coin.setText(coins+"");
					showAnswer();
					break;
					}
				}
			} else {
				// A hint writes the correct character, takes 30 coins, saves the balance and
				// checks whether the row is now solved.
				anText[ne].setText(answerChars[ne]);
				coins-=30;
				ed.putInt("carcoins", coins);
				ed.commit();
				coin.setText(coins+"");
				showAnswer();
			}
			// Marks the first grid cell holding the revealed character as used by box ne and
			// redraws the grid, so that cell goes blank. With repeated characters, the earliest
			// cell is taken.
			for (int a=0; a<24; a++) {
				if (alltext[a].equals(answerChars[ne])) {
					slotSources[ne]=a;	
					gridView.setAdapter(new MyAdapter());
					break;
				}
			}
	}
	public void f5(){
	}
	TextView titleText;
	//------答案删除操作----
	class AnswerClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			//点击的时，如果上面有文字，从上面去掉，如果没有，什么都不做
			TextView t =(TextView) v;
			// Empty boxes are ignored; otherwise the box is cleared and its slot freed.
			if (t.getText().toString() !="") {
				playSound(1);
				t.setText("");
				t.setBackgroundResource(R.drawable.ans_bg);
				// Ids 71 to 75 stand for boxes 0 to 4. Rebuilding the adapter shows the removed
				// character in the grid again.
				switch (v.getId()) {
				case 71:	
					clearedSlot =0;
					answerSlots[0]=-1;
					selectCount=0;
					gridView.setAdapter(new MyAdapter());
					slotSources[0]=-1;
					break;
				case 72:
					clearedSlot =1;
					answerSlots[1]=-1;
					selectCount=0;
					gridView.setAdapter(new MyAdapter());
					slotSources[1]=-1;					
					break;
				case 73:
					clearedSlot =2;
					answerSlots[2]=-1;
					selectCount=0;
					gridView.setAdapter(new MyAdapter());
					slotSources[2]=-1;				
					break;
				case 74:
					clearedSlot =3;
					answerSlots[3]=-1;
					selectCount=0;
					gridView.setAdapter(new MyAdapter());
					slotSources[3]=-1;		
					break;
				case 75:
					clearedSlot =4;
					answerSlots[4]=-1;
					selectCount=0;
					gridView.setAdapter(new MyAdapter());
					slotSources[4]=-1;		
					break;
				default:
					break;
				}	
			} else {
			}
		}
	}
	class ItemClickListener implements OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			TextView te =(TextView)view;
			// Cells already moved into a box are blank and are skipped.
			if (!te.getText().equals("")) {
				playSound(1);
					//-------如果下面的字是空的，把上面的文字放到下面的文本上--------
					for (int x=0; x<answerSlots.length; x++) {
					if (anText[x].getText().equals("")) {
						te.setText("");
						te.setBackgroundColor(Color.TRANSPARENT);
						slotSources[x]=position;					
						clearedSlot=-1;
						anText[x].setText(alltext[position]);
						break;
					}
				}
			}
			// Runs on every grid tap, even when no character moved.
			showAnswer();			
		}				
	}
	//----为按ANSWER填词所用BtnAdaoter类 ＝ GRIDVIEW
	class MyAdapter extends BaseAdapter{
		int unusedCount =0;
		/**
		 * The grid always has 24 cells, matching the pool size built in setTextViewtext.
		 */
		public int getCount() {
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
			int a=-1,b=-1,c=-1,d=-1,e=-1;				
			textView=new TextView(Caimi.this);
			// Copies the grid positions held by up to five boxes into a to e; unused letters stay
			// -1.
			switch (slotSources.length) {
			case 1:
				a=slotSources[0];
				break;
			case 2:
				a=slotSources[0];
				b=slotSources[1];
				break;
			case 3:
				a=slotSources[0];
				b=slotSources[1];
				c=slotSources[2];
				break;
			case 4:
				a=slotSources[0];
				b=slotSources[1];
				c=slotSources[2];
				d=slotSources[3];
				break;
			case 5:
				a=slotSources[0];
				b=slotSources[1];
				c=slotSources[2];
				d=slotSources[3];
				e=slotSources[4];

				break;
			default:
				break;
			}
			switch (clearedSlot) {
			case 0:
				a=-1;
				break;
			case 1:
				b=-1;
				break;
			case 2:
				c=-1;
				break;
			case 3:
				d=-1;
				break;
			case 4:
				e=-1;
				break;

			default:
				break;
			}
			AnimationUtils.loadAnimation(Caimi.this, R.anim.scale);
			// A cell whose character sits in a box is drawn empty and transparent; any other cell
			// shows its character in black.
			if (position==a || position==b || position==c || position==d || position==e) {
				textView.setText("");
				textView.setTextSize(30);
				textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
				textView.setBackgroundResource(R.drawable.bgs_text);
				textView.setTextColor(Color.TRANSPARENT);
				textView.setBackgroundColor(Color.TRANSPARENT);

			} else {
				textView.setText(alltext[position]);
				textView.setTextColor(Color.BLACK);
				textView.setBackgroundResource(R.drawable.bgs_text);
				textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
				textView.setTextSize(30);
			}

			return textView;
		}		
	}
	class MyBtlr implements OnClickListener{
		@Override
		public void onClick(View v) {
			// Each of these buttons plays the scale animation before acting.
			Animation at=AnimationUtils.loadAnimation(Caimi.this, R.anim.scale);
			v.startAnimation(at);
			switch(v.getId()){
			case R.id.tooback:
					showQsAd();
					Intent intentt =new Intent();
					intentt.setClass(Caimi.this,Mypoint.class);				
					startActivity(intentt);
					Caimi.this.finish();
				break;
			case R.id.coin:
					Intent coinIntent2 = new Intent();
					coinIntent2.setClass(Caimi.this, Mygold.class);
					startActivity(coinIntent2);
				break;
			case R.id.shareme:
				//---android自带分享功能--
				//intent携带数据到取得地址
				Intent intentShare =new Intent(Intent.ACTION_SEND);
				//intent携带数据的类型
				intentShare.setType("text/plain"); 
				//题目名称
				intentShare.putExtra(Intent.EXTRA_SUBJECT, "选择分享方式"); 
				//分享内容
				intentShare.putExtra(Intent.EXTRA_TEXT, alldata.topic[levelIndex]+ "(猜一字)"); 
				// Opens the system share chooser with the current riddle as plain text.
				intentShare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentShare);
				break;
			case R.id.hintme:
				// With 100 coins and a threshold of 30, the first hint is given, the threshold
				// becomes 90 and 70 coins remain. The second request then fails and the dialog
				// shows 90.
				if(coins>=how){
					how+=60;
					whatNext();
				}else{
					new AlertDialog.Builder(Caimi.this)
					.setTitle("金币不足"+how+",查看免费金币!")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent coinIntent = new Intent();
							coinIntent.setClass(Caimi.this, Mygold.class);
							startActivity(coinIntent);
						}
					})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					})
					.show();
				}
				break;
			case R.id.freecoin:
				Intent coinIntent = new Intent();
				coinIntent.setClass(Caimi.this, Mygold.class);
				startActivity(coinIntent);
				break;
			default:break;
			}
		}	
	}
	String online;
	public void initQQad(){
	}
	public void initAd(){
		// Reads an online config value from the analytics service, then shows the bottom banner
		// ad.
		online =MobclickAgent.getConfigParams(this, "1_13");
		online.equalsIgnoreCase("");
		initJXad();
	}
	public void initJXad(){
		//--底部广告----------
		Qhad.showFloatbannerAd(this, "YOUR_BANNER_AD_ID", false, Qhad.FLOAT_BANNER_SIZE.SIZE_DEFAULT, Qhad.FLOAT_LOCATION.BOTTOM);
	}
}
