/*
 * Shows a coin screen whose three buttons add coins to "carcoins" in the private preferences file
 * "sp". One is a one-time 100-coin reward after opening the app-market page, one gives 5 coins at
 * most once per 300 seconds, and one gives 50 coins once per calendar day. Each reward reads
 * through one preferences handle and commits through an editor of the same file. A one-second
 * Timer started in init drives the second button's countdown, which the click handler starts by
 * setting countdownState to 5.
 */
package com.michael.chinami;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.michael.think.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class Mygold extends Activity{
	
	SharedPreferences get=null;
	SharedPreferences set=null;
	SharedPreferences.Editor edi=null;
	Button diyige,dierge,disange,fanhui;
	int gold=0;
       String online;
       long sorTime,lineTime;
	/**
	 * Seconds left in the second button's countdown. Clicks set it to 300 or to the unexpired
	 * remainder, and each timer tick decrements it.
	 */
	int recLen=300;
	Timer timer = new Timer();
	/**
	 * 5 while the countdown runs, 1 otherwise; the timer task acts only on 5.
	 */
	int countdownState= 1;
	
	
    @Override
  	protected void onCreate(Bundle savedInstanceState) {
  		super.onCreate(savedInstanceState);
  		
  		//设置无标题
  		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
  		setContentView(R.layout.mygold);
  		//调用方法
  		init();
  		
  		diyige=(Button)findViewById(R.id.diyige);
  		dierge=(Button)findViewById(R.id.dierge);
  		disange=(Button)findViewById(R.id.disange);
		fanhui=(Button)findViewById(R.id.goldback);
  		
  		diyige.setOnClickListener(new GoldLis());
  		dierge.setOnClickListener(new GoldLis());
  		disange.setOnClickListener(new GoldLis());
		fanhui.setOnClickListener(new GoldLis());
  		
  	}
    
    class GoldLis implements View.OnClickListener{

    	/**
    	 *视图OnClickListener事件的监听处理方法，需要实现这个方法 
    	 */
    	public void onClick(View v) {

    		switch(v.getId())
    		{
    		case R.id.diyige:
    			//短评启动Gp
    			String mAddress="market://details?id=com.michael.think";
    			Intent marketIntent=new Intent(Intent.ACTION_VIEW);
    			marketIntent.setData(Uri.parse(mAddress));
    			startActivity(marketIntent);
    			
    			//加100个金币 判断是否已加过
    			if(get.getInt("PIN", 0)==0)
    			{
    				// Setting "PIN" to 1 makes this reward one-time, while the market page still
    				// opens on every click.
    				edi.putInt("carcoins", get.getInt("carcoins", 0)+100);//全局变量修改
    				Log.d("金币",get.getInt("carcoins", 0)+"");
    				edi.putInt("PIN",1);
    				edi.commit();
    				
    				Handler mHandler=new Handler();
    				mHandler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
						showInfo("评价成功，得到100金币奖励！");
						}
					}, 10000);
    				
    			
    				
    			}else{
    				showInfo("已评价，通过其他方式获取金币，谢谢！");
					}//已评价的情况
    		
				
    			break;
    			
    		case R.id.dierge:	
    			
    			lineTime=System.currentTimeMillis();
    			
    			String lon=get.getString("current","");
					
				// With no stored time, sorTime is 0, so the first claim always passes the
				// 300-second check.
				if (lon.equalsIgnoreCase("")) {
					sorTime=0;
				}else{
					sorTime=Long.parseLong(lon);
				}
				
				if (lineTime-sorTime>=300*1000) {
					edi.putString("current", lineTime+"");
					showInfo("成功领取5金币!");
					edi.putInt("carcoins", get.getInt("carcoins", 0)+5);
					edi.commit();
					recLen=300;
					countdownState=5;
					
				}else {
					// Remaining wait in whole seconds: for example, 120 500 ms elapsed gives 120,
					// so the countdown restarts at 180.
					recLen=(int)((lineTime-sorTime)/1000);
					recLen=300-recLen;
					countdownState=5;
					Toast toq= Toast.makeText(Mygold.this, "稍后再试!", Toast.LENGTH_LONG);
					toq.show();
				}
    			
    			
    			break;
    			
    		case R.id.disange:
    			
    			
    			
    Calendar calendar = Calendar.getInstance();
				/** 年 */
				int year = calendar.get(Calendar.YEAR);

				/** 月 */
				int month = calendar.get(Calendar.MONTH);
				/** 日 */
				int day = calendar.get(Calendar.DAY_OF_MONTH);
					int yy=get.getInt("yy", 0);
					int mm=get.getInt("mm", 0);
					int dd=get.getInt("dd",0);
					
					
					// Calendar.MONTH is zero-based, but both sides use it, so the comparison
					// holds. A yy of 0 means no claim has been stored yet.
					if(yy==0||year!=yy||month!=mm||day!=dd){//判断时间
					edi.putInt("carcoins",get.getInt("carcoins", 0)+50);
					edi.commit();		
					showInfo("成功领取50金币！");
					}else {
						showInfo("今天已领取，明天再来！");
					}
					edi.putInt("yy",year);
					edi.putInt("mm",month);
					edi.putInt("dd",day);
					edi.commit();
    			
    			
    			break;

			case R.id.goldback:
				Mygold.this.finish();

    		}
    	}
    }
    
    /**
	 *提示对话框 
	 */
	public void showInfo(String mes)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		 builder.setTitle("收获");
		 builder.setMessage(mes);
		 builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		    }
		 });
		builder.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the timer thread so the task no longer posts to a finished activity.
		timer.cancel();
	}
    
    
    
    
	public void init() {
		
		//共享数据定义
		get=getSharedPreferences("sp", MODE_PRIVATE);
		set=getSharedPreferences("sp", MODE_PRIVATE);
		edi=set.edit();
		
		MobclickAgent.updateOnlineConfig(this);//更新配置
		timer.schedule(task, 1000, 1000);//定时器
	}
	       //定时器	   
		TimerTask task = new TimerTask(){
		    public void run(){
		        // Timer ticks run off the UI thread, so each tick moves to the UI thread before
		        // touching the button.
		        runOnUiThread(new Runnable(){
		            public void run(){ 
		    			if(countdownState==5)//某种状态才进行
		    		{	recLen--;
		            dierge.setText(recLen+"");
		            // Starting from 300, the label shows 299 down to 0, then at -1 goes back to
		            // "领取" and the countdown stops.
		            if(recLen<0)
		            {
		            	countdownState=1;
		            	dierge.setText("领取");
		            	
		            }
		            
		    		}
		            	     		  		}
		        		});
		    }
		};
	
}
