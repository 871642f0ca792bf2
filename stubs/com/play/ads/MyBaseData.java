// Stand-in for the ad SDK's MyBaseData: the ad ids that the app's MyData fills.
package com.play.ads;

public abstract class MyBaseData {
	public static String AD_UNIT_ID_BANNER, AD_UNIT_ID_SPOT, BD_APPID,
			BD_BANNER, BD_SPOT, APPWALL_ID, APP_DAN, CB_ID, CB_SIGNATURE,
			DJOY_APPKEY, GDT_APPID, GDT_AID, GDT_AID_SPOT, ZM_KEY, YS_APPKEY,
			DJ_SPOT, DJ_BANNER;
	public static int DJOY_APPID;

	public abstract void initLocal();
}
