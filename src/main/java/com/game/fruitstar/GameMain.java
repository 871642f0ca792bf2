/*
 * Hosts the native game inside a cocos2d-x activity and connects it to the game-service
 * leaderboards and the ad SDK. Native rank callbacks arrive through the JNI listener and go to
 * localCallRank or localCallRank_submit, which submit scores and may open the leaderboards.
 * Sign-in runs through GameHelper. Its outcome is kept in the static isSign, stored in the
 * "existsSign" preference and reported to the optional Call observer. Lifecycle and key events are
 * passed on to MySDK, JniUtil and the helper, and onCreate must set up share and mHelper before
 * any callback uses them.
 */
package com.game.fruitstar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.games.Games;
import com.google.games.basegameutils.GameHelper;
import com.play.sdk.AdBannerType;
import com.play.sdk.MyLinearLayout;
import com.play.sdk.MySDK;
import com.umeng.analytics.MobclickAgent;
import com.util.JniCall;
import com.util.JniSdkImpl;
import com.util.JniUtil;
import com.util.MyLog;
import com.zl.game.fruitstar.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class GameMain extends Cocos2dxActivity implements
		GameHelper.GameHelperListener {
	/**
	 * Optional observer of sign-in changes. It is null until setCall runs, which is why each use
	 * is null-checked.
	 */
	private Call call;

	static {
		// Loads the native game library when the class is first loaded, before onCreate can reach
		// any native code.
		System.loadLibrary("cocos2dcpp");
	}

	/** 登录排行商店用的 */
	GameHelper mHelper;
	/** 是否登录 */
	static boolean isSign;
	/** 是否进入排行榜 */
	boolean isRank;
	/**
	 * Preferences file "ranks", opened in onCreate. Its "existsSign" flag keeps the last sign-in
	 * outcome across launches and decides whether scores are submitted.
	 */
	SharedPreferences share;

	/** jniCall */
	JniCall listener = new JniSdkImpl(this) {
		@Override
		public void jniCallRank(final int actionCode, final int type,
				final int score1, final int score2) {
			// The JNI callback may arrive off the main thread, so both rank actions are reposted
			// to the UI thread before they touch the helper or start activities.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (actionCode == ACTION_RANKS) {// 获取排行
						localCallRank(type, score1);
					} else if (actionCode == ACTION_RANKS_SUBMIT) {// 提交排行
						localCallRank_submit(type, score1);
					}
				}
			});
		}
	};

	@Override
	public void onSignInFailed() {
		isSign = false;
		// commit writes the flag synchronously, so a later submitScore sees it at once.
		share.edit().putBoolean("existsSign", false).commit();
		if (call != null) {
			call.signState(false);
		}
	}

	public void setCall(Call call) {
		this.call = call;
	}

	@Override
	public void onSignInSucceeded() {
		share.edit().putBoolean("existsSign", true).commit();
		isSign = true;
		if (call != null) {
			call.signState(true);
		}
		// A leaderboard request made while signed out is completed here once sign-in succeeds.
		if (isRank) {
			toRank();
		}
	}

	@Override
	public void onActivityResult(int request, int response, Intent data) {
		super.onActivityResult(request, response, data);
		mHelper.onActivityResult(request, response, data);
	}

	public void toSign() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!isSign)
					mHelper.beginUserInitiatedSignIn();
				else {
					// When already signed in, the user is signed out and a fresh sign-in starts,
					// with false reported until that attempt succeeds.
					mHelper.signOut();
					isSign = false;
					mHelper.beginUserInitiatedSignIn();
					if (call != null)
						call.signState(false);
				}
			}
		});
	}

	/**
	 * 跳转排行榜
	 */
	public void toRank() {
		if (mHelper.isSignedIn()) {
			isRank = false;
			// Uses request code 1; the result returns through onActivityResult, which hands it to
			// the helper.
			startActivityForResult(
					Games.Leaderboards.getAllLeaderboardsIntent(mHelper
							.getApiClient()), 1);
		} else {
			// Remembers the request so that onSignInSucceeded opens the leaderboards after
			// sign-in.
			isRank = true;
			toSign();
		}
	}

	/**
	 * 提交排行数据 type:0 levelranking ,1 highscore
	 * */
	public void submitScore(int type, long score) {
		// Gated on the stored flag; while the client is not connected the score is dropped. Without
		// the flag nothing is submitted; toRank starts sign-in and sets isRank, so a later success
		// opens the leaderboards.
		if (share.getBoolean("existsSign", false)) {
			if (!mHelper.isSignedIn())
				return;
			// Type 0 goes to the level-ranking board and 1 to the high-score board; any other
			// value submits nothing.
			if (type == 0)
				Games.Leaderboards.submitScore(mHelper.getApiClient(),
						getString(R.string.leaderboard_level_ranking), score);
			else if (type == 1)
				Games.Leaderboards.submitScore(mHelper.getApiClient(),
						getString(R.string.leaderboard_high_score), score);
		} else {
			toRank();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MySDK.getSDK().init(this);
		JniUtil.init(listener);
		// share and mHelper must exist before any sign-in or JNI rank callback, because those
		// paths use them without null checks.
		share = this.getSharedPreferences("ranks", Context.MODE_PRIVATE);
		// /************** 登录排行榜数据初始化 **************///
		mHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		mHelper.setup(this);
		addBanner();
	}

	@SuppressLint("NewApi")
	private void addBanner() {
		// A full-screen relative layout holds the SDK banner container, placed at the bottom
		// centre and laid over the GL view.
		MyLinearLayout mLayout = new MyLinearLayout(this);
		RelativeLayout mRelativeLayout = new RelativeLayout(this);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		mLayout.setAdBannerType(AdBannerType.CENTER_BOTTOM);
		mRelativeLayout.addView(mLayout);
		addContentView(mRelativeLayout, params);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JniUtil.onResume();
		MySDK.getSDK().onResume(this, true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		JniUtil.onPause();
		MySDK.getSDK().onPause(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		MySDK.getSDK().onStart(this);
		// The helper starts and stops with the activity's visible lifetime, after the SDK.
		mHelper.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		MySDK.getSDK().onStop(this);
		mHelper.onStop();
	}

	/**
	 * 返回广告
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The Back key shows the SDK exit ad instead of the default handling; all other keys go to
		// the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MySDK.getSDK().exitAd(this, true);
		} else
			return super.onKeyDown(keyCode, event);
		return false;
	}

	@Override
	public void onBackPressed() {
		MySDK.getSDK().onBackPressed(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MySDK.getSDK().destory(this);
	}

	@Override
	public void finish() {
		super.finish();
		MobclickAgent.onKillProcess(this);
		// Finishing also ends the analytics session and then terminates the process.
		Cocos2dxHelper.terminateProcess();
	}

	public boolean isInstalled(Context context, String packageName) {
		boolean exists = false;
		try {
			// The lookup throws for a package that is not installed, which leaves exists false.
			context.getPackageManager()
					.getInstallerPackageName(packageName);
			exists = true;
		} catch (Exception e) {
		}
		return exists;
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests 5-6-5 RGB with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	public void localCallRank(final int type, final int score) {
		MyLog.d("Cocos2dJNI", ">>>>>jniCallRank type:" + type + "  score:"
				+ score);
		submitScore(0, type);
		// Only with a stored sign-in is the high score submitted and the leaderboards opened.
		// Without one, the submitScore call above has already begun sign-in through toRank.
		if (share.getBoolean("existsSign", false)) {
			submitScore(1, score);
			toRank();
		}
	}

	public void localCallRank_submit(final int type, final int score) {
		MyLog.d("Cocos2dJNI", ">>>>>jniCallRank type:" + type + "  score:"
				+ score);
		submitScore(0, type);
	}

	/**
	 * The observer passed to setCall. signState gets true on success, and false on failure or when
	 * toSign restarts sign-in.
	 */
	public interface Call {
		void signState(boolean isLogin);
	}
}
