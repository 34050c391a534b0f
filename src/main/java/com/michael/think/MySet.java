/*
 * Lets the user choose between two modes, stored as "mode" with the value "ran" or "noran" in the
 * private preferences file "sp". The back image closes the screen. inits checks the button
 * matching the stored value, defaulting to "noran", before the listeners are attached, so
 * restoring the choice writes nothing. Each later check change commits the newly checked mode.
 */
package com.michael.think;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class MySet extends Activity{
	
	
	private RadioGroup myGroup;
	private RadioButton ran,noran;
	private ImageView raback;
	
	SharedPreferences get=null;
	SharedPreferences sp=null;
	SharedPreferences.Editor editor;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myset);
		
		myGroup=(RadioGroup)findViewById(R.id.GroupId);
		ran=(RadioButton)findViewById(R.id.ran);
		noran=(RadioButton)findViewById(R.id.noran);
		raback=(ImageView)findViewById(R.id.beback);
		
		inits();
		
		ran.setOnCheckedChangeListener(new MyListener());
		noran.setOnCheckedChangeListener(new MyListener());
		raback.setOnClickListener(new View.OnClickListener() {
		
		
			@Override
			public void onClick(View v) {
				MySet.this.finish();
			}
		});
	}
	
	public void inits() {
		
		 //共享数据定义
		get=getSharedPreferences("sp", MODE_PRIVATE);
		sp=getSharedPreferences("sp", MODE_PRIVATE);
		editor=sp.edit();// 获取编辑
		// The stored mode's button starts checked; the listeners are set after this.
		(get.getString("mode", "noran").equals("ran") ? ran : noran).setChecked(true);
		
		
	}
	
	 
/**
 * Both buttons share this listener, which tells them apart by view id and ignores any other id.
 */
class MyListener implements CompoundButton.OnCheckedChangeListener{

		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// RadioGroup also reports the button it unchecks; only the checked one's mode is stored.
			if(!isChecked){
				return;
			}
			switch(buttonView.getId())
			{
			case R.id.ran:
				editor.putString("mode","ran");// 存入数据
				// commit writes synchronously, so the choice is saved before the listener returns.
				editor.commit();// 提交修改
				
				
				break;
				
			case R.id.noran:
				editor.putString("mode","noran");// 存入数据
				editor.commit();// 提交修改
				
				break;
			
			}
		}
		
		
	
	
}
}
