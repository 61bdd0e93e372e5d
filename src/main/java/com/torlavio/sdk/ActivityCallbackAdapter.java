package com.torlavio.sdk;

/**
 * Told of the game activity's resume and pause; override what is needed.
 */
public class ActivityCallbackAdapter
{
	public void onPause()
	{

	}

	public void onResume()
	{

	}
}
