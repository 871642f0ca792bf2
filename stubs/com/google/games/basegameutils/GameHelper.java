// Stand-in for Play Games' GameHelper: signs in through a sign-in screen's result, no sign-in service.
package com.google.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
	public static final int CLIENT_GAMES = 1;
	static final int RC_SIGN_IN = 9001;

	private final Activity activity;
	private final GoogleApiClient client = new GoogleApiClient();
	private GameHelperListener listener;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	public GameHelper(Activity activity, int clients) {
		this.activity = activity;
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	/**
	 * Empty here, while the library's helper connects its client on start and disconnects it on
	 * stop; here only an OK sign-in result connects.
	 */
	public void onStart(Activity activity) {
	}

	public void onStop() {
	}

	public void beginUserInitiatedSignIn() {
		activity.startActivityForResult(new Intent("games.SIGN_IN"), RC_SIGN_IN);
	}

	public void onActivityResult(int request, int response, Intent data) {
		if (request != RC_SIGN_IN)
			return;
		if (response == Activity.RESULT_OK) {
			client.connect();
			listener.onSignInSucceeded();
		} else
			listener.onSignInFailed();
	}

	public void signOut() {
		client.disconnect();
	}

	public boolean isSignedIn() {
		return client.isConnected();
	}

	public GoogleApiClient getApiClient() {
		return client;
	}
}
