package com.torlavio.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.torlavio.sdk.verify.UToken;

/**
 * MARSDK: joins the game to its ad plug-ins. The game hands it its activity and SDKParams,
 * forwards its activity's resume and pause, and is told each result through its listener.
 */
public class MARSDK
{
	private static MARSDK instance;

	private Activity context;
	private SDKParams sdkParams;
	private ActivityCallbackAdapter activityCallback;
	private IMARSDKListener listener;
	private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

	private MARSDK()
	{

	}

	public static MARSDK getInstance()
	{
		if(instance == null)
		{
			instance = new MARSDK();
		}
		return instance;
	}

	public void init(Activity context, SDKParams sdkParams)
	{
		this.context = context;
		this.sdkParams = sdkParams;
	}

	public SDKParams getSDKParams()
	{
		return sdkParams;
	}

	public Activity getContext()
	{
		return context;
	}

	public Application getApplication()
	{
		return context.getApplication();
	}

	public void setSDKListener(IMARSDKListener listener)
	{
		this.listener = listener;
	}

	public void onResult(int code, String msg)
	{
		if(listener != null)
		{
			listener.onResult(code, msg);
		}
	}

	public void setActivityCallback(ActivityCallbackAdapter callback)
	{
		this.activityCallback = callback;
	}

	public void onResume()
	{
		if(activityCallback != null)
		{
			activityCallback.onResume();
		}
	}

	public void onPause()
	{
		if(activityCallback != null)
		{
			activityCallback.onPause();
		}
	}

	public void runOnMainThread(Runnable runnable)
	{
		mainThreadHandler.post(runnable);
	}

	//this plug-in has no login: nobody's token
	public UToken getUToken()
	{
		return null;
	}
}
