/*
 * Robolectric tests that drive GameMain through its lifecycle, the stub sign-in screen and the
 * native rank bridge, then check its views, stored sign-in state, logged scores and started
 * screens. Each test gets a freshly set-up activity with the static isSign flag cleared. Sign-in
 * requests and leaderboard screens are read from the shadow's queue of activities started for
 * result, and submitted scores from the log lines that the stub leaderboard writes under the Games
 * tag.
 */
package com.game.fruitstar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.play.ads.MyBaseData;
import com.util.JniCall;
import com.util.JniUtil;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GetInstallerPackageNameMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {
	/**
	 * The trailing space matches the stub's log format of board id, space, score, so LEVEL + 7
	 * equals the line logged for a score of 7 on that board.
	 */
	private static final String LEVEL = "YOUR_LEVEL_RANKING_LEADERBOARD_ID ";
	private static final String HIGH = "YOUR_HIGH_SCORE_LEADERBOARD_ID ";
	private ActivityController<GameMain> controller;
	private GameMain game;

	@Before
	public void start() {
		// isSign is static, so it is reset here before each activity is built.
		GameMain.isSign = false;
		controller = Robolectric.buildActivity(GameMain.class).setup();
		game = controller.get();
	}

	private IntentForResult nextScreen() {
		// Takes the oldest activity started for result off the queue, or null when none is left.
		return shadowOf(game).getNextStartedActivityForResult();
	}

	private void answerSignIn(int result) {
		IntentForResult signIn = nextScreen();
		// Fails unless the next started screen is the stub helper's sign-in intent, and then
		// answers it with the given result code.
		assertEquals("games.SIGN_IN", signIn.intent.getAction());
		shadowOf(game).receiveResult(signIn.intent, result, null);
	}

	private List<String> scores() {
		List<String> scores = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Games"))
			scores.add(item.msg);
		return scores;
	}

	@Test
	public void launchShowsGameViewAndBottomBannerWithMyDataAdIds() {
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// Child 1 is a container whose first child holds the banner's RelativeLayout params;
		// getRules() is indexed by rule verb and holds RelativeLayout.TRUE for rules added without
		// an anchor.
		int[] rules = ((RelativeLayout.LayoutParams) ((ViewGroup) content
				.getChildAt(1)).getChildAt(0).getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
		assertEquals("YOUR_ADMOB_BANNER_UNIT_ID", MyBaseData.AD_UNIT_ID_BANNER);
		// The rest of the lifecycle, including a second pause, must run without throwing.
		controller.pause().resume().pause().stop().destroy();
	}

	@Test
	public void signInStoresStateAndTellsCall() {
		List<Boolean> heard = new ArrayList<>();
		game.setCall(heard::add);
		game.toSign();
		answerSignIn(Activity.RESULT_CANCELED);
		assertFalse(game.share.getBoolean("existsSign", true));
		game.toSign();
		answerSignIn(Activity.RESULT_OK);
		assertTrue(game.share.getBoolean("existsSign", false));
		game.toSign();
		answerSignIn(Activity.RESULT_OK);
		// The third toSign, made while signed in, is expected to yield false and then true, so
		// three sign-ins give four values.
		assertEquals(Arrays.asList(false, true, false, true), heard);
	}

	@Test
	public void scoresWaitForSignInThenReachTheirBoards() {
		game.submitScore(1, 50);
		answerSignIn(Activity.RESULT_OK);
		// After the sign-in succeeds, the waiting request goes on to start a screen with request
		// code 1.
		assertEquals(1, nextScreen().requestCode);
		game.submitScore(0, 7);
		game.submitScore(1, 50);
		game.toSign();
		game.submitScore(1, 60);
		// Type 0 goes to the level board and type 1 to the high-score board; the 50 sent before
		// sign-in and the 60 sent after the last toSign must not be logged.
		assertEquals(Arrays.asList(LEVEL + 7, HIGH + 50), scores());
	}

	@Test
	public void nativeRankCallsSubmitAndOpenTheBoard() {
		game.toSign();
		answerSignIn(Activity.RESULT_OK);
		JniUtil.jniCallRank(JniCall.ACTION_RANKS_SUBMIT, 3, 900, 0);
		// Idling the main looper runs any work the rank call posted there before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(nextScreen());
		JniUtil.jniCallRank(JniCall.ACTION_RANKS, 12, 3400, 0);
		shadowOf(Looper.getMainLooper()).idle();
		// Both calls log their type on the level board; only the ACTION_RANKS call also logs
		// score1 on the high-score board and opens a screen.
		assertEquals(Arrays.asList(LEVEL + 3, LEVEL + 12, HIGH + 3400), scores());
		assertEquals(1, nextScreen().requestCode);
	}

	@Test
	public void backKeyEndsTheGameOtherKeysPass() {
		game.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(0, KeyEvent.KEYCODE_MENU));
		assertFalse(game.isFinishing());
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK));
		assertTrue(game.isFinishing());
		// ShadowProcess records the kill instead of ending the test process.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	@GetInstallerPackageNameMode(GetInstallerPackageNameMode.Mode.REALISTIC)
	public void isInstalledOnlyForInstalledPackages() {
		String self = game.getPackageName();
		game.getPackageManager().setInstallerPackageName(self, "com.android.vending");
		assertTrue(game.isInstalled(game, self));
		assertFalse(game.isInstalled(game, "com.example.absent"));
	}
}
