package com.michael.think;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The jokes (搞笑段子) that ShowPage's leave dialog opens, one to a row.
 */
public class Gaoxiao extends Activity {

	/**
	 * Lists the strings of the jokes array resource in a ListView built in code, one per row,
	 * using the platform's simple list item layout. No layout file and no click handling are
	 * involved.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView jokes = new ListView(this);
		jokes.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.jokes)));
		setContentView(jokes);
	}
}
