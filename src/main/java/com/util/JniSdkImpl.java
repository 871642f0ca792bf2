package com.util;

import android.app.Activity;

/** The app's JniCall, made by its activity. */
public abstract class JniSdkImpl implements JniCall {
	public JniSdkImpl(Activity activity) {
	}
}
