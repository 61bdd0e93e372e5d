/*
 * Manages one larger feed-ad window that is loaded ahead of time and shown on demand. initNative
 * inflates and attaches the layout hidden, then requests one ad. feedAdListener keeps the first ad
 * and sets loadIsReady, which callers can read through getNativeFlag before they call
 * showNativeAd. showNativeAd fills the icon, background image, title and description and registers
 * the ad. Its close button hides the window, clears the flag and requests a fresh ad.
 * checkBigNative only shows a short toast saying that no ad is available.
 */
package com.torlavio.sdk.ad.mimo.nv;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.log.Log;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流bigWindow
 *
 */

public class NativeBig {
	/**
	 * Created lazily by getInstance, with no locking; the private constructor keeps it the only
	 * instance.
	 */
	private static NativeBig instance;
	private Activity mActivity;
	private MMAdFeed mmFeedAd;
	private MMAdConfig adConfig;
	private MMFeedAd mmAdFeedData;

	// 自渲染相关
	private View nativeBigView;
	private ViewGroup nativeContentView;
	private String mNativeId;
	/**
	 * True only after a load returned at least one ad. The next load result or the close button
	 * clears it.
	 */
	private boolean loadIsReady=false;

	// 自渲染相关按钮
	private Button btn_native_big_click;
	/**
	 * Refetched on each show; it is the same view as btn_native_big_click.
	 */
	private View install_btn;

	private List<View> adClickViewList;
	private AQuery mAQuery;

	private NativeBig() {

	}

	public static NativeBig getInstance() {
		if (instance == null) {
			instance = new NativeBig();
		}
		return instance;
	}

	/**
	 * The fields are assigned before the check, so a rejected call still overwrites the stored
	 * activity and id.
	 */
	public void initNative(Activity activity,  String nativeId) {
		this.mActivity = activity;
		this.mNativeId = nativeId;

		if(this.mActivity == null || TextUtils.isEmpty(this.mNativeId)){
			return;
		}

		// initialize aquery
		mAQuery = new AQuery(this.mActivity);

		// Full width but only as tall as its content, unlike the banner's full-screen overlay.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		LayoutInflater lay = LayoutInflater.from(this.mActivity);

		nativeBigView = lay.inflate(
				this.mActivity.getResources().getIdentifier("activity_big_native", "layout", this.mActivity.getPackageName()),
				null);
		this.mActivity.addContentView(nativeBigView, layoutParams);

		// 自渲染相关参数
		nativeContentView = nativeBigView.findViewById(
				this.mActivity.getResources().getIdentifier("mar_native_big_rl", "id", this.mActivity.getPackageName()));
		// Searched on the whole activity, so this lookup must come after addContentView.
		btn_native_big_click = this.mActivity.findViewById(
				this.mActivity.getResources().getIdentifier("native_big_check", "id", this.mActivity.getPackageName()));
		adClickViewList = new ArrayList<View>();
		adClickViewList.add(btn_native_big_click);

		adConfig = new MMAdConfig();
		adConfig.imageWidth = 240;
		adConfig.imageHeight = 240;
		adConfig.adCount = 1;

		// The view already exists here, so loadNativeGg goes straight to its load path rather than
		// back into initNative.
		loadNativeGg(this.mNativeId);
		this.nativeBigView.setVisibility(View.GONE);
		Log.d("MARSDK", "xiaomi init Native big");
	}

