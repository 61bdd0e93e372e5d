/*
 * Wraps the com.xiaomi.ad.mediation library as one shared object that reads ad position IDs from
 * SDKParams and loads and shows banner, interstitial, rewarded video, full-screen interstitial
 * video, splash and native ads. initSDK must run before initInActivity, because it parses the IDs
 * that initInActivity checks to decide which loaders to create and which ads to preload. Load
 * callbacks set the readiness fields (isLoadVideo, interVideoIsReady), and showing or closing an
 * ad clears them and often starts the next load. Results go to MARSDK.onResult: code 100 carries
 * the reward outcome and code 101 marks a closed interstitial. Native ads are handed to the
 * NativeBig, NativeMore and NativeBanner singletons.
 */
package com.torlavio.sdk.ad.mimo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torlavio.sdk.ActivityCallbackAdapter;
import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.SDKParams;
import com.torlavio.sdk.ad.mimo.nv.NativeBanner;
import com.torlavio.sdk.ad.mimo.nv.NativeBig;
import com.torlavio.sdk.ad.mimo.nv.NativeMore;
import com.torlavio.sdk.gg.IAdListener;
import com.torlavio.sdk.utils.MARGgUtils;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.List;

/**
 * 小米广告
 */
public class MimoAdSDK
{
	/**
	 * Created lazily by getInstance; every field below lives on this one object, so all callers
	 * share the same loaders and flags.
	 */
	private static MimoAdSDK instance;
	private final String TAG = "MARSDK";

	//广告ID
	private String appID;
	private String appName;
	/**
	 * Drives both the debug and the staging switch passed to MiMoNewSdk.init.
	 */
	private boolean testMode = false;

	//广告位ID
	private String splashPosID;
	/**
	 * Filled by parseSDKParams; an empty value makes the TextUtils.isEmpty checks skip that ad
	 * type entirely.
	 */
	private String rewardVideoPosID;
	private String bannerPosID;
	private String popupPosID;
	private String nativeCodeID;
	private String nativeBigCodeID;
	private String interVideoCodeID;
	/**
	 * Layout currently holding the banner; showBannerAd hands the previous one to
	 * MARGgUtils.destroySelf before replacing it, while hideBanner only hides it.
	 */
	private ViewGroup bannerAdContainer;
	private  boolean isReadyIntersAd = false;

	private IAdListener allListener;

	/**
	 * Banner loader created in initInActivity, and the last banner it delivered.
	 */
	private MMAdBanner mmAdBanner;
	private MMBannerAd mmBannerAd;
	/**
	 * Interstitial loader, and the last loaded interstitial, which showInters destroys before each
	 * new load.
	 */
	private MMAdInterstitial popupAd;
	private MMInterstitialAd popupAdObj;
	/**
	 * Reward loader created once in fetchVideo; the ad object is set by its load callback.
	 */
	private MMAdRewardVideo rewardVideoAd;
	private MMRewardVideoAd rewardVideoAdObj;
	/**
	 * Set true by onAdVideoComplete or onAdReward and false by onAdVideoSkipped; callBackPlayVideo
	 * reports it and resets it.
	 */
	private boolean isReward = false;
	/**
	 * Full-screen interstitial video loader, its last loaded ad, and the config rebuilt by every
	 * fetchIntersVideo call.
	 */
	private MMAdFullScreenInterstitial mmAdInterVideo;
	private MMFullScreenInterstitialAd mmAdInterVideoGg;
	private MMAdConfig adConfigInterVideo;

	/**
	 * True only between a successful reward load and the next show or result callback.
	 */
	private boolean isLoadVideo = false;
	/**
	 * Set by interVideoAdListener after a load and cleared when the ad is shown.
	 */
	private boolean interVideoIsReady = false;

	private MimoAdSDK()
	{

	}
	public static MimoAdSDK getInstance()
	{
		if(instance == null)
		{
			instance = new MimoAdSDK();
		}
		return instance;
	}

