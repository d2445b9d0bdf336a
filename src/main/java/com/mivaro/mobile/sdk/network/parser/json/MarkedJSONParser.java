/*
 * Parser that hands its parsed map and its errors to an IMarkedJSONParseOverListener, by
 * overriding the success hook from DefaultJSONParser and the error hook.
 */
package com.mivaro.mobile.sdk.network.parser.json;

import java.util.Map;

/**
 * @Description:解析JSON数据返回map，结果和错误回调给IMarkedJSONParseOverListener
 */
public class MarkedJSONParser extends DefaultJSONParser
{
	public MarkedJSONParser(IMarkedJSONParseOverListener listener)
	{
		super(listener);
	}

	@Override
	protected void parseOver(Map<String, JSONDataHolder> root, Object ... extras)
	{
		// Both callbacks cast mListener, so it must hold an IMarkedJSONParseOverListener; with no
		// listener, the result or error is silently dropped.
		if(mListener != null)
		{
			((IMarkedJSONParseOverListener) mListener).onParseOver(root, extras);
		}
	}

	@Override
	public void parserError(int status_code, String error_message, Object ... extras)
	{
		if (mListener != null)
		{
			((IMarkedJSONParseOverListener) mListener).parserJSONError(status_code, error_message, extras);
		}
	}

}
