package com.torlavio.sdk.ad.mimo.nv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlavio.sdk.Game;
import com.torlavio.sdk.ad.mimo.MimoAdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest
{
	private static final String APP_ID = "MIMO_AD_APP_ID";
	private static final String NATIVE_ID = "MIMO_AD_NATIVE_POS_ID";
	private static final String NATIVE_BIG_ID = "MIMO_AD_NATIVE_BIG_POS_ID";
	private final MimoAdSDK sdk = MimoAdSDK.getInstance();

	private static View view(String id)
	{
		return Game.activity.findViewById(Game.activity.getResources().getIdentifier(id, "id", Game.activity.getPackageName()));
	}

	//the inflated native view: the root above its ad container
	private static View nativeView(String containerId)
	{
		return (View) view(containerId).getParent();
	}

	private static String text(String id)
	{
		return ((TextView) view(id)).getText().toString();
	}

	@Test
	public void bigNativeLoadsShowsAndClosesToLoadAnother() throws Exception
	{
		Game.start(APP_ID, "app", NATIVE_BIG_ID, "big");
		sdk.getBigNativeFlag(Game.activity);
		Game.idle(0);
		assertTrue(sdk.getBigNativeFlag(Game.activity));
		Object first = Game.loader(NativeBig.getInstance(), "mmFeedAd");

		sdk.showBigNative();
		Game.idle(0);
		assertEquals(View.VISIBLE, nativeView("mar_native_big_rl").getVisibility());
		assertEquals("title big", text("native_big_title"));
		assertEquals("description big", text("native_big_desc"));

		view("native_big_close").performClick();
		assertEquals(View.GONE, nativeView("mar_native_big_rl").getVisibility());
		assertFalse(sdk.getBigNativeFlag(Game.activity));
		Game.idle(0);
		assertTrue(sdk.getBigNativeFlag(Game.activity));
		assertSame(first, Game.loader(NativeBig.getInstance(), "mmFeedAd"));

		sdk.showBigNative();
		sdk.hideBigNative();
		Game.idle(0);
		assertEquals(View.GONE, nativeView("mar_native_big_rl").getVisibility());

		sdk.checkBigNative();
		Game.idle(0);
		assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void nativeIntersShowsAndClosesToTellTheGameAndLoadAnother() throws Exception
	{
		List<String> told = Game.start(APP_ID, "app", NATIVE_ID, "native");
		sdk.getNativeIntersFlag(Game.activity);
		Game.idle(0);
		assertTrue(sdk.getNativeIntersFlag(Game.activity));
		Object first = Game.loader(NativeMore.getInstance(), "mmFeedAd");

		sdk.showNativeInters();
		Game.idle(0);
		assertEquals(View.VISIBLE, nativeView("app_layout").getVisibility());
		assertEquals("title native", text("app_title_view"));
		assertEquals("description native", text("app_desc_view"));

		view("native_close").performClick();
		assertEquals(View.GONE, nativeView("app_layout").getVisibility());
		assertEquals(Arrays.asList("101 0"), told);
		assertFalse(sdk.getNativeIntersFlag(Game.activity));
		Game.idle(0);
		assertTrue(sdk.getNativeIntersFlag(Game.activity));
		assertSame(first, Game.loader(NativeMore.getInstance(), "mmFeedAd"));
	}

	@Test
	public void nativeIntersWithClickMissHidesCloseUntilTheAdIsClicked()
	{
		Game.start(APP_ID, "app", NATIVE_ID, "native", "MGG_NATIVE_CLICK_MISS", "true");
		sdk.getNativeIntersFlag(Game.activity);
		Game.idle(0);
		sdk.showNativeInters();
		Game.idle(0);
		assertEquals(View.GONE, view("native_close").getVisibility());

		view("btn_native_inters_click").performClick();
		assertEquals(View.VISIBLE, view("native_close").getVisibility());
	}

	@Test
	public void nativeBannerShowsOnceLoadedAndHides() throws Exception
	{
		Game.start(APP_ID, "app", NATIVE_ID, "native");
		sdk.showNativeBanner(Game.activity);
		Game.idle(0);
		Object first = Game.loader(NativeBanner.getInstance(), "mmNativeAd");
		assertEquals(View.VISIBLE, nativeView("app_layout_banner").getVisibility());
		assertEquals("title native", text("app_title_view_banner"));

		view("native_banner_close").performClick();
		assertEquals(View.GONE, nativeView("app_layout_banner").getVisibility());

		//the refresh timer's load shows it again while it may be shown, not after hideNativeBanner
		NativeBanner.getInstance().loadNativeBanner("native");
		Game.idle(0);
		assertEquals(View.VISIBLE, nativeView("app_layout_banner").getVisibility());
		sdk.hideNativeBanner();
		Game.idle(0);
		NativeBanner.getInstance().loadNativeBanner("native");
		Game.idle(0);
		assertEquals(View.GONE, nativeView("app_layout_banner").getVisibility());
		assertSame(first, Game.loader(NativeBanner.getInstance(), "mmNativeAd"));
	}

	@Test
	public void withoutNativeIdsNothingIsInflated()
	{
		Game.start(APP_ID, "app");
		ViewGroup content = Game.activity.findViewById(android.R.id.content);
		int views = content.getChildCount();
		sdk.getBigNativeFlag(Game.activity);
		sdk.getNativeIntersFlag(Game.activity);
		sdk.showNativeBanner(Game.activity);
		Game.idle(0);
		assertEquals(views, content.getChildCount());
	}
}
