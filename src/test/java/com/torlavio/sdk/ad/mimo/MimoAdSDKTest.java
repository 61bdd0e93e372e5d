package com.torlavio.sdk.ad.mimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torlavio.sdk.Game;
import com.torlavio.sdk.MARSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MimoAdSDKTest
{
	private static final String APP_ID = "MIMO_AD_APP_ID";
	private final MimoAdSDK sdk = MimoAdSDK.getInstance();

	private static boolean logged(String msg)
	{
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("MARSDK"))
		{
			if(item.msg.equals(msg))
			{
				return true;
			}
		}
		return false;
	}

	private static ViewGroup lastContentChild()
	{
		ViewGroup content = Game.activity.findViewById(android.R.id.content);
		return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
	}

	@Test
	public void startsTheAdSdkAndHidesTheStatusBarOnResume()
	{
		Game.start(APP_ID, "app");
		assertTrue(logged("mi ad config init success"));

		View decorView = Game.activity.getWindow().getDecorView();
		decorView.setSystemUiVisibility(0);
		MARSDK.getInstance().onResume();
		assertTrue((decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
		assertTrue((decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
	}

	@Test
	public void withoutAppIdTheAdSdkFailsAndNoVideoIsShown()
	{
		List<String> told = Game.start("MIMO_AD_VIDEO_POS_ID", "video");
		assertTrue(logged("mi ad config init failed:-1"));
		Game.idle(0);
		assertFalse(sdk.getVideoFlag(Game.activity));
		Game.idle(0);
		assertFalse(sdk.getVideoFlag(Game.activity));
		sdk.showVideoAd(Game.activity);
		assertTrue(told.isEmpty());
	}

	@Test
	public void bannerGoesTopOrBottomAndReplacesTheOldOne()
	{
		Game.start(APP_ID, "app", "MIMO_AD_BANNER_POS_ID", "banner");
		sdk.showBanner(Game.activity, 1);
		Game.idle(0);
		ViewGroup top = lastContentChild();
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) top.getLayoutParams()).gravity);
		assertEquals(1, top.getChildCount());

		sdk.showBanner(Game.activity, 2);
		Game.idle(0);
		ViewGroup bottom = lastContentChild();
		assertNull(top.getParent());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) bottom.getLayoutParams()).gravity);
		assertEquals(1, bottom.getChildCount());

		sdk.hideBanner(Game.activity);
		assertEquals(View.GONE, bottom.getVisibility());
	}

	@Test
	public void intersTellsTheGameWhenDismissed()
	{
		List<String> told = Game.start(APP_ID, "app", "MIMO_AD_POPUP_POS_ID", "popup");
		assertTrue(sdk.getIntersFlag(Game.activity));
		sdk.showInters(Game.activity);
		Game.idle(0);
		assertEquals(Arrays.asList("101 0"), told);
	}

	@Test
	public void intersWithoutPopupIdShowsNothing() throws Exception
	{
		//a game that never set a popup id: a new MimoAdSDK, as in a new process
		Field instance = MimoAdSDK.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		List<String> told = Game.start(APP_ID, "app");
		MimoAdSDK.getInstance().showInters(Game.activity);
		Game.idle(0);
		assertTrue(logged("showPopupAd failed. the ad pos id not configed or init failed."));
		assertTrue(told.isEmpty());
	}

	@Test
	public void rewardVideoRewardsTheGameAndFetchesTheNext()
	{
		List<String> told = Game.start(APP_ID, "app", "MIMO_AD_VIDEO_POS_ID", "video");
		Game.idle(0);
		assertTrue(sdk.getVideoFlag(Game.activity));
		sdk.showVideoAd(Game.activity);
		assertEquals(Arrays.asList("100 1"), told);

		assertFalse(sdk.getVideoFlag(Game.activity));
		Game.idle(0);
		assertTrue(sdk.getVideoFlag(Game.activity));

		sdk.showVideoAd(Game.activity);
		Game.idle(1000);
		assertTrue(sdk.getVideoFlag(Game.activity));
		assertEquals(Arrays.asList("100 1", "100 1"), told);
	}

	@Test
	public void splashShowsInItsActivityThenFinishes()
	{
		Game.start(APP_ID, "app", "MIMO_AD_SPLASH_POS_ID", "splash");
		Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
		sdk.showSplashAd(launcher);
		Intent started = shadowOf(launcher).getNextStartedActivity();
		assertEquals(SplashAdActivity.class.getName(), started.getComponent().getClassName());

		SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class, started).setup().get();
		ViewGroup container = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		Game.idle(0);
		assertEquals(1, container.getChildCount());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashWithoutIdFinishes()
	{
		Game.start(APP_ID, "app");
		SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
		Game.idle(0);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void interVideoTellsTheGameOnCloseAndFetchesTheNext() throws Exception
	{
		List<String> told = Game.start(APP_ID, "app", "MIMO_AD_INTER_VIDEO_POS_ID", "inter-video");
		//polled while no ad is loaded: the one loader loads again, no new one piles up
		Object first = Game.loader(sdk, "mmAdInterVideo");
		assertFalse(sdk.getInterVideoFlag());
		assertSame(first, Game.loader(sdk, "mmAdInterVideo"));
		Game.idle(0);
		assertTrue(sdk.getInterVideoFlag());
		sdk.showInterVideo();
		Game.idle(0);
		assertEquals(Arrays.asList("101 0"), told);

		assertFalse(sdk.getInterVideoFlag());
		Game.idle(0);
		assertTrue(sdk.getInterVideoFlag());

		sdk.showInterVideo();
		Game.idle(1000);
		assertTrue(sdk.getInterVideoFlag());
		assertEquals(Arrays.asList("101 0", "101 0"), told);
	}
}
