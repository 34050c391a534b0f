/*
 * Opens the riddle game, the level-done screen and the free-coins screen, one per test, and checks
 * one value on each, so a screen that cannot open under target N fails its own test.
 */
package com.michael.chinami;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import com.michael.think.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The riddle game's screens when the app targets Android 7, which refuses world-readable
 * preferences. Each screen is the first to open "sp" in its test, as the system checks the mode
 * only then.
 */
@RunWith(RobolectricTestRunner.class)
public class TargetsAndroid7Test {
	/**
	 * Built only to read the expected texts, topic[0] and tkey[0].
	 */
	private final AllData data = new AllData();

	@Before
	public void targetAndroid7() {
		// Runs before each test, before any screen exists, so the first opening of "sp" already
		// happens under target N.
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void theRiddleGameOpens() {
		assertEquals(data.topic[0], text(Robolectric.buildActivity(Caimi.class).setup().get(), R.id.sign1));
	}

	@Test
	public void theLevelDoneScreenOpens() {
		// With nothing stored beforehand, the level-done screen must show the first key, tkey[0].
		assertEquals(data.tkey[0], text(Robolectric.buildActivity(MyPass.class).setup().get(), R.id.gk));
	}

	@Test
	public void theFreeCoinsScreenOpens() {
		Mygold gold = Robolectric.buildActivity(Mygold.class).setup().get();
		// The tap must credit 50 coins to an empty store; the check reads "sp" through the
		// screen's own context, which is the same file the screen writes.
		gold.findViewById(R.id.disange).performClick();
		assertEquals(50, gold.getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("carcoins", 0));
	}
}
