/*
 * Checks the level picker Mypoint against progress stored in "sp". With "pass" at 3, tapping grid
 * cell 5 must start nothing and show a toast asking for level 4 first, while cell 1 must start
 * Caimi and finish the picker. The test then builds Caimi itself, checks that it shows topic[1],
 * taps the grid entry tkey[1] and reads the stored progress back.
 */
package com.michael.chinami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.GridView;
import android.widget.TextView;

import com.michael.think.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MypointTest {
	/**
	 * Robolectric gives each test a fresh application, so this store holds only what the test
	 * writes.
	 */
	private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE);
	private final AllData data = new AllData();

	@Test
	public void aPassedLevelIsReplayedAndALockedOneStaysShut() {
		// commit() writes synchronously, so the value is already in place when the picker is built
		// on the next line.
		sp.edit().putInt("pass", 3).commit();
		Mypoint point = Robolectric.buildActivity(Mypoint.class).setup().get();
		GridView grid = (GridView) point.findViewById(R.id.grid);
		Grids.tapCell(grid, 5);
		// Null means the locked cell started no activity at all, not even one that was closed
		// again.
		assertNull(shadowOf(point).getNextStartedActivity());
		assertTrue(ShadowToast.showedToast("请先通过第4关！"));

		Grids.tapCell(grid, 1);
		assertEquals(Caimi.class.getName(), shadowOf(point).getNextStartedActivity().getComponent().getClassName());
		assertTrue(point.isFinishing());
		// Built separately because Robolectric only records the intent the picker started and
		// never opens that screen.
		Caimi caimi = Robolectric.buildActivity(Caimi.class).setup().get();
		assertEquals(data.topic[1], ((TextView) caimi.findViewById(R.id.sign1)).getText().toString());
		Grids.tap((GridView) caimi.findViewById(R.id.gridview), data.tkey[1]);
		// With only "pass" written beforehand, answering riddle 1 must leave "inow" at 2, "pass"
		// still at 3 and "carcoins" at 100.
		assertEquals(2, sp.getInt("inow", 0));
		assertEquals(3, sp.getInt("pass", 0));
		assertEquals(100, sp.getInt("carcoins", 0));
	}
}
