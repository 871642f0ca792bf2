// Stand-in for the ad SDK's banner container: placed in its RelativeLayout, shows no ad.
package com.play.sdk;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class MyLinearLayout extends LinearLayout {
	public MyLinearLayout(Context context) {
		super(context);
	}

	public void setAdBannerType(AdBannerType type) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		if (type == AdBannerType.CENTER_BOTTOM) {
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		}
		setLayoutParams(params);
	}
}