	/**
	 * Required keys are read directly; the three optional native and inter-video keys default to
	 * "" when absent, which leaves those ad types off.
	 */
	private void  parseSDKParams(SDKParams sdkParams)
	{
		appID = sdkParams.getString("MIMO_AD_APP_ID");
		appName = sdkParams.getString("MIMO_AD_APP_NAME");
		testMode = sdkParams.getBoolean("MIMO_AD_DEBUG_MODE");
		splashPosID = sdkParams.getString("MIMO_AD_SPLASH_POS_ID");
		bannerPosID = sdkParams.getString("MIMO_AD_BANNER_POS_ID");
		popupPosID = sdkParams.getString("MIMO_AD_POPUP_POS_ID");
		rewardVideoPosID = sdkParams.getString("MIMO_AD_VIDEO_POS_ID");
		nativeCodeID = sdkParams.contains("MIMO_AD_NATIVE_POS_ID")?sdkParams.getString("MIMO_AD_NATIVE_POS_ID"):"";
		interVideoCodeID = sdkParams.contains("MIMO_AD_INTER_VIDEO_POS_ID")?sdkParams.getString("MIMO_AD_INTER_VIDEO_POS_ID"):"";
		nativeBigCodeID = sdkParams.contains("MIMO_AD_NATIVE_BIG_POS_ID")?sdkParams.getString("MIMO_AD_NATIVE_BIG_POS_ID"):"";
	}

	public String getSplashPosID()
	{
		return splashPosID;
	}

