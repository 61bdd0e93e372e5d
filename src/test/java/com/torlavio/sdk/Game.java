package com.torlavio.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.torlavio.sdk.ad.mimo.MimoAdSDK;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The game's part: its one activity and its SDKParams handed to MARSDK, a listener that keeps what
 * the game is told ("code msg"), the plug-in started, and the activity's resume forwarded.
 */
public class Game
{
	//the game's activity lives as long as the sandbox, as the ad singletons do
	public static Activity activity;

	public static List<String> start(String... keysAndValues)
	{
		if(activity == null)
		{
			//a game's activity has no action bar
			ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
			controller.get().setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
			activity = controller.setup().get();
		}
		Map<String, String> params = new HashMap<String, String>();
		for(int i = 0; i < keysAndValues.length; i += 2)
		{
			params.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		final List<String> told = new ArrayList<String>();
		MARSDK.getInstance().init(activity, new SDKParams(params));
		MARSDK.getInstance().setSDKListener(new IMARSDKListener() {
			@Override
			public void onResult(int code, String msg) {
				told.add(code + " " + msg);
			}
		});
		MimoAdSDK.getInstance().initSDK(MARSDK.getInstance().getSDKParams());
		MimoAdSDK.getInstance().initInActivity();
		MARSDK.getInstance().onResume();
		return told;
	}

	//lets the main thread run what is due, the ad SDK's answers among it
	public static void idle(long millis)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	//the ad's loader, which each load is to reuse
	public static Object loader(Object ad, String field) throws Exception
	{
		Field loader = ad.getClass().getDeclaredField(field);
		loader.setAccessible(true);
		return loader.get(ad);
	}
}
