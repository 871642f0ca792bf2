package com.util;

/** Bridge between the native game and the app. */
public class JniUtil {
	private static JniCall listener;

	public static void init(JniCall call) {
		listener = call;
	}

	/** Called by the native game. */
	public static void jniCallRank(int actionCode, int type, int score1,
			int score2) {
		listener.jniCallRank(actionCode, type, score1, score2);
	}

	public static native void onResume();

	public static native void onPause();
}
