package com.torlavio.sdk.log;

/**
 * MARSDK's log, written to Android's log.
 */
public class Log
{
	public static void d(String tag, String msg)
	{
		android.util.Log.d(tag, msg);
	}

	public static void e(String tag, String msg)
	{
		android.util.Log.e(tag, msg);
	}
}
