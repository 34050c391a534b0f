/*
 * Shows the riddle game's level picker as a grid with one numbered cell per riddle answer, drawing
 * cells up to the stored pass as unlocked. A tap on a locked cell only shows a toast. A tap on an
 * open cell writes the level to play into the shared "sp" preferences, starts Caimi and finishes
 * this screen. The preferences are read once in onCreate, so pass keeps the value it had when the
 * screen opened.
 */
package com.michael.chinami;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.michael.think.R;

/**
 * The riddle game's levels, one cell each. Levels up to the stored "pass" are open: a passed one
 * is replayed through "nowgk" = "yes" and "inow", the current one is played on with "nowgk" =
 * "no". Both are read by Caimi's setScore.
 */
public class Mypoint extends Activity {

	String[] label = new AllData().tkey;
	SharedPreferences get = null;
	SharedPreferences.Editor ed = null;
	int pass = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mypoint);
		get = getSharedPreferences("sp", MODE_PRIVATE);
		ed = get.edit();
		pass = get.getInt("pass", 0);
		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new PointAdapter());
		grid.setOnItemClickListener(new PointClickListener());
	}

	class PointClickListener implements OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// pass counts cleared levels, so zero-based position pass is the next level to play.
			// With pass 3, cells 0 to 3 are open and a tap on cell 5 shows 请先通过第4关！.
			if (position > pass) {
				Toast.makeText(Mypoint.this, "请先通过第" + (pass + 1) + "关！", Toast.LENGTH_SHORT).show();
				return;
			}
			// A replayed level also needs inow. The current level needs only "no", because Caimi's
			// setScore then follows pass.
			if (position < pass) {
				ed.putString("nowgk", "yes");
				ed.putInt("inow", position);
			} else {
				ed.putString("nowgk", "no");
			}
			// commit stores the values before Caimi is started and reads them.
			ed.commit();
			startActivity(new Intent(Mypoint.this, Caimi.class));
			finish();
		}
	}

	class PointAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return label.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView cell = new TextView(Mypoint.this);
			cell.setText(String.valueOf(position + 1));
			cell.setTextSize(20);
			cell.setTextColor(Color.BLACK);
			cell.setGravity(Gravity.CENTER);
			cell.setBackgroundResource(position <= pass ? R.drawable.unlocked : R.drawable.locked);
			return cell;
		}
	}
}
