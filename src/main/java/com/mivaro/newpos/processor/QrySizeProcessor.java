/*
 * Runs the commodity size check and reports the outcome through an Android Handler. sendRequest
 * builds a QrySizeRequest wired to a DefaultJSONListener that calls back into this object. A
 * parsed reply arrives in onParseOver(String) and is posted as message 770 carrying a
 * QrySizeResult. A parse failure posts a bare message 256.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.QrySizeParams;
import com.mivaro.newpos.entity.QrySizeResult;

import java.util.ArrayList;
import java.util.Map;

public class QrySizeProcessor implements IJSONParseOverListener,IJSONSetParameterListener
{
	private HttpListenerAdapter mListener;
	private Handler mHandler;
	public QrySizeProcessor(Handler handler)
	{
		mHandler=handler;
		// Created once and reused by every request this processor sends, so all replies reach the
		// same callbacks.
		mListener=new DefaultJSONListener(this);
	}
	@Override
	public void onParseOver(String json)
	{
		Gson gson=new Gson();
		QrySizeResult rslt=gson.fromJson(json, QrySizeResult.class);
		mHandler.sendMessage(mHandler.obtainMessage(770, rslt));
	}

	@Override
	public void parserJSONError(int id, String message)
	{
		mHandler.sendMessage(mHandler.obtainMessage(256));
	}

	@Override
	public void sendRequest(String... params)
	{
	}
	public void sendRequest(ArrayList<QrySizeParams.CmmdtyInfoParam> lst,String storeCode,String pollMode)
	{
		QrySizeRequest req=new QrySizeRequest(mListener);
		req.setParams(lst,storeCode,pollMode);
		req.httpPost();
	}
	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> datas)
	{
		
	}

}
