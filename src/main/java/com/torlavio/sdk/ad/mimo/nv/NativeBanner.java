/*
 * Keeps one feed-ad banner for the whole process: it inflates a banner layout over the activity,
 * loads a single ad through MMAdFeed and fills the layout's icon, title, description and button
 * from it. initNative attaches the view hidden, starts the first load and starts a repeating
 * refresh timer. Each load is posted to the main thread and reports to feedAdListener, which keeps
 * the first ad and calls showNativeAd. showNativeAd does nothing until setCanShowBanner has been
 * called, and hideNativeAd clears that permission again. The timer reloads on each tick, but
 * pauses after a user close and stops once load errors pile up.
 */
package com.torlavio.sdk.ad.mimo.nv;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.gg.control.MggControl;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 信息流banner
 * 
 */

public class NativeBanner {
	/**
	 * Created on the first getInstance call, with no locking.
	 */
	private static NativeBanner instance;

	private Activity mActivity;
	private MMAdFeed mmNativeAd;

	// 自渲染相关
	private MMFeedAd nativeResponse;
	private View nativeBannerView;
	private ViewGroup nativeContentView;// 信息流父布局

	/**
	 * Counts load errors. A success sets it to 1 and each error adds one, so after a success five
	 * more errors reach 6, which is above 5, and the timer skips every later load.
	 */
	private int limit_cnt = 0;
	/**
	 * Set by the close button. With isCloseBannerCnt it makes the timer skip three ticks: ticks
	 * one and two count 1 and 2, tick three reaches 3, resets both and returns, and tick four
	 * loads again.
	 */
	private boolean isCloseBanner=false;
	private int isCloseBannerCnt = 0;
	// 自渲染相关按钮
	private Button btn_native_banner_click;

	private MMAdConfig nativeAdParams;

	/**
	 * Holds only the install button; it is handed to registerView as the ad's clickable views.
	 */
	private List<View> adClickViewList;
	private AQuery mAQuery;
	private String mNativeId;
	private boolean isInit =false;
	/**
	 * Gate for showNativeAd; only setCanShowBanner sets it and only hideNativeAd clears it.
	 */
	private boolean isCanShow=false;
	
	public static NativeBanner getInstance() {
		if (instance == null) {
			instance = new NativeBanner();
		}
		return instance;
	}

	/**
	 * Returns silently on a null activity or empty id. Past that check, every call inflates and
	 * attaches another banner view and starts another timer.
	 */
	public void initNative(Activity activity, String nativeId) {
		if (activity == null || TextUtils.isEmpty(nativeId)) {
			return;
		}
		this.mActivity = activity;
		this.mNativeId = nativeId;
		// Both dimensions match the parent, so the inflated layout is laid over the whole content
		// area.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		LayoutInflater lay = LayoutInflater.from(this.mActivity);

		// The layout is found by name at run time, so the host app must ship a layout with this
		// name.
		nativeBannerView = lay.inflate(this.mActivity.getResources()
				.getIdentifier("activity_native_banner", "layout", this.mActivity.getPackageName()), null);
		this.mActivity.addContentView(nativeBannerView, layoutParams);
		
		// 自渲染相关参数
		nativeContentView = nativeBannerView.findViewById(this.mActivity.getResources()
				.getIdentifier("app_layout_banner", "id", this.mActivity.getPackageName()));

		// Looked up on the whole activity, which only works because the banner view was attached
		// just above.
		btn_native_banner_click = this.mActivity.findViewById(this.mActivity.getResources()
				.getIdentifier("install_btn_banner", "id", this.mActivity.getPackageName()));
		adClickViewList = new ArrayList<View>();
		adClickViewList.add(btn_native_banner_click);
		
		// initialize aquery
		mAQuery = new AQuery(this.mActivity);
		
		// One ad per request, with 240 by 240 images asked for.
		nativeAdParams = new MMAdConfig();
		nativeAdParams.imageWidth = 240;
		nativeAdParams.imageHeight = 240;
		nativeAdParams.adCount = 1;
		
		loadNativeBanner(mNativeId);
		// The banner starts hidden; only showNativeAd makes it visible.
		nativeBannerView.setVisibility(View.GONE);
		Log.d("MARSDK", "initNative ================= banner");
		
		startRefreshTimer();
		
		// Set last, so getBannerInit reports true only after a full setup.
		isInit =true;
	}

