/*
 * Shows the static about layout; nothing else happens on this screen.
 */
package com.michael.think;

import android.app.Activity;
import android.os.Bundle;

/**
 * The About screen that ShowPage's menu item 关于 opens.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
