package com.torlavio.sdk.verify;

/**
 * A logged-in user's token.
 */
public class UToken
{
	private String sdkUserID;

	public String getSdkUserID()
	{
		return sdkUserID;
	}
}