	/**
	 * 加载一个信息流BigWindow
	 */
	public void loadNativeGg(String nativeId) {
		this.mNativeId = nativeId;
		// If initNative rejects its input, it returns without loading, so this never loops. The
		// next check then stops on the null adConfig.
		if(nativeBigView == null){
			initNative(MARSDK.getInstance().getContext(), this.mNativeId);
			return;
		}

		if(this.mActivity == null || adConfig == null || TextUtils.isEmpty(this.mNativeId)){
			return;
		}
		MARSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				// The feed is built once with the first id; later calls with another id update
				// mNativeId but reuse this feed.
				if(mmFeedAd == null){
					mmFeedAd = new MMAdFeed(mActivity, mNativeId);
					mmFeedAd.onCreate();
				}
				mmFeedAd.load(adConfig, feedAdListener);
			}
		});


	}
	
	/**
	 * 展示信息流广告
	 */
	public void showNativeAd() {
		// Does not check loadIsReady. The last ad stays stored after a close, so calling this
		// again shows that old ad.
		if (mmAdFeedData == null || mActivity == null || mAQuery == null) {
			return;
		}
		nativeBigView.setVisibility(View.VISIBLE);
		
		Log.d("MARSDK", " native big showAD:" + mmAdFeedData.getAdType() + " " + mmAdFeedData.getDescription());
		if (mmAdFeedData.getIcon() != null && !TextUtils.isEmpty(mmAdFeedData.getIcon().mImageUrl)) {
			Glide.with(mActivity).load(mmAdFeedData.getIcon().mImageUrl).into((ImageView) mActivity.findViewById(this.mActivity.getResources()
					.getIdentifier("native_big_icon", "id", this.mActivity.getPackageName())));
		}
		
		if (mmAdFeedData.getImageList() != null && mmAdFeedData.getImageList().size() > 0) {
			Glide.with(mActivity).load(mmAdFeedData.getImageList().get(0).mImageUrl).into((ImageView) mActivity.findViewById(this.mActivity.getResources()
					.getIdentifier("native_big_bg", "id", this.mActivity.getPackageName())));
		}
		
		if (mmAdFeedData.getTitle() != null) {
			mAQuery.id(this.mActivity.getResources().getIdentifier("native_big_title", "id", this.mActivity.getPackageName()))
					.text(mmAdFeedData.getTitle());
		}
		if (mmAdFeedData.getDescription() != null) {
			mAQuery.id(
					this.mActivity.getResources().getIdentifier("native_big_desc", "id", this.mActivity.getPackageName()))
					.text(mmAdFeedData.getDescription());
		}

		install_btn = mActivity.findViewById(this.mActivity.getResources()
				.getIdentifier("native_big_check", "id", this.mActivity.getPackageName()));
		// The check button itself is not clickable; registerView below passes it as the ad's click
		// view.
		install_btn.setClickable(false);
		// Closing hides the window, marks the ad as used and starts loading a replacement.
		mAQuery.id(this.mActivity.getResources()
				.getIdentifier("native_big_close", "id", this.mActivity.getPackageName())).clicked(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Log.d("MARSDK", "native big close");
						hideNativeAd();
						loadIsReady = false;
						loadNativeGg(mNativeId);
					}
		});

		mmAdFeedData.registerView(mActivity, nativeContentView, install_btn, adClickViewList,
				null,new FrameLayout.LayoutParams(0, 0), feedAdInteractionListener,null);

		nativeBigView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 隐藏NativeBig
	 */
	public void hideNativeAd(){
		if(nativeBigView != null){
			nativeBigView.setVisibility(View.GONE);
		}
	}

	/**
	 * 提示暂无广告
	 */
	public void checkBigNative() {
		if (MARSDK.getInstance().getContext() != null) {
			MARSDK.getInstance().getContext().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(MARSDK.getInstance().getContext(), "暂无广告", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	private MMAdFeed.FeedAdListener feedAdListener = new MMAdFeed.FeedAdListener() {

		@Override
		public void onFeedAdLoaded(List<MMFeedAd> list) {
			Log.e("MARSDK", "load native big feed success");
			// Cleared first, so an empty list leaves the flag false while the previous ad stays
			// stored.
			loadIsReady = false;
			if (list != null && list.size() > 0) {
				loadIsReady = true;
				mmAdFeedData = list.get(0);
			}
		}

		@Override
		public void onFeedAdLoadError(MMAdError mmAdError) {
			// After an error the flag is false, so a caller that checks getNativeFlag will not
			// show an ad.
			loadIsReady = false;
			Log.e("MARSDK", "load native big feed error code：" + mmAdError.errorCode + " msg：" + mmAdError.errorMessage);
		}

	};

	/**
	 * Passed to registerView; every callback only logs.
	 */
	private MMFeedAd.FeedAdInteractionListener feedAdInteractionListener = new MMFeedAd.FeedAdInteractionListener() {

		@Override
		public void onAdShown(MMFeedAd mmFeedAd) {
			Log.d("MARSDK", "native big show ");
		}

		@Override
		public void onAdClicked(MMFeedAd mmFeedAd) {
			Log.d("MARSDK", "native big click");
		}

		@Override
		public void onAdError(MMFeedAd mmFeedAd, MMAdError mmAdError) {
			Log.d("MARSDK", "native big show error code：" + mmAdError.errorCode + " msg：" + mmAdError.errorMessage);
		}
		
	};

	private MMFeedAd.FeedAdVideoListener feedAdVideoListener = new MMFeedAd.FeedAdVideoListener() {

		@Override
		public void onVideoLoaded(int i) {
			Log.d("MARSDK", "native big video load ");
		}

		@Override
		public void onVideoStart() {
			Log.d("MARSDK", "native big video start ");
		}

		@Override
		public void onVideoPause() {
			Log.d("MARSDK", "native big video paly pause ");
		}

		@Override
		public void onVideoResume() {
			Log.d("MARSDK", "native big video resume ");
		}

		@Override
		public void onVideoCompleted() {
			Log.d("MARSDK", "native big video completed ");
		}

		public void onProgressUpdate(long l, long l1) {
		}

		@Override
		public void onVideoError(MMAdError mmAdError) {
			Log.d("MARSDK", "native big show onVideoError code" + "：" + mmAdError.errorCode + " msg：" + mmAdError.errorMessage);
		}
		
	};
	
	/**
	 * Logs the flag and returns it; nothing else changes.
	 */
	public boolean getNativeFlag(){
		Log.d("MARSDK", "getNativeFlag ================== " + loadIsReady);
		return loadIsReady;
	}
}
