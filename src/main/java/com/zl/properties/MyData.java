/*
 * Supplies the ad configuration. initLocal assigns each inherited ID field of the base data class
 * a fixed value directly, without building any value from parts. All fields are strings except one
 * numeric app ID.
 */
package com.zl.properties;

import com.play.ads.MyBaseData;

/**
 * 参数配置
 * */
public class MyData extends MyBaseData {

	/**
	 * 无拼接参数
	 * */
	@Override
	public void initLocal() {

		AD_UNIT_ID_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
		AD_UNIT_ID_SPOT = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

		BD_APPID = "YOUR_BD_APP_ID";
		BD_BANNER = "YOUR_BD_BANNER_ID";
		BD_SPOT = "YOUR_BD_SPOT_ID";

		// 万普广告
		APPWALL_ID = "YOUR_APPWALL_ID";
		APP_DAN = "YOUR_APP_DAN";

		// Chartboost广告
		CB_ID = "YOUR_CHARTBOOST_APP_ID";
		CB_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";

		DJOY_APPID = 0;
		DJOY_APPKEY = "YOUR_DJOY_APP_KEY";

		// GDT
		GDT_APPID = "YOUR_GDT_APP_ID";
		GDT_AID = "YOUR_GDT_BANNER_ID"; // banner
		GDT_AID_SPOT = "YOUR_GDT_SPOT_ID"; // spot

		// ZM
		ZM_KEY = "YOUR_ZM_KEY";

		YS_APPKEY = "YOUR_YS_APP_KEY";

		// DJ
		DJ_SPOT = "YOUR_DJ_SPOT_ID";
		DJ_BANNER = "YOUR_DJ_BANNER_ID";
	}
}
