/*
 * Opens the main screen and taps each of its buttons in turn, reading the intent that each tap
 * started from Robolectric's record. button1 to button12 are looked up by name at run time and
 * must all start ShowPage with their own number as the string extra "do". buttonCai, buttonChengyu
 * and seting must start Caimi, Caichengyu and MySet.
 */
package com.michael.think;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.michael.chinami.Caichengyu;
import com.michael.chinami.Caimi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher does, on Robolectric's stand-in device. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachButtonStartsItsScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int set = 1; set <= 12; set++) {
			// getIdentifier turns "button" plus the number into an id; a missing name gives 0,
			// findViewById then finds no view and the click throws.
			main.findViewById(main.getResources().getIdentifier("button" + set, "id", main.getPackageName())).performClick();
			// getNextStartedActivity also removes the intent from the record, so each pass sees
			// only the intent its own click started.
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(ShowPage.class.getName(), started.getComponent().getClassName());
			// The number is passed as a string, e.g. "7" for button7, not as an int.
			assertEquals(String.valueOf(set), started.getStringExtra("do"));
		}
		main.findViewById(R.id.buttonCai).performClick();
		assertEquals(Caimi.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.buttonChengyu).performClick();
		assertEquals(Caichengyu.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.seting).performClick();
		assertEquals(MySet.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
