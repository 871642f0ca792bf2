// Stand-in for Play Games' Games.Leaderboards: a leaderboards screen's intent; scores are logged, no server.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
	public static final class Leaderboards {
		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return new Intent("games.SHOW_LEADERBOARDS");
		}

		public static void submitScore(GoogleApiClient client,
				String leaderboardId, long score) {
			if (!client.isConnected())
				throw new IllegalStateException("GoogleApiClient is not connected yet.");
			Log.i("Games", leaderboardId + " " + score);
		}
	}
}
