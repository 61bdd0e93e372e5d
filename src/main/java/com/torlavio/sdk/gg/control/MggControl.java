package com.torlavio.sdk.gg.control;

import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.SDKParams;

/**
 * Ad controls read from the game's SDKParams.
 */
public class MggControl
{
	private static MggControl instance;

	public static MggControl getInstance()
	{
		if(instance == null)
		{
			instance = new MggControl();
		}
		return instance;
	}

	//native banner refresh period, seconds (0 = default)
	public int getBannerUpdate()
	{
		SDKParams params = MARSDK.getInstance().getSDKParams();
		return params.contains("MGG_BANNER_UPDATE") ? Integer.parseInt(params.getString("MGG_BANNER_UPDATE")) : 0;
	}

	//native interstitial: close button gone until the ad is clicked
	public boolean getNativeClickMiss()
	{
		return MARSDK.getInstance().getSDKParams().getBoolean("MGG_NATIVE_CLICK_MISS");
	}
}
