package com.util;

/** Calls from the native game to the app. */
public interface JniCall {
	int ACTION_RANKS = 1;
	int ACTION_RANKS_SUBMIT = 2;

	void jniCallRank(int actionCode, int type, int score1, int score2);
}
