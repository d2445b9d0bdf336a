/*
 * Receives a JSON parse result as a map of data holders, or an error code with its message.
 */
package com.mivaro.mobile.sdk.network.parser.json;

import java.util.Map;

public interface IJSONParseListener extends IParseListener
{
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> root, Object ... extras);
	public void parserJSONError(int status_code, String message, Object ... extras);
}
