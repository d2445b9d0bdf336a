/*
 * Posts a pay request built from the given parameter object and reports the outcome to the
 * caller's Handler. sendRequest hands the request a DefaultJSONListener that wraps this processor.
 * That listener calls back onParseOver with the raw JSON, or parserJSONError on failure. Success
 * sends an empty message 926, and any failure sends 927 with a text as its object.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.entity.LakalaPayParam;
import com.mivaro.payment.processor.request.GoLakalaPayRequest;

import java.util.Map;

public class GoLakalaPayProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;
	public GoLakalaPayProcessor(Handler handler) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}
	@Override
	public void onParseOver(String json) {
		Gson jsonText = new Gson();
		// Gson maps the whole body onto BaseResult, but only isOK and error.message are read here.
		BaseResult result = jsonText.fromJson(json, BaseResult.class);
		if (result.isOK) {
			mHandler.sendEmptyMessage(926);
		} else{
			// The object is the server's own error text, so a business failure and a parse error
			// share what value 927 and differ only in the string.
			mHandler.sendMessage(mHandler.obtainMessage(927,result.error.message));
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		
	}

	public void sendRequest(LakalaPayParam lakalaPayParam){
		GoLakalaPayRequest request = new GoLakalaPayRequest(mListener);
		request.setParams(lakalaPayParam);
		request.httpPost();
	 }
	
	@Override
	public void parserJSONError(int code, String msg) {
		// The parser's code and msg are dropped, and the handler always gets the fixed "server
		// busy" text under 927.
		mHandler.sendMessage(mHandler.obtainMessage(927,"服务器繁忙"));
	}
	@Override
	public void sendRequest(String... param) {
		
	}

}
