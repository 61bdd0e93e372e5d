package com.torlavio.sdk.utils;

import android.view.View;
import android.view.ViewGroup;

public class MARGgUtils
{
	//takes the view out of its parent
	public static void destroySelf(View view)
	{
		if(view != null && view.getParent() instanceof ViewGroup)
		{
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
