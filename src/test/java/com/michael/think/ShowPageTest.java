/*
 * Drives ShowPage, which shows one question of a numbered set at a time. Each test writes the
 * state it needs into "sp", opens a page with the set number as the "do" extra and reads the shown
 * texts back. open() counts every page it builds in opened, and awaitReminders, run after every
 * test, waits until exactly that many rest reminders are showing, so no page's delayed reminder
 * spills into the next test. The tests cover sequential paging and the saved index, the toasts at
 * both ends, random mode, the back dialog and menu, target N and closing from the reminder.
 */
package com.michael.think;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ShowPageTest {
	private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE);
	/**
	 * Pages built in the current test; JUnit creates a new instance per test, so this starts at 0
	 * each time.
	 */
	private int opened;

	private ActivityController<ShowPage> open(String set) {
		// Counted before building, so a page whose setup throws is still awaited.
		opened++;
		return Robolectric.buildActivity(ShowPage.class, new Intent().putExtra("do", set)).setup();
	}

	private static String text(ShowPage page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/** Each opened page shows its rest reminder after a real delay; none is left to a later test. */
	@After
	public void awaitReminders() throws InterruptedException {
		// The reminder is recognised by its message, the app's sleep string, because other dialogs
		// such as the back dialog may be showing as well.
		String sleep = RuntimeEnvironment.getApplication().getString(R.string.sleep);
		// idle() runs only what the main looper already holds, so the loop sleeps 20 ms between
		// checks in real time: 250 tries give the reminders at least five seconds.
		for (int tries = 0; tries < 250; tries++) {
			shadowOf(Looper.getMainLooper()).idle();
			int reminders = 0;
			// ShadowDialog keeps every dialog shown during the test, so this counts the reminders
			// of all pages, not just the latest.
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (dialog instanceof AlertDialog
						&& sleep.equals(String.valueOf(((ShadowAlertDialog) Shadow.extract(dialog)).getMessage()))) {
					reminders++;
				}
			}
			// Only an exact match ends the wait; fewer or more reminders keep polling until the
			// tries run out and the test fails.
			if (reminders == opened) {
				return;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("the rest reminder did not show");
	}

	@Test
	public void sequentialModeResumesTheSavedQuestionAndStoresWhereItLeft() {
		// "t3" holds the saved index of set 3; 14 is shown as question 15, so the index counts
		// from 0.
		sp.edit().putInt("t3", 14).commit();
		ActivityController<ShowPage> controller = open("3");
		ShowPage page = controller.get();
		assertEquals("第3组 第15题", text(page, R.id.content));
		// next moves to question 16, and answer then shows that question's answer in the answer
		// view.
		page.findViewById(R.id.next).performClick();
		page.findViewById(R.id.answer).performClick();
		assertEquals("第3组 第16题", text(page, R.id.content));
		assertEquals("第3组 第16题的答案", text(page, R.id.answer));
		page.findViewById(R.id.share).performClick();
		// share puts the question text, not the answer, into EXTRA_TEXT.
		assertEquals("第3组 第16题", shadowOf(page).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
		page.findViewById(R.id.ends).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
		// Ending the lifecycle stores the index left at: 15 for question 16, one more than the 14
		// written before.
		controller.pause().stop().destroy();
		assertEquals(15, sp.getInt("t3", -1));
	}

	@Test
	public void theFirstAndTheLastQuestionStayWithAToast() {
		// Index 0 is question 1 and index 199 is question 200, the first and last questions of a
		// set.
		sp.edit().putInt("t4", 0).putInt("t5", 199).commit();
		ShowPage first = open("4").get();
		// forword on the first question keeps question 1 and only shows the toast.
		first.findViewById(R.id.forword).performClick();
		assertEquals("第4组 第1题", text(first, R.id.content));
		assertEquals("已经是第一个了，点击下一个或者重新进入刷新内容！", ShadowToast.getTextOfLatestToast());
		ShowPage last = open("5").get();
		last.findViewById(R.id.next).performClick();
		assertEquals("第5组 第200题", text(last, R.id.content));
		assertEquals("已经是最后一个了，点击上一个或者重新进入刷新内容！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void randomModeShowsOneOfTheSetsQuestionsAndStoresNoIndex() {
		// With "mode" set to "ran", set 7 picks its question at random.
		sp.edit().putString("mode", "ran").commit();
		ActivityController<ShowPage> controller = open("7");
		Matcher shown = Pattern.compile("第7组 第(\\d+)题").matcher(text(controller.get(), R.id.content));
		assertTrue(shown.matches());
		int number = Integer.parseInt(shown.group(1));
		// Any number from 1 to 200 passes, the same range that a set covers in sequential mode.
		assertTrue(number >= 1 && number <= 200);
		controller.pause().stop().destroy();
		// No "t7" key after destroy: random mode stores no index.
		assertFalse(sp.contains("t7"));
	}

	@Test
	public void backOffersTheJokesAndTheMenuOpensAbout() {
		ShowPage page = open("1").get();
		// clickMenuItem takes the item id; id 1 must start About.
		shadowOf(page).clickMenuItem(1);
		assertEquals(About.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		// Returning true means back was consumed and a dialog shown instead of closing the page.
		assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// idle() lets the work queued by the click run before the started intent and the finishing
		// state are checked.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Gaoxiao.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		assertTrue(page.isFinishing());
		// The first child of the content frame is the view the screen set as its content; for
		// Gaoxiao a ListView with at least five items.
		ViewGroup jokes = (ViewGroup) Robolectric.buildActivity(Gaoxiao.class).setup().get().findViewById(android.R.id.content);
		assertTrue(((ListView) jokes.getChildAt(0)).getAdapter().getCount() >= 5);
		ViewGroup about = (ViewGroup) Robolectric.buildActivity(About.class).setup().get().findViewById(android.R.id.content);
		assertEquals("猜成语字谜", ((TextView) ((ViewGroup) about.getChildAt(0)).getChildAt(0)).getText().toString());
	}

	@Test
	public void thePageOpensWhenTheAppTargetsAndroid7() {
		// Set before the page is built, so its first opening of "sp" happens under target N.
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		// With no saved index, set 6 starts at question 1.
		assertEquals("第6组 第1题", text(open("6").get(), R.id.content));
	}

	@Test
	public void theRestReminderShowsAfterItsDelayAndCanCloseThePage() throws InterruptedException {
		ShowPage page = open("2").get();
		// Awaited inside the test so that the reminder exists before its button is clicked; the
		// @After call then finds the same single reminder and returns at once.
		awaitReminders();
		// The latest alert dialog is the reminder, and its negative button must finish the page.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(page.isFinishing());
	}
}
