// Stand-in for the ad SDK's Configure: the display's size in pixels.
package com.play.sdk;

import android.content.Context;

public class Configure {
	public static float getSwidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static float getSheight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
