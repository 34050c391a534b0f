/*
 * Drives the idiom game Caichengyu under Robolectric through its grid, buttons and ads. Each test
 * checks what the game stores in the shared "sp" preferences and which screens it starts. open
 * prepares the device side and runs the first frames. grid, text, startedScreen and idleFor read
 * the screen and advance the clock, and Grids taps characters the way a player does. The expected
 * numbers start from a balance of 100 coins and no cpass key.
 */
package com.michael.chinami;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.RewardVideoActivity;
import com.michael.think.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CaichengyuTest {
	/**
	 * This is the same "sp" file the games write, read back to check cpass and carcoins.
	 */
	private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE);
	private final AllData data = new AllData();

	/**
	 * Opens the game and lets its first frames pass, which the ads' callbacks wait for. The
	 * device's part comes first: it can play the background music, and its frames follow the
	 * clock (an unpaused stand-in choreographer runs the red bag's long shake through in one idle).
	 */
	static ActivityController<Caichengyu> open() {
		// With the choreographer paused, frames advance only with the looper clock, so idleFor
		// decides how far animations such as the red bag's shake have run.
		ShadowChoreographer.setPaused(true);
		// Registering the music resource's URI with a 1000 ms duration gives the shadow media
		// player data to prepare and play, which the isPlaying check relies on.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.michael.think/" + R.raw.bgmusic),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup takes the activity through create, start and resume before the clock is moved on.
		ActivityController<Caichengyu> controller = Robolectric.buildActivity(Caichengyu.class).setup();
		// 100 ms of looper time is what these tests allow for the ads' first callbacks, such as
		// the banner being added to the content view.
		idleFor(100);
		return controller;
	}

	static GridView grid(Activity game) {
		return (GridView) game.findViewById(R.id.gridview);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static String startedScreen(Activity screen) {
		// Each call consumes one recorded start, so a second call reads the next one.
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	private static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void theRightIdiomPassesTheLevelPaysAndShowsTheNextPicture() {
		// Solving level 0 sets cpass to 1 and raises the 100 coins by 5 to 105. It also starts
		// AnRight, switches the picture to rnum[1] and sets the rank bar to 1/8. Pausing the
		// activity stops the music.
		ActivityController<Caichengyu> controller = open();
		Caichengyu game = controller.get();
		assertTrue(game.mMediaPlayer.isPlaying());
		Grids.tap(grid(game), data.ckey[0]);
		assertEquals(1, sp.getInt("cpass", 0));
		assertEquals(105, sp.getInt("carcoins", 0));
		assertEquals(AnRight.class.getName(), startedScreen(game));
		ImageView picture = (ImageView) game.findViewById(R.id.signc);
		assertEquals(data.rnum[1], shadowOf(picture.getDrawable()).getCreatedFromResId());
		assertEquals("1/8", text(game, R.id.progress_num));
		controller.pause();
		assertFalse(game.mMediaPlayer.isPlaying());
	}

	@Test
	public void aWrongIdiomStoresNothing() {
		Caichengyu game = open().get();
		GridView grid = grid(game);
		// Four taps fill the four boxes with characters that are not in the answer, so the idiom
		// is complete but wrong.
		for (int i = 0; i < 4; i++) {
			Grids.tapCell(grid, Grids.cellOutside(grid, data.ckey[0]));
		}
		// contains is used rather than getInt, because a stored 0 would read the same as a missing
		// key.
		assertFalse(sp.contains("cpass"));
		assertEquals(100, sp.getInt("carcoins", 0));
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void theEighthIdiomFillsTheRankAndOpensTheAchievement() {
		// With cpass at 7 the next solve is the eighth, which fills the first rank's bar of 8.
		sp.edit().putInt("cpass", 7).commit();
		ActivityController<Caichengyu> controller = open();
		Caichengyu game = controller.get();
		Grids.tap(grid(game), data.ckey[7]);
		ProgressBar bar = (ProgressBar) game.findViewById(R.id.progressBar5);
		assertEquals("8/8", text(game, R.id.progress_num));
		assertEquals(bar.getMax(), bar.getProgress());
		// 600 ms lets the bar finish filling before the achievement screen is started.
		idleFor(600);
		// The most recent first: AnRight opened at once, the achievement after the bar filled.
		assertEquals(ChengjiuActivity.class.getName(), startedScreen(game));
		assertEquals(AnRight.class.getName(), startedScreen(game));
		// Pausing and resuming makes the game show the new state: level 9, and the next rank's bar
		// of 12 at zero.
		controller.pause().resume();
		assertEquals("9", text(game, R.id.num));
		assertEquals("0/12", text(game, R.id.progress_num));
		// A new achievement screen reads the stored progress and shows the title for the rank just
		// reached.
		ChengjiuActivity achievement = Robolectric.buildActivity(ChengjiuActivity.class).setup().get();
		assertEquals("学员", text(achievement, R.id.chenghao));
	}

	/** Plays the reward video that the tap starts in front of the game, to its 关闭. */
	private static void watchTheVideoOf(ActivityController<Caichengyu> controller, int id) {
		controller.get().findViewById(id).performClick();
		idleFor(100);
		Intent started = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(RewardVideoActivity.class.getName(), started.getComponent().getClassName());
		// The game is paused while the video screen runs and resumed after its close, in the order
		// the platform uses when another activity comes to the front and then goes away.
		controller.pause();
		Activity video = Robolectric.buildActivity(RewardVideoActivity.class, started).setup().get();
		ArrayList<View> close = new ArrayList<>();
		// The close control is found by its visible text 关闭 in the video's view tree, and the
		// first match is clicked.
		video.getWindow().getDecorView().findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
		close.get(0).performClick();
		assertTrue(video.isFinishing());
		controller.resume();
	}

	@Test
	public void rewardVideosSolveTheLevelOrPayTwoHundredCoins() {
		ActivityController<Caichengyu> controller = open();
		Caichengyu game = controller.get();
		watchTheVideoOf(controller, R.id.tipdaan);
		// The solve from the answer video arrives only after a delay. Nothing is stored right
		// after the video closes; after 700 ms cpass is 1 and the balance is 105.
		assertFalse(sp.contains("cpass"));
		idleFor(700);
		assertEquals(1, sp.getInt("cpass", 0));
		assertEquals(105, sp.getInt("carcoins", 0));

		// The red bag video pays 200 coins, taking the shown balance from 105 to 305. The next
		// solve adds 5 more, making 310 both in storage and on screen.
		watchTheVideoOf(controller, R.id.redbag);
		assertEquals("成功领取200金币！", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
		assertEquals("305", text(game, R.id.coin));
		Grids.tap(grid(game), data.ckey[1]);
		assertEquals(310, sp.getInt("carcoins", 0));
		assertEquals("310", text(game, R.id.coin));
	}

	@Test
	public void aHintCostsThirtyCoinsOrShowsItsDialog() {
		Caichengyu game = open().get();
		// A hint takes 30 of the 100 coins and fills exactly one box, with the answer's character
		// at that box's index.
		game.findViewById(R.id.hintme).performClick();
		assertEquals(70, sp.getInt("carcoins", 0));
		LinearLayout slots = (LinearLayout) game.findViewById(R.id.lin);
		int revealed = 0;
		for (int i = 0; i < slots.getChildCount(); i++) {
			String shown = ((TextView) slots.getChildAt(i)).getText().toString();
			if (!shown.isEmpty()) {
				assertEquals(String.valueOf(data.ckey[0].charAt(i)), shown);
				revealed++;
			}
		}
		assertEquals(1, revealed);

		// 20 coins is below the 30 a hint costs. A second game is opened after this change, so it
		// starts with 20, and its hint shows the not-enough-coins dialog and takes nothing.
		sp.edit().putInt("carcoins", 20).commit();
		Caichengyu poor = open().get();
		poor.findViewById(R.id.hintme).performClick();
		assertEquals("金币不足30,查看免费金币!", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
		assertEquals(20, sp.getInt("carcoins", 0));
	}

	@Test
	public void aHintThatSolvesTheLevelLeavesTheNextGridWhole() {
		Caichengyu game = open().get();
		// The hint puts 意 into the last box, and the next idiom, 三心二意, has it too.
		Grids.tap(grid(game), data.ckey[0].substring(0, 3));
		game.findViewById(R.id.hintme).performClick();
		assertEquals(1, sp.getInt("cpass", 0));
		// No empty cell means that level 1's grid was built whole, with no cell left hidden by the
		// hint that solved level 0.
		assertFalse(Grids.cells(grid(game)).contains(""));
	}

	@Test
	public void aFullScreenAdComesWithinFiveSolves() {
		Caichengyu game = open().get();
		// Five solves give the full-screen ad its chance to appear; the ad is seen here only
		// through the code it copies to the clipboard.
		for (int level = 0; level < 5; level++) {
			Grids.tap(grid(game), data.ckey[level]);
		}
		assertEquals(5, sp.getInt("cpass", 0));
		ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void anRightShowsTheSolvedIdiomAndTheWinPictureAfterTheLastLevel() {
		// cpass 3 means three levels are solved, so AnRight shows the last solved idiom, ckey[2].
		// After 100 ms its content view holds the layout plus one ad.
		sp.edit().putInt("cpass", 3).commit();
		AnRight right = Robolectric.buildActivity(AnRight.class).setup().get();
		assertEquals(data.ckey[2], text(right, R.id.gk));
		idleFor(100);
		assertEquals(2, ((ViewGroup) right.findViewById(android.R.id.content)).getChildCount());

		// cpass equal to ckey.length marks every level as solved: the text is empty and win_all is
		// the background.
		sp.edit().putInt("cpass", data.ckey.length).commit();
		TextView last = (TextView) Robolectric.buildActivity(AnRight.class).setup().get().findViewById(R.id.gk);
		assertEquals("", last.getText().toString());
		assertEquals(R.drawable.win_all, shadowOf(last.getBackground()).getCreatedFromResId());
	}

	@Test
	public void theCoinButtonsLeadToFreeCoinsAndToobackCloses() {
		Caichengyu game = open().get();
		// Both the coin count and the free-coin button open Mygold; the second opens it only after
		// the 100 ms wait.
		game.findViewById(R.id.coin).performClick();
		assertEquals(Mygold.class.getName(), startedScreen(game));
		game.findViewById(R.id.freecoin).performClick();
		idleFor(100);
		assertEquals(Mygold.class.getName(), startedScreen(game));
		game.findViewById(R.id.tooback).performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void theOneBannersDislikeRemovesIt() {
		Caichengyu game = open().get();
		ViewGroup content = (ViewGroup) game.findViewById(android.R.id.content);
		// The game's own layout and one banner.
		assertEquals(2, content.getChildCount());
		View ad = content.getChildAt(1);
		// Tapping the banner runs its dislike handling, which takes the banner out of the content
		// view.
		ad.performClick();
		assertEquals(1, content.getChildCount());
		assertNull(ad.getParent());
	}

	@Test
	public void eachDislikeRemovesItsOwnAd() {
		// A bare Activity hosts Admanner directly, so a banner and a native ad sit side by side,
		// and each dislike must remove only its own view.
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		Admanner ads = new Admanner(screen);
		ads.initBanner();
		ads.loadYsAd(false);
		idleFor(100);
		ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
		View banner = content.getChildAt(0);
		View nativeAd = content.getChildAt(1);
		banner.performClick();
		assertNull(banner.getParent());
		assertEquals(content, nativeAd.getParent());
		nativeAd.performClick();
		assertEquals(0, content.getChildCount());
	}

	@Test
	public void aHintLeavesInTheGridNoCharacterThatStandsInABox() {
		Caichengyu game = open().get();
		GridView grid = grid(game);
		LinearLayout boxes = (LinearLayout) game.findViewById(R.id.lin);
		// With the boxes full of wrong characters, the hint refuses with a toast, keeps the 100
		// coins and leaves the grid unchanged.
		for (int i = 0; i < 4; i++) {
			Grids.tapCell(grid, Grids.cellOutside(grid, data.ckey[0]));
		}
		List<String> before = Grids.cells(grid);
		game.findViewById(R.id.hintme).performClick();
		assertEquals("清除文字框内的字再试！", ShadowToast.getTextOfLatestToast());
		assertEquals(100, sp.getInt("carcoins", 0));
		assertEquals(before, Grids.cells(grid));

		// Clearing boxes 3 and 1 gives their characters back to the grid, and one wrong character
		// is put back into a box. The hint that follows costs 30, and it must not bring that
		// character back into the grid while it still stands in a box.
		boxes.getChildAt(3).performClick();
		boxes.getChildAt(1).performClick();
		int refilled = Grids.cellOutside(grid, data.ckey[0]);
		Grids.tapCell(grid, refilled);
		game.findViewById(R.id.hintme).performClick();
		assertEquals(70, sp.getInt("carcoins", 0));
		assertEquals("", Grids.cell(grid, refilled));
	}
}
