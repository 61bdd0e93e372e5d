package com.torlavio.sdk.ad.mimo;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

/**
 * 开屏广告: shows the splash ad, finishes when it is dismissed, skipped or fails
 */
public class SplashAdActivity extends Activity
{
	private final String TAG = "MARSDK";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FrameLayout splashContainer = new FrameLayout(this);
		setContentView(splashContainer);

		MMAdConfig adConfig = new MMAdConfig();
		adConfig.setSplashActivity(this);
		adConfig.setSplashContainer(splashContainer);
		MMAdSplash splashAd = new MMAdSplash(this, MimoAdSDK.getInstance().getSplashPosID());
		splashAd.onCreate();
		splashAd.load(adConfig, new MMAdSplash.SplashAdInteractionListener() {
			@Override
			public void onAdShow() {
				Log.d(TAG, "splash ad onAdShow");
			}

			@Override
			public void onAdSkip() {
				Log.d(TAG, "splash ad onAdSkip");
				finish();
			}

			@Override
			public void onAdDismissed() {
				Log.d(TAG, "splash ad onAdDismissed");
				finish();
			}

			@Override
			public void onError(MMAdError mmAdError) {
				Log.e(TAG, "splash ad onError. code: "+mmAdError.errorCode+"; msg:" +mmAdError.errorMessage);
				finish();
			}
		});
	}
}
