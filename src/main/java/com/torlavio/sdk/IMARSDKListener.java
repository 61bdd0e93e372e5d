package com.torlavio.sdk;

/**
 * The game's listener: told the result of each ad (code, msg).
 */
public interface IMARSDKListener
{
	void onResult(int code, String msg);
}
