/*
 * Checks Mygold's three coin rewards against the shared "sp" preferences. One reward pays only
 * once, one can repeat after a countdown, and one pays once a day by the stored yy, mm and dd. The
 * last test reaches the daily reward after the idiom game's full-screen ad.
 */
package com.michael.chinami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;

import com.michael.think.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MygoldTest {
	private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE);

	private static String message() {
		return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void eachRewardPaysOnlyAsOftenAsItsRuleAllows() throws InterruptedException {
		Mygold gold = Robolectric.buildActivity(Mygold.class).setup().get();
		// diyige pays 100 the first time, and after that it only shows its already-rated message.
		gold.findViewById(R.id.diyige).performClick();
		assertEquals(100, sp.getInt("carcoins", 0));
		gold.findViewById(R.id.diyige).performClick();
		assertEquals("已评价，通过其他方式获取金币，谢谢！", message());
		assertEquals(100, sp.getInt("carcoins", 0));

		// dierge pays 5, then refuses with a toast while its countdown runs. The button shows the
		// seconds left, so a value in the 290s means the countdown is ticking.
		gold.findViewById(R.id.dierge).performClick();
		assertEquals("成功领取5金币!", message());
		assertEquals(105, sp.getInt("carcoins", 0));
		gold.findViewById(R.id.dierge).performClick();
		assertEquals("稍后再试!", ShadowToast.getTextOfLatestToast());
		assertEquals(105, sp.getInt("carcoins", 0));
		Button timed = (Button) gold.findViewById(R.id.dierge);
		// The countdown runs on real time, so the loop sleeps 20 ms and idles up to 150 times,
		// about 3 s, until the text matches.
		for (int tries = 0; tries < 150 && !timed.getText().toString().matches("29\\d"); tries++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(timed.getText().toString().matches("29\\d"));

		// disange pays 50 once a day, taking the balance from 105 to 155. A second tap only shows
		// the come-back-tomorrow message.
		gold.findViewById(R.id.disange).performClick();
		assertEquals("成功领取50金币！", message());
		assertEquals(155, sp.getInt("carcoins", 0));
		gold.findViewById(R.id.disange).performClick();
		assertEquals("今天已领取，明天再来！", message());
		assertEquals(155, sp.getInt("carcoins", 0));
	}

	@Test
	public void theCountdownStopsWithTheScreen() throws InterruptedException {
		ActivityController<Mygold> controller = Robolectric.buildActivity(Mygold.class).setup();
		Button timed = (Button) controller.get().findViewById(R.id.dierge);
		// The countdown is started, then the screen is left and destroyed. After a first short
		// settle, the text must not change over the next 1.5 s.
		timed.performClick();
		controller.get().findViewById(R.id.goldback).performClick();
		controller.pause().stop().destroy();
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		String left = timed.getText().toString();
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(left, timed.getText().toString());
	}

	@Test
	public void theDailyCoinsAreGivenAfterTheIdiomGamesFullScreenAd() {
		Calendar today = Calendar.getInstance();
		// Storing this year and month with a different day of the month makes the stored date not
		// today, which opens the daily reward. Day 1 switches to 2, so the two days always differ.
		int otherDay = today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
		sp.edit().putInt("yy", today.get(Calendar.YEAR)).putInt("mm", today.get(Calendar.MONTH)).putInt("dd", otherDay).commit();
		Caichengyu game = CaichengyuTest.open().get();
		String[] idioms = new AllData().ckey;
		for (int level = 0; level < 5; level++) {
			Grids.tap(CaichengyuTest.grid(game), idioms[level]);
		}
		// The full-screen ad comes within five solves, with the code it copies.
		ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		// Whatever the solves and the ad added, the balance read here is the baseline for the
		// daily 50.
		int coins = sp.getInt("carcoins", 0);

		Mygold gold = Robolectric.buildActivity(Mygold.class).setup().get();
		gold.findViewById(R.id.disange).performClick();
		assertEquals("成功领取50金币！", message());
		assertEquals(coins + 50, sp.getInt("carcoins", 0));
	}
}