	/**
	 * Exceptions from parsing or library init are printed and swallowed, so the activity callback
	 * below is still registered even when init fails.
	 */
	public void initSDK(SDKParams sdkParams)
	{
		try
		{
			parseSDKParams(sdkParams);
			// Init uses the application context; its success or failure is only logged and changes
			// no state here.
			MiMoNewSdk.init(MARSDK.getInstance().getApplication(), appID, appName,
				new MIMOAdSdkConfig.Builder()
					.setDebug(testMode)
					.setStaging(testMode)
					.build(), new IMediationConfigInitListener() {
					@Override
					public void onSuccess() {
						Log.d(TAG, "mi ad config init success");
					}

					@Override
					public void onFailed(int errCode) {
						Log.e(TAG, "mi ad config init failed:"+ errCode);
					}
				});
		} catch(Exception e)
		{
			e.printStackTrace();
		}

		// On every resume the immersive full-screen flags are applied again through hideStatusLan.
		MARSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter(){
			@Override
			public void onPause() {
				super.onPause();
			}

			@Override
			public void onResume() {
				super.onResume();
				Log.e(TAG, " mimo adsdk activtiycallback resume");
				hideStatusLan(MARSDK.getInstance().getContext());
			}

		});

	}

	/**
	 * Reads the IDs set by initSDK; each ad type is set up only when its ID is non-empty, and
	 * reward video and interstitial video start preloading here so they may be ready at first
	 * request.
	 */
	public void initInActivity()
	{
		hideStatusLan(MARSDK.getInstance().getContext());
		if (!TextUtils.isEmpty(bannerPosID))
		{
			mmAdBanner = new MMAdBanner(MARSDK.getInstance().getApplication(), bannerPosID);
			mmAdBanner.onCreate();
		}
		if (!TextUtils.isEmpty(popupPosID))
		{
			popupAd = new MMAdInterstitial(MARSDK.getInstance().getApplication(), popupPosID);
			popupAd.onCreate();
		}
		if (!TextUtils.isEmpty(rewardVideoPosID))
		{
			fetchVideo();
		}

		if (!TextUtils.isEmpty(interVideoCodeID))
		{
			fetchIntersVideo();//加载广告
		}
	}
	/**
	 * Adds a vertical LinearLayout to the activity's content FrameLayout and loads a banner into
	 * it; typeGravity 1 pins it to the top and any other value to the bottom.
	 */
	public void showBanner(Activity activity,int typeGravity)
	{
		View rootView = activity.getWindow().getDecorView();
		FrameLayout frameLayout = rootView.findViewById(android.R.id.content);
		LinearLayout adLayout = new LinearLayout(activity);
		adLayout.setOrientation(LinearLayout.VERTICAL);
		adLayout.setGravity(Gravity.LEFT|Gravity.RIGHT|Gravity.CENTER_HORIZONTAL);
		// This value is always replaced by the branch below: in landscape on a 1920 px wide screen
		// the width is 960 px, in portrait it is the full width.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(activity.getResources().getDisplayMetrics().widthPixels / 2, LayoutParams.WRAP_CONTENT);
		if(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			lp  = new LinearLayout.LayoutParams(activity.getResources().getDisplayMetrics().widthPixels / 2, LayoutParams.WRAP_CONTENT);
		} else
		{
			lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
		// FrameLayout converts the LinearLayout params into its own FrameLayout.LayoutParams when
		// adding, which is why the casts below work; they must run after addView.
		frameLayout.addView(adLayout,lp);
		// 1 表示顶部
		if (typeGravity == 1)
		{
			((FrameLayout.LayoutParams) adLayout.getLayoutParams()).gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
		} else
		{
			((FrameLayout.LayoutParams) adLayout.getLayoutParams()).gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
		}
		// Gravity was changed in place on the existing params object, so a layout pass has to be
		// requested for it to take effect.
		adLayout.requestLayout();
		showBannerAd(activity,adLayout);

	}
	/**
	 * Swaps in bannerParent as the banner container, then loads one banner and shows the first ad
	 * delivered.
	 */
	public void showBannerAd(Activity activity,ViewGroup bannerParent)
	{
		try
		{
			if (bannerAdContainer!=null){
				MARGgUtils.destroySelf(bannerAdContainer);
				bannerAdContainer = null;
			}
			bannerAdContainer = bannerParent;
			MMAdConfig adBannerConfig = new MMAdConfig();
			adBannerConfig.supportDeeplink = true; //是否支持 点击 deeplink
			adBannerConfig.imageWidth = 640; //原始图片 宽度
			adBannerConfig.imageHeight = 320; // 原始图片 高度
			adBannerConfig.viewWidth = 600; // 容器 View 宽度
			adBannerConfig.viewHeight = 90; // 容器 View 高度
			adBannerConfig.setBannerContainer(bannerAdContainer);//设置广告渲染容器
			adBannerConfig.setBannerActivity(activity);
			// Returns after the container has already been swapped, so with no banner position ID
			// the new layout stays empty.
			if (mmAdBanner == null){
				return;
			}
			mmAdBanner.load(adBannerConfig, new MMAdBanner.BannerAdListener() {
				@Override
				public void onBannerAdLoadError(MMAdError mmAdError){
					Log.e(TAG, " banner ad onError. code: "+mmAdError.errorCode+"; msg:" +mmAdError.errorMessage);
				}

				@Override
				public void onBannerAdLoaded(List<MMBannerAd> list){
					Log.e(TAG, "onAdLoaded banner");
					// Only the first banner of the list is shown; the rest are ignored.
					if (list != null && list.size() > 0) {
						mmBannerAd = list.get(0);
						mmBannerAd.show(adBannerActionListener);
					}
				}
			});
		}catch (Exception e)
		{
			Log.e(TAG," minoAdsdk showbanner Exception");
			e.printStackTrace();
		}

	}

	//隐藏banner
	public void hideBanner(Activity activity)
	{
		// Only hides the container; it stays attached until the next showBannerAd hands it to
		// MARGgUtils.destroySelf.
		Log.e(TAG, "MimoAdSDK hideBannerGg  2 ");
		try
		{
			if (bannerAdContainer!=null){
				bannerAdContainer.setVisibility(View.GONE);
			}
		}catch (Exception e){
			Log.d(TAG, "hideBanner exception"+e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Always reports ready, because showInters loads an interstitial on demand rather than using a
	 * preloaded one.
	 */
	public boolean getIntersFlag(Activity activity)
	{
		return  true;
	}

	//显示插屏广告
	public void showInters(Activity activity)
	{
		// Each call destroys the previous interstitial, starts a fresh load and shows the ad as
		// soon as it arrives; load errors are only logged, so no result is reported for them.
		try{
			//未初始化
			if (popupAd == null){
				Log.e(TAG, "showPopupAd failed. the ad pos id not configed or init failed.");
				return;
			}
			if (popupAdObj != null){
				popupAdObj.onDestroy();
				popupAdObj = null;
			}
			MMAdConfig adConfig = new MMAdConfig();
			adConfig.supportDeeplink = true; //是否支持 点击 deeplink
			adConfig.imageHeight = 1920;
			adConfig.imageWidth = 1080;
			adConfig.viewWidth = 450;
			adConfig.viewHeight = 300;
			adConfig.setInsertActivity(activity); //设置广告触发 Activity
			popupAd.load(adConfig, new MMAdInterstitial.InsertAdListener(){
				@Override
				public void onInsertAdLoadError(MMAdError mmAdError){
					Log.e(TAG, " pop ad load inters . code: "+mmAdError.errorCode+"; msg:" +mmAdError.errorMessage);
				}

				@Override
				public void onInsertAdLoaded(List<MMInterstitialAd> list){
					Log.d(TAG, "pop ad loaded");
					// Shows only the first ad of the delivered list.
					if (!list.isEmpty() && list.size() > 0) {
						popupAdObj = list.get(0);
						popupAdObj.show(new MMInterstitialAd.AdInsertActionListener() {
							@Override
							public void onAdShow() {
								Log.d(TAG, "pop ad onAdShown");
							}

							@Override
							public void onAdClicked() {
								Log.d(TAG, "pop ad onAdClick");
							}

							@Override
							public void onAdDismissed() {
								Log.d(TAG, "pop ad onAdClosed");
								// Code 101 with "0" marks the interstitial as closed, the same
								// report the interstitial video sends on close.
								MARSDK.getInstance().onResult(101, "0");
								// Applied again because the system bars can reappear while the
								// interstitial is on screen.
								hideStatusLan(MARSDK.getInstance().getContext());
							}

							@Override
							public void onAdRenderFail(int i, String s) {
								Log.e(TAG, "pop ad onAdRenderFail. code:"+i +"msg:"+ s);
							}
						});
					}
				}
			});
		} catch(Exception e)
		{
			e.printStackTrace();
		}

	}

	//显示视频广告
	public void showVideoAd(Activity activity)
	{
		// Plays only when a loaded ad exists; the flag is cleared before showing so a second call
		// cannot replay the same ad, and nothing is reported when no ad is ready.
		Log.d(TAG, "begin showRewardVideoAd....");

		if (rewardVideoAdObj != null && isLoadVideo)
		{
			isLoadVideo = false;
			rewardVideoAdObj.showAd(activity);
		}
	}

	public boolean getVideoFlag(Activity activity)
	{
		// When not ready, a load is posted to the main thread and false is returned at once; the
		// caller must ask again later to see the result.
		Log.d(TAG, "getVideoFlag ================= "+isLoadVideo);
		if (!isLoadVideo)
		{
			MARSDK.getInstance().runOnMainThread(new Runnable() {
				@Override
				public void run() {
					fetchVideo();
				}
			});

		}
		return isLoadVideo;
	}

	//提前加载视频广告
	public void fetchVideo()
	{
		// Needs a current context and a reward position ID; otherwise the call does nothing.
		if (MARSDK.getInstance().getContext() != null && !TextUtils.isEmpty(rewardVideoPosID))
		{
			try
			{
				if (rewardVideoAd == null)
				{
					rewardVideoAd = new MMAdRewardVideo(MARSDK.getInstance().getApplication(), rewardVideoPosID);
					rewardVideoAd.onCreate();
				}

				// Drops the previous ad so showVideoAd cannot reuse it while the new load is
				// pending.
				if (rewardVideoAdObj != null)
				{
					rewardVideoAdObj = null;
				}

				// Falls back to the current time in milliseconds as text when MARSDK has no user
				// token.
				String userId = System.currentTimeMillis()+"";
				if (MARSDK.getInstance().getUToken() != null)
				{
					userId = MARSDK.getInstance().getUToken().getSdkUserID();
				}

				MMAdConfig adConfig = new MMAdConfig();
				adConfig.imageWidth = 1080; //视频宽度
				adConfig.imageHeight = 1920; //视频高度
				adConfig.rewardCount = 1; //奖励数量
				adConfig.rewardName = "1"; //奖励名称
				adConfig.userId = userId; // userId
				adConfig.setRewardVideoActivity(MARSDK.getInstance().getContext()); //设置广告播放页面Activity
				// Success sets isLoadVideo and stores the ad; failure clears the flag, so
				// getVideoFlag will try again on its next call.
				rewardVideoAd.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener(){
					@Override
					public void onRewardVideoAdLoadError(MMAdError mmAdError){
						Log.e(TAG, " pop ad onRewardVideoAdLoadError. code: "+mmAdError.errorCode+"; msg:" +mmAdError.errorMessage);
						isLoadVideo = false;
					}

					@Override
					public void onRewardVideoAdLoaded(MMRewardVideoAd ad){
						Log.d(TAG, "reward ad loaded");
						isLoadVideo = true;
						rewardVideoAdObj = ad;
						// The reward outcome is tracked across events: complete or reward sets
						// isReward, skip clears it, and close or error reports it through
						// callBackPlayVideo.
						rewardVideoAdObj.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
							@Override
							public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
								Log.d(TAG, "reward ad onAdShown");
							}

							@Override
							public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
								Log.d(TAG, "reward ad onAdClick");
							}

							@Override
							public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
								Log.e(TAG, "reward ad onAdError. code:"+mmAdError.errorCode + "msg:" +mmAdError.errorMessage);
								// An error reports whatever isReward holds at that point but,
								// unlike close, schedules no new load.
								callBackPlayVideo(isReward);
							}

							@Override
							public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
								Log.d(TAG, "reward ad onAdVideoComplete called");
								isReward = true;
							}

							@Override
							public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
								Log.d(TAG, "reward ad onAdClosed");
								callBackPlayVideo(isReward);

								// The Handler binds to the looper of the thread running
								// onAdClosed; after 1000 ms the next reward video is preloaded.
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										fetchVideo();
									}
								}, 1000);
							}

							@Override
							public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
								Log.d(TAG, "reward ad onAdReward");
								isReward = true;
							}

							//视频被跳过，不发奖励
							@Override
							public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
								Log.d(TAG, "reward ad onAdVideoSkipped");
								// A skip after a reward event resets the outcome, so the close
								// reports "0".
								isReward = false;
							}
						});
					}
				});

			}catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}


	//视频播放结果回调
	public  void callBackPlayVideo(boolean result)
	{
		Log.d(TAG, "showVideoFlag ================= ");
		isLoadVideo = false;
		isReward = false;
		String resultStr = "0";
		if (result)
		{
			resultStr = "1";
		}
		MARSDK.getInstance().onResult(100, resultStr);
	}


	public void showSplashAd(Activity activity){
		// The splash ad is shown by starting SplashAdActivity from the given activity.
		Intent intent = new Intent(activity, SplashAdActivity.class);
		activity.startActivity(intent);
	}


	//大原生
	//原生大图广告是否准备完成
	public boolean getBigNativeFlag(Activity activity)
	{
		// Returns NativeBig's own readiness; when not ready it posts a load with the big-native ID
		// and returns false at once.
		Log.d(TAG, "getBigNativeFlag ================= ");
		if( NativeBig.getInstance().getNativeFlag()){
			return true;
		}else {
			MARSDK.getInstance().runOnMainThread(new Runnable() {
				@Override
				public void run() {
					NativeBig.getInstance().loadNativeGg(nativeBigCodeID);
				}
			});

			return false;
		}
	}

	//显示大原生
	public void showBigNative()
	{
		// NativeBig work is posted to the main thread, since it changes views.
		Log.d(TAG, "showBigNative ================= ");
		MARSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				NativeBig.getInstance().showNativeAd();
			}
		});

	}

	public void hideBigNative()
	{
		Log.d(TAG, "hideBigNative ================= ");
		MARSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				NativeBig.getInstance().hideNativeAd();
			}
		});
	}

	public void checkBigNative()
	{
		// Only shows a short toast saying no ad is available, and only when a context exists.
		Log.d(TAG, "checkBigNative ================= ");
		if( MARSDK.getInstance().getContext() != null ){
			MARSDK.getInstance().runOnMainThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(MARSDK.getInstance().getContext(),"暂无广告", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}


	//原生插屏
	public boolean getNativeIntersFlag(Activity activity)
	{
		// Same pattern as getBigNativeFlag, using NativeMore and the native position ID.
		Log.d(TAG, "getNativeIntersFlag ================= ");
		if( NativeMore.getInstance().getNativeFlag()){
			return true;
		}else {

			MARSDK.getInstance().runOnMainThread(new Runnable() {
				@Override
				public void run() {
					NativeMore.getInstance().loadNativeGg(nativeCodeID);
				}
			});

			return false;
		}
	}

	public void showNativeInters()
	{
		Log.d(TAG, "showNative ================= ");
		MARSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				NativeMore.getInstance().showNativeAd();
			}
		});

	}

	//原生banner
	public void showNativeBanner(Activity activity)
	{
		// Initializes NativeBanner once with the same native ID used by NativeMore; the init runs
		// on the calling thread, while the show permission is posted to the main thread.
		Log.d(TAG, "showNativeBanner ================= ");
		if(!NativeBanner.getInstance().getBannerInit()){
			NativeBanner.getInstance().initNative(activity,nativeCodeID);
		}

		MARSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				NativeBanner.getInstance().setCanShowBanner();
			}
		});

	}

	public void hideNativeBanner()
	{

		// Hiding is posted to the main thread like the other native calls.
		Log.d(TAG, "hideNativeBanner ================= ");
		MARSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				NativeBanner.getInstance().hideNativeAd();
			}
		});
	}


	//插屏视频
	//提前加载插屏视频
	public void fetchIntersVideo()
	{
		// Needs a current context and an inter-video ID; the config is rebuilt every call, but the
		// loader is created only once, with the activity context.
		if (MARSDK.getInstance().getContext() != null && !TextUtils.isEmpty(interVideoCodeID))
		{
			adConfigInterVideo = new MMAdConfig();
			adConfigInterVideo.supportDeeplink = true; //是否支持 点击 deeplink
			adConfigInterVideo.imageHeight = 1920;
			adConfigInterVideo.imageWidth = 1080;
			adConfigInterVideo.viewWidth = 1080;
			adConfigInterVideo.viewHeight = 1920;
			adConfigInterVideo.setInsertActivity(MARSDK.getInstance().getContext()); //设置广告触发 Activity
			Log.e(TAG, "   ====  " + interVideoCodeID);
			if (mmAdInterVideo == null)
			{
				mmAdInterVideo = new MMAdFullScreenInterstitial(MARSDK.getInstance().getContext(), interVideoCodeID);
				mmAdInterVideo.onCreate();
			}

			// The load is posted to the main thread, and its outcome arrives in
			// interVideoAdListener.
			MARSDK.getInstance().runOnMainThread(new Runnable() {
				@Override
				public void run() {
					mmAdInterVideo.load(adConfigInterVideo, interVideoAdListener);
				}
			});
		}
	}

	/**
	 * When not ready, this starts a load and returns false; the load is posted and asynchronous,
	 * so this call never sees it finish.
	 */
	public boolean getInterVideoFlag()
	{
		if (interVideoIsReady)
			return interVideoIsReady;
		interVideoIsReady = false;
		fetchIntersVideo();
		return interVideoIsReady;
	}

	/**
	 * Shows only when a context exists and a loaded ad is held; the flag is cleared inside the
	 * posted task, just before the interaction listener is attached and the ad shown.
	 */
	public void showInterVideo()
	{
		if(MARSDK.getInstance().getContext() != null)
		{
			if (interVideoIsReady)
			{
				if (mmAdInterVideoGg != null) {
					MARSDK.getInstance().runOnMainThread(new Runnable() {
						@Override
						public void run() {
							interVideoIsReady = false;
							mmAdInterVideoGg.setInteractionListener(mInterVideoAdInteractionListener);
							mmAdInterVideoGg.showAd(MARSDK.getInstance().getContext());
						}
					});
				}
			}
		}
	}

	public void  setListener(IAdListener listener)
	{
		allListener = listener;
	}

	/**
	 * Null activities are ignored; the flags hide the status and navigation bars, and the sticky
	 * mode lets a swipe reveal them briefly before they hide again.
	 */
	public void  hideStatusLan(Activity activity){
		if( activity == null ){
			return;
		}
		View decorView = activity.getWindow().getDecorView();

		// 沉浸式全屏：隐藏状态栏和导航栏
		int uiOptions =
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION    // hide navigation bar
				| View.SYSTEM_UI_FLAG_FULLSCREEN    // hide status bar
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		decorView.setSystemUiVisibility(uiOptions);

		// Display cutout mode exists only from API 28, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}
	}
	//--------------------------------------------------//
	//----------------------广告回调--------------------//
	//--------------------------------------------------//
	MMBannerAd.AdBannerActionListener adBannerActionListener = new MMBannerAd.AdBannerActionListener(){
		@Override
		public void onAdShow(){
			// Banner events are only logged; banners send nothing to MARSDK.onResult.
			Log.d(TAG, "banner ad onAdShown");
		}

		@Override
		public void onAdRenderFail(int i, String s){
			Log.d(TAG, "banner ad onAdClosed");
		}

		@Override
		public void onAdClicked(){
			Log.d(TAG, "banner ad onAdClick");
		}

		@Override
		public void onAdDismissed(){

		}
	};

	/**
	 * Both callbacks clear the ready flag and the ad first, so a failed or null load always leaves
	 * nothing to show.
	 */
	private MMAdFullScreenInterstitial.FullScreenInterstitialAdListener interVideoAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
		@Override
		public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
			interVideoIsReady = false;
			mmAdInterVideoGg = null;
			Log.d(TAG, "load inter Video error code: " + mmAdError.errorCode + " msg：" + mmAdError.errorMessage);
		}

		@Override
		public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd interstitialAd) {
			Log.d(TAG, "load inter Video success");
			// Reset before the null check so a null delivery never keeps a stale ad marked as
			// ready.
			interVideoIsReady = false;
			mmAdInterVideoGg = null;
			if (interstitialAd != null) {
				interVideoIsReady = true;
				mmAdInterVideoGg = interstitialAd;
			}
		}
	};

	/**
	 * Attached in showInterVideo right before showing; only close does real work, while render
	 * failures are only logged and start no new load.
	 */
	private MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener mInterVideoAdInteractionListener = new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
		@Override
		public void onAdShown(MMFullScreenInterstitialAd interstitialAd) {

		}

		@Override
		public void onAdClicked(MMFullScreenInterstitialAd interstitialAd) {

		}

		@Override
		public void onAdClosed(MMFullScreenInterstitialAd interstitialAd) {
			// Preloads the next interstitial video after 1000 ms and reports code 101 with "0",
			// like a dismissed interstitial.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					fetchIntersVideo();
				}
			}, 1000);
			MARSDK.getInstance().onResult(101, "0");
		}

		@Override
		public void onAdVideoComplete(MMFullScreenInterstitialAd interstitialAd) {

		}

		@Override
		public void onAdRenderFail(MMFullScreenInterstitialAd interstitialAd, int code, String message) {
			Log.d(TAG, "load inter Video onAdRenderFail code: " + code + " msg：" + message);
		}

		@Override
		public void onAdVideoSkipped(MMFullScreenInterstitialAd interstitialAd) {

		}
	};

}
