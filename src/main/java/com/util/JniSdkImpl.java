package com.util;

import android.app.Activity;

/** The app's JniCall, bound to its activity. */
public abstract class JniSdkImpl implements JniCall {
	protected final Activity activity;

	public JniSdkImpl(Activity activity) {
		this.activity = activity;
	}
}
