/*
 * Converts strings to int, long or double, returning 0 for null, empty or unparsable text, so a
 * result of 0 cannot distinguish a real zero from a failure.
 */
package com.mivaro.snplayer.floatlayer.network;

import android.text.TextUtils;

public class NumberParseUtil
{
	public static int parseInt(String value)
	{
		if (TextUtils.isEmpty(value))
		{
			return 0;
		}
		try
		{
			// Out-of-range text such as "2147483648" also ends up as 0.
			return Integer.valueOf(value);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return 0;
	}
	
	public static long parseLong(String value)
	{
		if (TextUtils.isEmpty(value))
		{
			return 0;
		}
		try
		{
			return Long.valueOf(value);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return 0;
	}
	
	public static double parseDouble(String value)
	{
		if (TextUtils.isEmpty(value))
		{
			return 0;
		}
		try
		{
			return Double.valueOf(value);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return 0;
	}
}