	/**
	 * 加载一个信息流Banner
	 */
	public void loadNativeBanner(String nativeId) {
		
		// Before setup, falls back to the SDK's context activity. initNative itself starts a load,
		// so the return avoids a second one. In the normal path the nativeId argument is ignored
		// and mNativeId is used.
		if(nativeBannerView == null){
			initNative(MARSDK.getInstance().getContext(), nativeId);
			return;
		}
		
		MARSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				// The MMAdFeed is built once, with the id known at that moment, and reused for
				// every reload.
				if(mmNativeAd == null){
					mmNativeAd = new MMAdFeed(mActivity, mNativeId);
					mmNativeAd.onCreate();
				}

				mmNativeAd.load(nativeAdParams, feedAdListener);
			}
		});
	}
	
	/**
	 * 展示信息流广告
	 */
	public void showNativeAd() {
		if(!isCanShow){
			return;
		}
		if (nativeResponse == null || mActivity == null || mAQuery == null) {
			return;
		}
		nativeBannerView.setVisibility(View.VISIBLE);
		
		// Both the icon and the first list image go into the same ImageView; when both exist, the
		// later Glide request replaces the icon.
		if (nativeResponse.getIcon() != null && !TextUtils.isEmpty(nativeResponse.getIcon().mImageUrl)) {
			Glide.with(mActivity).load(nativeResponse.getIcon().mImageUrl).into((ImageView) mActivity.findViewById(this.mActivity.getResources()
					.getIdentifier("app_icon_view_banner", "id", this.mActivity.getPackageName())));
		}
		
		if (nativeResponse.getImageList() != null && nativeResponse.getImageList().size() > 0) {
			Glide.with(mActivity).load(nativeResponse.getImageList().get(0).mImageUrl).into((ImageView) mActivity.findViewById(this.mActivity.getResources()
					.getIdentifier("app_icon_view_banner", "id", this.mActivity.getPackageName())));
		}
		
		if (nativeResponse.getTitle() != null) {
			mAQuery.id(this.mActivity.getResources()
					.getIdentifier("app_title_view_banner", "id", this.mActivity.getPackageName())).text(nativeResponse.getTitle());
		}
		if (nativeResponse.getDescription() != null) {
			mAQuery.id(this.mActivity.getResources()
					.getIdentifier("app_desc_view_banner", "id", this.mActivity.getPackageName())).text(nativeResponse.getDescription());
		}
		Button install_btn = mActivity.findViewById(this.mActivity.getResources()
				.getIdentifier("install_btn_banner", "id", this.mActivity.getPackageName()));
		// The button text is fixed, and the button itself is made not clickable; it is still
		// registered as a click view below.
		install_btn.setText("游戏下载");
		install_btn.setClickable(false);
		// The close listener is set again on every show. Closing sets isCloseBanner, which pauses
		// the refresh timer.
		mAQuery.id(this.mActivity.getResources()
				.getIdentifier("native_banner_close", "id", this.mActivity.getPackageName())).clicked(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Log.d("MARSDK", "onClick ================= native_close");
						hideNativeBannerClose();
					}
		});
		// 将该广告的响应者注册到创建的View上
		nativeResponse.registerView(mActivity, nativeContentView, btn_native_banner_click, adClickViewList,
				null,new FrameLayout.LayoutParams(0, 0), feedAdInteractionListener,null);
	}
	
	/**
	 * 隐藏NativeBanner
	 */
	public void hideNativeBannerClose(){
		if(nativeBannerView != null){
			isCloseBanner = true;
			nativeBannerView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 隐藏NativeBanner
	 */
	public void hideNativeAd(){
		if(nativeBannerView != null){
			isCanShow = false;
			nativeBannerView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * The task runs on the Timer's own thread; loadNativeBanner moves the actual load onto the
	 * main thread.
	 */
	public void startRefreshTimer(){
		Timer timer=new Timer();
		TimerTask task=new TimerTask() {  
			  
            @Override  
            public void run() {  
            	Log.d("MARSDK", "startRefreshTimer ================= limit_cnt : "+ limit_cnt);
            	if(limit_cnt > 5 ){
            		return;
            	}
            	
            	if(isCloseBanner){
            		isCloseBannerCnt++;
            		if(isCloseBannerCnt > 2){
            			isCloseBannerCnt = 0;
            			isCloseBanner = false;
            		}
            		return;
            	}

            	loadNativeBanner(mNativeId);
            	
            }
		  
        };  
        
        // Default period is 30 s. A positive getBannerUpdate value is taken as seconds, so 45
        // gives 45000 ms.
        long intervalPeriod =  30000;
        if(MggControl.getInstance().getBannerUpdate()>0)
        	intervalPeriod = MggControl.getInstance().getBannerUpdate()*1000;
        
        // First tick comes 20 s after start, then one per period.
        timer.scheduleAtFixedRate(task, 20000, intervalPeriod);
	}

	private MMAdFeed.FeedAdListener feedAdListener = new MMAdFeed.FeedAdListener() {

		@Override
		public void onFeedAdLoaded(List<MMFeedAd> list) {
			Log.e("MARSDK", "load native banner feed success");
			if(list != null && list.size() > 0){
				// An empty or null list keeps the earlier ad, and showNativeAd below shows it
				// again.
				nativeResponse = list.get(0);
			}
			showNativeAd();
			limit_cnt = 1;

		}

		@Override
		public void onFeedAdLoadError(MMAdError mmAdError) {
			limit_cnt++;
			Log.e("MARSDK", "load native banner feed error code：" + mmAdError.errorCode + " msg：" + mmAdError.errorMessage);
		}

	};

	/**
	 * Passed to registerView; every callback only logs.
	 */
	private MMFeedAd.FeedAdInteractionListener feedAdInteractionListener = new MMFeedAd.FeedAdInteractionListener() {

		@Override
		public void onAdShown(MMFeedAd mmFeedAd) {
			Log.d("MARSDK_NATIVE", "native more show ");
		}

		@Override
		public void onAdClicked(MMFeedAd mmFeedAd) {
			Log.d("MARSDK_NATIVE", "native more click");
		}

		@Override
		public void onAdError(MMFeedAd mmFeedAd, MMAdError mmAdError) {
			Log.d("MARSDK_NATIVE", "native more show error code：" + mmAdError.errorCode + " msg：" + mmAdError.errorMessage);
		}

	};

	private MMFeedAd.FeedAdVideoListener feedAdVideoListener = new MMFeedAd.FeedAdVideoListener() {

		@Override
		public void onVideoLoaded(int i) {
			Log.d("MARSDK_NATIVE", "native more video load ");
		}

		@Override
		public void onVideoStart() {
			Log.d("MARSDK_NATIVE", "native more video start ");
		}

		@Override
		public void onVideoPause() {
			Log.d("MARSDK_NATIVE", "native more video paly pause ");
		}

		@Override
		public void onVideoResume() {
			Log.d("MARSDK_NATIVE", "native more video resume ");
		}

		@Override
		public void onVideoCompleted() {
			Log.d("MARSDK_NATIVE", "native more video completed ");
		}

		public void onProgressUpdate(long l, long l1) {
		}

		@Override
		public void onVideoError(MMAdError mmAdError) {
			Log.d("MARSDK_NATIVE", "native more show onVideoError code" + "：" + mmAdError.errorCode + " msg：" + mmAdError.errorMessage);
		}

	};
	
	/**
	 * 允许展示Banner
	 */
	public void setCanShowBanner(){
		isCanShow=true;
	}
	
	public boolean getBannerInit(){
		return isInit;
	}
}
