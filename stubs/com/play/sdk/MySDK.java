// Stand-in for the ad SDK: loads the app's ad ids and ends the game at the exit ad; shows no ads.
package com.play.sdk;

import android.app.Activity;

import com.play.ads.MyBaseData;

public class MySDK {
	private static final MySDK SDK = new MySDK();

	public static MySDK getSDK() {
		return SDK;
	}

	public void init(Activity activity) {
		try {
			((MyBaseData) Class.forName("com.zl.properties.MyData")
					.newInstance()).initLocal();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The exit ad's confirm ends the game. */
	public void exitAd(Activity activity, boolean show) {
		activity.finish();
	}

	public void onBackPressed(Activity activity) {
		exitAd(activity, true);
	}

	public void onResume(Activity activity, boolean show) {
	}

	public void onPause(Activity activity) {
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void destory(Activity activity) {
	}
}
