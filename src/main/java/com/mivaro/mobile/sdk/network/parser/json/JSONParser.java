/*
 * Abstract parser that narrows Parser's parse method so it throws only JSON, HTTP parse and I/O
 * exceptions rather than any Exception.
 */
package com.mivaro.mobile.sdk.network.parser.json;

import com.mivaro.mobile.sdk.network.parser.Parser;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.ParseException;
import org.json.JSONException;

public abstract class JSONParser extends Parser
{
	public abstract void parser(HttpEntity entity, Object... extras) throws JSONException, ParseException, IOException;
}
