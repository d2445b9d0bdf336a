/*
 * Posts a CreateStOrderRequest carrying only an order type and relays the parsed reply to a
 * Handler. Success is signalled by an empty message 870 whose obj is null; a failed reply sends
 * 871 with the server's error message, and a parse error sends 871 with a fixed server-busy text.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.processor.request.CreateStOrderRequest;

import java.util.Map;

public class CreateStOrderProcessor implements IJSONParseOverListener,
IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public CreateStOrderProcessor(Handler handler) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(String str) {
		Gson gson = new Gson();
		BaseResult result = gson.fromJson(str, BaseResult.class);
		if(result.isOK){
			mHandler.sendEmptyMessage(870);
		}else{
			mHandler.sendMessage(mHandler.obtainMessage(871, result.error.message));
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
	}

	@Override
	public void parserJSONError(int code, String err) {
		mHandler.sendMessage(mHandler.obtainMessage(871, "服务器繁忙"));
	}

	@Override
	public void sendRequest(String... params) {
	}

	/**
	 * This single-argument overload is the one that sends; each call builds a fresh request, so
	 * calls share only the listener.
	 */
	public void sendRequest(String orderType) {
		CreateStOrderRequest createStOrderRequest = new CreateStOrderRequest(mListener);
		createStOrderRequest.setParams(orderType);
		createStOrderRequest.httpPost();
	}
}
