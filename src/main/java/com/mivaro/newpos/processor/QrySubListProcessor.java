/*
 * Fetches the sub-list for one part number and hands the outcome to an Android Handler.
 * sendRequest builds a QrySubListRequest tied to a DefaultJSONListener that calls back here.
 * onParseOver(String) maps the JSON to a QrySubListResult, then posts message 852 with its data
 * when isOK holds, or 853 with the error text otherwise.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.QrySubListResult;

import java.util.Map;

public class QrySubListProcessor implements IJSONParseOverListener,IJSONSetParameterListener
{
	private HttpListenerAdapter mListener;
	private Handler mHandler;
	public QrySubListProcessor(Handler handler)
	{
		mHandler=handler;
		mListener=new DefaultJSONListener(this);
	}
	@Override
	public void onParseOver(String json)
	{
		Gson gson=new Gson();
		QrySubListResult rslt=gson.fromJson(json, QrySubListResult.class);
		if(!rslt.isOK)
		{
			mHandler.sendMessage(mHandler.obtainMessage(853,rslt.error.message));
		}
		else
		{
			mHandler.sendMessage(mHandler.obtainMessage(852,rslt.data));
		}
	}

	@Override
	public void parserJSONError(int id, String message)
	{
		// Parse failures reuse code 853 with the parser's message, so the receiver handles server
		// errors and parse errors the same way.
		mHandler.sendMessage(mHandler.obtainMessage(853,message));
	}

	@Override
	public void sendRequest(String... params)
	{
	}
	public void sendRequest(String partNumber)
	{
		QrySubListRequest req=new QrySubListRequest(mListener);
		req.setParams(partNumber);
		req.httpPost();
	}
	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> datas)
	{
		
	}

}
