/*
 * Checks the riddle game Caimi under Robolectric, reading results from the shared "sp" preferences
 * and the screens it starts. The tests cover a right and a wrong character, the paid hint, and the
 * ways back to the level picker. Every answer is one character, so a single slot holds it, and
 * filling that slot decides the level.
 */
package com.michael.chinami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.michael.think.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CaimiTest {
	private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE);
	private final AllData data = new AllData();

	private static Caimi open() {
		return Robolectric.buildActivity(Caimi.class).setup().get();
	}

	private static TextView slot(Caimi caimi) {
		// The first child of the answer row is the only slot that a one-character answer needs.
		return (TextView) ((LinearLayout) caimi.findViewById(R.id.lin)).getChildAt(0);
	}

	private static String startedScreen(Caimi caimi) {
		return shadowOf(caimi).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void theRightAnswerPassesTheLevelPaysAndOpensMyPass() {
		Caimi caimi = open();
		assertEquals(data.topic[0], ((TextView) caimi.findViewById(R.id.sign1)).getText().toString());
		// Solving level 0 sets pass to 1, raises the 100 coins by 5 and opens MyPass.
		Grids.tap((GridView) caimi.findViewById(R.id.gridview), data.tkey[0]);
		assertEquals(1, sp.getInt("pass", 0));
		assertEquals(105, sp.getInt("carcoins", 0));
		assertEquals(MyPass.class.getName(), startedScreen(caimi));
	}

	@Test
	public void aWrongAnswerStoresNothingAndTheSlotGivesItsCharacterBack() {
		Caimi caimi = open();
		GridView grid = (GridView) caimi.findViewById(R.id.gridview);
		// A character that is not in the answer moves from its cell into the slot, leaving the
		// cell empty. Tapping the slot puts the character back in the same cell.
		int position = Grids.cellOutside(grid, data.tkey[0]);
		String wrong = Grids.cell(grid, position);
		Grids.tapCell(grid, position);
		assertEquals(wrong, slot(caimi).getText().toString());
		assertEquals("", Grids.cell(grid, position));
		assertFalse(sp.contains("pass"));
		assertEquals(100, sp.getInt("carcoins", 0));
		assertNull(shadowOf(caimi).getNextStartedActivity());
		slot(caimi).performClick();
		assertEquals("", slot(caimi).getText().toString());
		assertEquals(wrong, Grids.cell(grid, position));
	}

	@Test
	public void aHintCostsThirtyCoinsOrLeadsToFreeCoins() {
		Caimi caimi = open();
		// With the single slot empty, the hint fills it with the answer, which also completes the
		// level.
		caimi.findViewById(R.id.hintme).performClick();
		assertEquals(data.tkey[0], slot(caimi).getText().toString());
		// The one-character answer is then complete: 100 - 30 for the hint, + 5 for the level.
		assertEquals(75, sp.getInt("carcoins", 0));
		assertEquals(1, sp.getInt("pass", 0));

		// 20 coins is below the hint's 30, so the slot stays empty. The dialog's positive button
		// starts Mygold only once the looper has run.
		sp.edit().putInt("carcoins", 20).commit();
		Caimi poor = open();
		poor.findViewById(R.id.hintme).performClick();
		assertEquals("", slot(poor).getText().toString());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Mygold.class.getName(), startedScreen(poor));
		assertEquals(20, sp.getInt("carcoins", 0));
	}

	@Test
	public void aHintWithTheBoxFullTakesNothingAndLeavesTheGrid() {
		// 50 coins pays for exactly one hint of 30, so a refused hint that kept any coins would
		// make the later hint fail.
		sp.edit().putInt("carcoins", 50).commit();
		Caimi caimi = open();
		GridView grid = (GridView) caimi.findViewById(R.id.gridview);
		Grids.tapCell(grid, Grids.cellOutside(grid, data.tkey[0]));
		// The wrong character is hidden in the grid, the answer shows.
		List<String> before = Grids.cells(grid);
		caimi.findViewById(R.id.hintme).performClick();
		assertEquals("清除文字框内的字再试！", ShadowToast.getTextOfLatestToast());
		assertEquals("50", ((TextView) caimi.findViewById(R.id.coin)).getText().toString());
		assertEquals(50, sp.getInt("carcoins", 0));
		assertEquals(before, Grids.cells(grid));
		// The refused hint did not raise the 30 coins that the next one needs.
		slot(caimi).performClick();
		caimi.findViewById(R.id.hintme).performClick();
		assertEquals(data.tkey[0], slot(caimi).getText().toString());
	}

	@Test
	public void backAndTheBackButtonLeadToTheLevels() {
		Caimi caimi = open();
		// Both the system back and the tooback button start Mypoint and finish the game.
		caimi.onBackPressed();
		assertEquals(Mypoint.class.getName(), startedScreen(caimi));
		assertTrue(caimi.isFinishing());
		Caimi other = open();
		other.findViewById(R.id.tooback).performClick();
		assertEquals(Mypoint.class.getName(), startedScreen(other));
		assertTrue(other.isFinishing());
	}
}
