package com.torlavio.sdk.ad.mimo;

import android.view.ViewGroup;

import com.torlavio.sdk.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Example: a game starts the plug-in, shows a banner at the bottom and a reward video,
 * and prints what it was told. Run: mvn test -Dtest=MimoAdExample
 */
@RunWith(RobolectricTestRunner.class)
public class MimoAdExample
{
	@Test
	public void run()
	{
		List<String> told = Game.start("MIMO_AD_APP_ID", "2882303761517973922", "MIMO_AD_APP_NAME", "example game",
				"MIMO_AD_BANNER_POS_ID", "banner-1", "MIMO_AD_VIDEO_POS_ID", "video-1");
		MimoAdSDK.getInstance().showBanner(Game.activity, 2);
		Game.idle(0);
		ViewGroup content = Game.activity.findViewById(android.R.id.content);
		ViewGroup bannerContainer = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		System.out.println("banner views at the bottom: " + bannerContainer.getChildCount());
		System.out.println("reward video ready: " + MimoAdSDK.getInstance().getVideoFlag(Game.activity));
		MimoAdSDK.getInstance().showVideoAd(Game.activity);
		for(String result : told)
		{
			System.out.println("game told: " + result);
		}
	}
}
