/*
 * Opens the riddle game's result screens with prepared "sp" values and checks the answer each
 * shows in its gk view. MyPass reads the count of passed levels, and AnswerRight reads the
 * replayed level.
 */
package com.michael.chinami;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.michael.think.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The riddle game's level-done screens. */
@RunWith(RobolectricTestRunner.class)
public class LevelDoneTest {
	private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE);
	private final AllData data = new AllData();

	private static TextView solved(Activity screen) {
		return (TextView) screen.findViewById(R.id.gk);
	}

	@Test
	public void myPassShowsTheSolvedAnswerAndTheWinPictureAfterTheLastLevel() {
		// pass 5 means five levels are solved, so the answer shown is tkey[4]. With pass equal to
		// tkey.length the text is empty and the background is win_all.
		sp.edit().putInt("pass", 5).commit();
		assertEquals(data.tkey[4], solved(Robolectric.buildActivity(MyPass.class).setup().get()).getText().toString());

		sp.edit().putInt("pass", data.tkey.length).commit();
		TextView last = solved(Robolectric.buildActivity(MyPass.class).setup().get());
		assertEquals("", last.getText().toString());
		assertEquals(R.drawable.win_all, shadowOf(last.getBackground()).getCreatedFromResId());
	}

	@Test
	public void answerRightShowsTheReplayedAnswer() {
		// With nowgk set to "yes" the screen follows inow rather than pass: inow 2 shows tkey[1]
		// even though pass is 9.
		sp.edit().putString("nowgk", "yes").putInt("inow", 2).putInt("pass", 9).commit();
		assertEquals(data.tkey[1], solved(Robolectric.buildActivity(AnswerRight.class).setup().get()).getText().toString());
	}
}
