/*
 * Wires each launcher button to the screen it opens through an Opener that starts a fixed Intent
 * built in onCreate. The twelve set buttons open ShowPage with the set number as a string extra.
 * The riddle game, idiom game and settings buttons open their own activities.
 */
package com.michael.think;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.michael.chinami.Caichengyu;
import com.michael.chinami.Caimi;

/**
 * The launcher: the twelve brain-teaser sets, the riddle game, the idiom game and the settings.
 */
public class MainActivity extends Activity {
	/** The buttons of the sets; set n is opened with the extra "do" = "n". */
	private static final int[] SET_BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4,
			R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button10,
			R.id.button11, R.id.button12};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// set runs from 1 to 12. It is the extra's value, and set - 1 is its index into
		// SET_BUTTONS, so the array order must match the set numbers.
		for (int set = 1; set <= SET_BUTTONS.length; set++) {
			Intent showSet = new Intent(this, ShowPage.class).putExtra("do", String.valueOf(set));
			findViewById(SET_BUTTONS[set - 1]).setOnClickListener(new Opener(showSet));
		}
		findViewById(R.id.buttonCai).setOnClickListener(new Opener(new Intent(this, Caimi.class)));
		findViewById(R.id.buttonChengyu).setOnClickListener(new Opener(new Intent(this, Caichengyu.class)));
		findViewById(R.id.seting).setOnClickListener(new Opener(new Intent(this, MySet.class)));
	}

	/**
	 * Each Opener holds one Intent, so every tap opens the same screen with the same extras.
	 */
	class Opener implements View.OnClickListener {
		private final Intent screen;

		Opener(Intent screen) {
			this.screen = screen;
		}

		@Override
		public void onClick(View v) {
			startActivity(screen);
		}
	}
}
