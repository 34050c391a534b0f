/*
 * Shows one item at a time from one of twelve categories held in Data, chosen by the integer in
 * the "do" extra, and reveals the matching answer when the answer view is tapped. The field index
 * is shared state. getMode sets it from a saved position or a random number, and show, the
 * previous and next listeners move and display it. AnswerListener and ShareListener read it, and
 * onDestroy writes it back to the "sp" preferences. count grows with each page turn, and a reveal
 * shows an interstitial ad whenever count is a multiple of ten from 10 up. A background thread
 * posts to MyHandler after 1.2 seconds, which opens a dialog suggesting a rest.
 */
package com.michael.think;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.qhad.ads.sdk.adcore.Qhad;
import com.umeng.analytics.MobclickAgent;

import java.util.Random;

public class ShowPage extends Activity {
	private TextView answer,content;
	private Button ends;
	ImageView head;
	private Button next,forword,share;
	Animation fadeAnim;
	/**
	 * index is the position in the current category's content and answer arrays. value is the
	 * category number, and only 1 to 12 match a case anywhere; other values fall to the default
	 * branches. count starts at 1 and rises by one on each successful previous or next move.
	 */
	int index=0,value=0,count=1;
	/**
	 * Holds the stored mode. The value "noran", which is also the default when nothing is stored,
	 * selects saved-position mode; any other value selects random mode.
	 */
	String mymode;
	/**
	 * gets and sets open the same "sp" file. gets reads the mode and saved positions, and editor,
	 * made from sets in getMode, writes positions in onDestroy.
	 */
	SharedPreferences gets=null;
	SharedPreferences.Editor editor;
	SharedPreferences sets=null;
	SharedPreferences getsc=null;
	String online=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showpage);
		System.out.println(this.getPackageName());
		showAd();
		// 配置在线参数
		online=MobclickAgent.getConfigParams(this,"6_80");
		// 加载动画对象
		head=(ImageView)this.findViewById(R.id.head3);
		Animation tran=AnimationUtils.loadAnimation(this, R.anim.translate);
		head.setAnimation(tran);
		answer=(TextView)this.findViewById(R.id.answer);
		content=(TextView)this.findViewById(R.id.content);
		forword=(Button)this.findViewById(R.id.forword);
		next=(Button)this.findViewById(R.id.next);
		share=(Button)this.findViewById(R.id.share);
		ends=(Button)this.findViewById(R.id.ends);
		// The extra must hold a decimal integer, because Integer.parseInt throws
		// NumberFormatException on null or non-numeric text and onCreate would fail.
		String buf=this.getIntent().getStringExtra("do");
	    value=Integer.parseInt(buf);
		// Must run after value is parsed and before show, since it chooses index per category and
		// show reads index.
		getMode();	
		System.out.println(value);
		// fadeAnim must be loaded before show, which starts it on the content view; every later
		// content and answer change reuses the same object.
		fadeAnim=AnimationUtils.loadAnimation(this, R.anim.alpha);
		show();
		next.setOnClickListener(new NextListener());
		forword.setOnClickListener(new ForwordListener());
		share.setOnClickListener(new ShareListener());
		ends.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent webintent=new Intent();
				webintent.setAction(Intent.ACTION_VIEW);
				webintent.addCategory(Intent.CATEGORY_BROWSABLE);
				webintent.setData(Uri.parse("https://rmw.rrx-jdb.cn/conRank/?icode=YOUR_INVITE_CODE&from=qq"));
				startActivity(webintent);
			}
		});
		initJXad();
		// 一段时间后弹出提醒休息的对话框
		myHandler=new MyHandler();
		new Thread(new MyThread()).start();
	}
	/*
	 * 下面试定义菜单项！
	 * */
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		menu.add(0,1,1,"关于");
		
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId()==1){
			Intent in=new Intent();
			in.setClass(this, About.class);
			startActivity(in);
		}
		return super.onOptionsItemSelected(item);
		
	} 
	/**
	 * Shows content entry index of the current category, for example value 3 and index 5 gives
	 * data.content3[5]. It then fades the text in and binds AnswerListener to the answer view.
	 */
	private void show(){
		Data data=new Data();
		switch (value) {
		case 1:	
			content.setText(data.content1[index]);
			break;
		case 2:
			content.setText(data.content2[index]);
			break;
		case 3:
			content.setText(data.content3[index]);
			break;
		case 4:
			content.setText(data.content4[index]);
			break;
		case 5:
			content.setText(data.content5[index]);
			break;
		case 6:
			content.setText(data.content6[index]);
			break;
		case 7:
			content.setText(data.content7[index]);
			break;
		case 8:
			content.setText(data.content8[index]);
			break;
		case 9:
			content.setText(data.content9[index]);
			break;
		case 10:
			content.setText(data.content10[index]);
			break;
		case 11:
			content.setText(data.content11[index]);
			break;
		case 12:
			content.setText(data.content12[index]);
			break;		
		default:
			break;
		}
		content.startAnimation(fadeAnim);
		answer.setOnClickListener(new AnswerListener());
	}
	/**
	 * Steps back one item. At index 0 it only shows the "already the first" toast. Otherwise it
	 * decrements index, increments count (going back also counts as a page turn), resets the
	 * answer label to its prompt and shows the earlier item. For example, index 2 and count 1
	 * become index 1 and count 2.
	 */
	class ForwordListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			// 加载动画对象
			Animation anim=AnimationUtils.loadAnimation(ShowPage.this, R.anim.scale);
			// 启动动画，这里只要将动画对象传入就可以了
			v.startAnimation(anim);
			Toast toast=Toast.makeText(ShowPage.this, "已经是第一个了，点击下一个或者重新进入刷新内容！", Toast.LENGTH_SHORT);
			if(index>0){
				index--;
				count++;
				Data data=new Data();
				answer.setText("显示答案");
				switch (value) {
				case 1:	
					content.setText(data.content1[index]);
					break;
				case 2:
					content.setText(data.content2[index]);
					break;
				case 3:
					content.setText(data.content3[index]);
					break;
				case 4:
					content.setText(data.content4[index]);
					break;
				case 5:
					content.setText(data.content5[index]);
					break;
				case 6:
					content.setText(data.content6[index]);
					break;
				case 7:
					content.setText(data.content7[index]);
					break;
				case 8:
					content.setText(data.content8[index]);
					break;
				case 9:
					content.setText(data.content9[index]);
					break;
				case 10:
					content.setText(data.content10[index]);
					break;
				case 11:
					content.setText(data.content11[index]);
					break;
				case 12:
					content.setText(data.content12[index]);
					break;
				default:
					break;
				}
				content.startAnimation(fadeAnim);
			}else if(index==0){
				toast.show();
			}
			
		}
		
	}
	/**
	 * Shares the current item's content text through an ACTION_SEND chooser as plain text. For a
	 * value outside 1 to 12 no EXTRA_TEXT is added, and the intent is still sent.
	 */
	class ShareListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			// 加载动画对象
			Animation anim=AnimationUtils.loadAnimation(ShowPage.this, R.anim.scale);
			// 启动动画，这里只要将动画对象传入就可以了
			v.startAnimation(anim);
			
			Data data=new Data();			
			Intent shareInt=new Intent(Intent.ACTION_SEND);		
			shareInt.setType("text/plain");
			shareInt.putExtra(Intent.EXTRA_SUBJECT, "选择分享方式");
			switch (value) {
			case 1:	
				shareInt.putExtra(Intent.EXTRA_TEXT, data.content1[index]);
				break;
			case 2:	
				shareInt.putExtra(Intent.EXTRA_TEXT, data.content2[index]);
				break;
			case 3:	
				shareInt.putExtra(Intent.EXTRA_TEXT, data.content3[index]);
				break;
			case 4:	
				shareInt.putExtra(Intent.EXTRA_TEXT, data.content4[index]);
				break;
			case 5:	
				shareInt.putExtra(Intent.EXTRA_TEXT, data.content5[index]);
				break;
			case 6:
				shareInt.putExtra(Intent.EXTRA_TEXT, data.content6[index]);
				break;
			case 7:	
				shareInt.putExtra(Intent.EXTRA_TEXT, data.content7[index]);
				break;
			case 8:	
				shareInt.putExtra(Intent.EXTRA_TEXT, data.content8[index]);
				break;
			case 9:	
				shareInt.putExtra(Intent.EXTRA_TEXT, data.content9[index]);
				break;
			case 10:
				shareInt.putExtra(Intent.EXTRA_TEXT, data.content10[index]);
				break;
			case 11:
				shareInt.putExtra(Intent.EXTRA_TEXT, data.content11[index]);
				break;
			case 12:
				shareInt.putExtra(Intent.EXTRA_TEXT, data.content12[index]);
				break;			
			default:
				break;
			}		
			shareInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(shareInt);
					
		}
		
	}
	/**
	 * Moves forward within buf, the current category's content array. Below the last position it
	 * increments index and count and shows the new entry; at the last position it only shows the
	 * "already the last" toast. For example, with length 3, index 1 becomes 2, and a further call
	 * at 2 only toasts. An index past the end does neither.
	 */
	public void add(String[] buf){
		Toast toast=Toast.makeText(ShowPage.this, "已经是最后一个了，点击上一个或者重新进入刷新内容！", Toast.LENGTH_SHORT);
		if(index<buf.length-1){
			index++;
			count++;
			content.setText(buf[index]);
			content.startAnimation(fadeAnim);
		}else if (index==buf.length-1) {
			toast.show();
		}
	
	}
	/**
	 * Resets the answer label to its prompt text before advancing, so an answer revealed for the
	 * old item never stays under the new one. The actual move and bounds check happen in add with
	 * the category's array.
	 */
	class NextListener implements View.OnClickListener{	
		@Override
		public void onClick(View v){
			// 加载动画对象
			Animation anim=AnimationUtils.loadAnimation(ShowPage.this, R.anim.scale);
			// 启动动画，这里只要将动画对象传入就可以了
			v.startAnimation(anim);
			if(index>=0){
				Data data=new Data();	
				answer.setText("显示答案");
				switch (value) {
				case 1:
					add(data.content1);
					break;
				case 2:
					add(data.content2);
					break;
				case 3:
					add(data.content3);
					break;
				case 4:
					add(data.content4);
					break;
				case 5:
					add(data.content5);
					break;
				case 6:
					add(data.content6);
					break;
				case 7:
					add(data.content7);
					break;
				case 8:
					add(data.content8);
					break;
				case 9:
					add(data.content9);
					break;
				case 10:
					add(data.content10);
					break;
				case 11:
					add(data.content11);
					break;
				case 12:
					add(data.content12);
					break;	
				default: 
					break;
				}				
			}
		}
	}
	/**
	 * Replaces the answer prompt with answer entry index of the current category. The ad check
	 * follows: count 10 or 20 shows an interstitial, while 9 or 15 does not. Revealing does not
	 * change count, so repeated taps at count 10 each trigger the ad.
	 */
	class AnswerListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			Data data=new Data();	
			switch (value) {
			case 1:
				answer.setText(data.answer1[index]);
				break;
			case 2:
				answer.setText(data.answer2[index]);
				break;
			case 3:
				answer.setText(data.answer3[index]);
				break;
			case 4:
				answer.setText(data.answer4[index]);
				break;
			case 5:
				answer.setText(data.answer5[index]);
				break;
			case 6:
				answer.setText(data.answer6[index]);
				break;
			case 7:
				answer.setText(data.answer7[index]);
				break;
			case 8:
				answer.setText(data.answer8[index]);
				break;
			case 9:
				answer.setText(data.answer9[index]);
				break;
			case 10:
				answer.setText(data.answer10[index]);
				break;
			case 11:
				answer.setText(data.answer11[index]);
				break;
			case 12:
				answer.setText(data.answer12[index]);
				break;			
			default:
				break;
			}
			answer.startAnimation(fadeAnim);
			// 每翻看十次显示一次插屏广告
			if(count>9){
				if(count%10==0){
					showJXcp();
				}
			}
		}		
	}
	/*
	 * 下面的线程Thread和消息机制Handler
	 * 用来在一段时间后弹出提醒休息的对话框
	 * */
	MyHandler myHandler;
	/**
	 * Sleeps 1200 ms off the main thread, then sends a message with a bundle to myHandler. If
	 * interrupted it prints the stack trace and still sends.
	 */
	class MyThread implements Runnable { 
	  @Override 
	  public void run() { 
	    try { 
	      Thread.sleep(1200L); 
	    } catch (InterruptedException e) { 
	      e.printStackTrace(); 
	    } 
	    Log.d("thread.......", "mThread........"); 
	    Message msg = new Message(); 
	    Bundle b = new Bundle();// 存放数据 
	    b.putString("color", "我的"); 
	   
	    msg.setData(b); 
	   
	    myHandler.sendMessage(msg); // 向Handler发送消息,更新UI
	  } 
	}
	/**
	 * Each message received leads to myDialog; the bundle string is read but does not change what
	 * is shown.
	 */
	class MyHandler extends Handler { 
	  public MyHandler() { 
	  } 
	   
	  public MyHandler(Looper L) { 
	    super(L); 
	  } 
	   
	  // 接受数据 
	  @Override 
	  public void handleMessage(Message msg) { 
	    Log.d("MyHandler", "handleMessage......"); 
	    super.handleMessage(msg); 
	    // 此处可以更新UI 
	    Bundle b = msg.getData(); 
	    String color = b.getString("color"); 
	    myDialog();        
	    }
	}
	@Override
	protected void onStop() {	
		super.onStop();
	}
	/**
	 * MobclickAgent.onResume here and onPause below are called as a pair in each visible period of
	 * the activity.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {	
		super.onPause();
		MobclickAgent.onPause(this);
	}
	/**
	 * In saved-position mode it stores index under key "t" plus the category number, the same keys
	 * getMode reads, so the next visit resumes at this item. commit writes synchronously before
	 * destruction continues. Random mode saves nothing.
	 */
	@Override
	protected void onDestroy() {	
		super.onDestroy();
		if(mymode.equalsIgnoreCase("noran")){
		   switch (value) {
			case 1:
				editor.putInt("t1", index);
				editor.commit();
				break;
			case 2:
				editor.putInt("t2", index);
				editor.commit();
				break;
			case 3:
				editor.putInt("t3", index);
				editor.commit();
				break;
			case 4:
				editor.putInt("t4", index);
				editor.commit();
				break;
			case 5:
				editor.putInt("t5", index);
				editor.commit();
				break;
			case 6:
				editor.putInt("t6", index);
				editor.commit();
				break;
			case 7:
				editor.putInt("t7", index);
				editor.commit();
				break;
			case 8:
				editor.putInt("t8", index);
				editor.commit();
				break;
			case 9:
				editor.putInt("t9", index);
				editor.commit();
				break;
			case 10:
				editor.putInt("t10", index);
				editor.commit();
				break;
			case 11:
				editor.putInt("t11", index);
				editor.commit();
				break;
			case 12:
				editor.putInt("t12", index);
				editor.commit();
				break;
		  }
		}
	}
	@Override
	protected void onStart() {
		
		super.onStart();
	}
	/**
	 * Rest-reminder dialog. The first button only closes it; the second finishes the activity,
	 * which runs onDestroy and saves the position.
	 */
	public void myDialog(){
		AlertDialog.Builder dialog1=new AlertDialog.Builder(this).setIcon(R.drawable.ic_launcher);
		dialog1.setTitle("温馨提示：");
		dialog1.setMessage(R.string.sleep);
		dialog1.setPositiveButton("继续", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}			
		});
		dialog1.setNegativeButton("休息一会", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which){
				finish();
			}						
		});
		dialog1.create();
		dialog1.show();
	}
	public void showAd(){
	}
	/**
	 * Reads the mode, defaulting to "noran". In that mode index comes from key t1 to t12 for the
	 * category, or 0 if none was saved, and a toast says reading progress is kept. Otherwise index
	 * is a random number from 0 to 199 inclusive and a toast announces random mode.
	 */
	public void getMode(){
		gets=getSharedPreferences("sp", Context.MODE_PRIVATE);
		getsc=getSharedPreferences("con", Context.MODE_PRIVATE);
		sets=getSharedPreferences("sp", Context.MODE_PRIVATE);
		editor=sets.edit();
		mymode=gets.getString("mode", "noran");
		Toast toast=Toast.makeText(this, "随机模式,每次进入将随机一个问题！", Toast.LENGTH_SHORT);
		Toast toast2=Toast.makeText(this, "顺序模式,将保存你阅读的记录！", Toast.LENGTH_SHORT);
			if(mymode.equalsIgnoreCase("noran")){
				switch (value) {
				case 1:
					index=gets.getInt("t1", 0);
					break;
				case 2:
					index=gets.getInt("t2", 0);
					break;
				case 3:
					index=gets.getInt("t3", 0);
					break;
				case 4:
					index=gets.getInt("t4", 0);
					break;
				case 5:
					index=gets.getInt("t5", 0);
					break;
				case 6:
					index=gets.getInt("t6", 0);
					break;
				case 7:
					index=gets.getInt("t7", 0);
					break;
				case 8:
					index=gets.getInt("t8", 0);
					break;
				case 9:
					index=gets.getInt("t9", 0);
					break;
				case 10:
					index=gets.getInt("t10", 0);
					break;
				case 11:
					index=gets.getInt("t11", 0);
					break;
				case 12:
					index=gets.getInt("t12", 0);
					break;
				}
				
				toast2.show();
			}else {
				toast.show();
				index=new Random().nextInt(200);
			}
	}
	/*
	 * 该方法用来监听按键事件，如果该方法返回true，
	 * 则表明该事件已经结束，不需要下面的代码再
	 * 相应用户按键事件！！！
	 * */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Only the first back-key event (repeat count 0) opens the leave dialog and is consumed by
		// returning true. Held-key repeats and all other keys go to the default handling.
		boolean bool=false;
		if(keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){
			AlertDialog.Builder dialog1=new AlertDialog.Builder(this).setIcon(R.drawable.ic_launcher);
			dialog1.setTitle("温馨提示：");
			dialog1.setMessage("您要离开该页面吗？");
			dialog1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}					
			});
			dialog1.setNeutralButton("在玩一会", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}					
			});
			// Opens Gaoxiao and then finishes this activity, so back from there does not return
			// here.
			dialog1.setNegativeButton("搞笑段子", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which){
					Intent gaoxiaoIntent = new Intent();
					gaoxiaoIntent.setClass(ShowPage.this, Gaoxiao.class);
					startActivity(gaoxiaoIntent);
					finish();
				}						
			});
			dialog1.create();
			dialog1.show();
			bool=true;
		}else {
			bool=super.onKeyDown(keyCode, event);
		}
		return bool;
		
	}
	/**
	 * Shows a floating banner ad at the bottom of the screen through the Qhad SDK once, during
	 * onCreate.
	 */
	public void initJXad(){
		Qhad.showFloatbannerAd(this, "YOUR_BANNER_AD_ID", false, Qhad.FLOAT_BANNER_SIZE.SIZE_DEFAULT, Qhad.FLOAT_LOCATION.BOTTOM);
	}
	/**
	 * Shows an interstitial ad; AnswerListener calls it when the count rule matches.
	 */
	public void showJXcp(){
		Qhad.showInterstitial(this, "YOUR_INTERSTITIAL_AD_ID", false);
	}
	
}
