/*
 * Posts a GoCashPayRequest, from raw strings or from a GoCashPayParams object, and reports the
 * parsed OrderEffect to a Handler. Success sends 947 with the whole OrderEffect as obj after a
 * 2000 ms delay; a failed reply sends 948 at once with the server's error message, and a parse
 * error sends 948 with a fixed server-busy text.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.entity.GoCashPayParams;
import com.mivaro.payment.entity.GoCashPayRequest;
import com.mivaro.payment.entity.OrderEffect;

import java.util.Map;

public class GoCashPayProcessor implements IJSONParseOverListener,
IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public GoCashPayProcessor(Handler handler) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(String str) {
		Gson gson = new Gson();
		OrderEffect result = gson.fromJson(str, OrderEffect.class);
		if(result.isOK){
            // The delay holds success back two seconds while failures go out immediately, so a
            // failure from a later call can reach the handler before an earlier success.
            mHandler.sendMessageDelayed(mHandler.obtainMessage(947,result),2000);
		}else{
			mHandler.sendMessage(mHandler.obtainMessage(948, result.error.message));
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {}

	@Override
	public void parserJSONError(int code, String err) {
		mHandler.sendMessage(mHandler.obtainMessage(948, "服务器繁忙"));
	}

	@Override
	public void sendRequest(String... params) {
		GoCashPayRequest goCashPayRequest = new GoCashPayRequest(mListener);
		goCashPayRequest.setParams(params);
		goCashPayRequest.httpPost();
	}

	public void sendRequest(GoCashPayParams cashPayParams) {
		GoCashPayRequest goCashPayRequest = new GoCashPayRequest(mListener);
		goCashPayRequest.setParams(cashPayParams);
		goCashPayRequest.httpPost();
	}

}
