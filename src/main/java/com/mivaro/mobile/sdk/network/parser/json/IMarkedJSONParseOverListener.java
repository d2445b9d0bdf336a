/*
 * The same two callbacks as IJSONParseListener, kept as a separate type so MarkedJSONParser can
 * cast its listener to it.
 */
package com.mivaro.mobile.sdk.network.parser.json;

import java.util.Map;

public interface IMarkedJSONParseOverListener extends IParseListener
{
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> root, Object ... extras);
	public void parserJSONError(int status_code, String message, Object ... extras);
}
