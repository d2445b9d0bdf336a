/*
 * Wires an HttpListener to a DefaultJSONParser that reports back to this same object. Parsed maps
 * reach onDataSuccess. HTTP failures, parse exceptions and JSON errors all end in onDataFail,
 * which does nothing by default.
 */
package com.mivaro.mobile.sdk.network.processor;

import com.mivaro.mobile.sdk.network.parser.json.DefaultJSONParser;
import com.mivaro.mobile.sdk.network.parser.json.IJSONParseListener;

import java.util.Map;

public abstract class JSONProcessor extends HttpListener implements IJSONParseListener
{
	public JSONProcessor()
	{
		 setParser(new DefaultJSONParser(this));
	}
	
	/**
	 * Final, so subclasses get results only through onDataSuccess.
	 */
	@Override
	public final void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> root, Object ... extras)
	{
		onDataSuccess(root, extras);
	}
	
	public abstract void onDataSuccess(Map<String, DefaultJSONParser.JSONDataHolder> root, Object ... extras);
	
	@Override
	public void onHttpFailure(int status_code, String error_message, Object ... extras)
	{
		// This replaces the base forwarding, so the parser's error hook is not called from here
		// and extras are dropped.
		onDataFail(status_code, error_message);
	}
	
	@Override
	public void parserJSONError(int status_code, String error_message,
			Object... extras)
	{
		onDataFail(status_code, error_message);
	}
	
	public void onDataFail(int status_code, String error_message){}
}
