/*
 * Queries order details with a GET and turns the reply into Handler messages. sendRequest builds
 * the request from four positional strings, and the framework listener then calls onParseOver with
 * the JSON or parserJSONError. Success posts 828 with the parsed OrderDetailResult. Every failure
 * posts 829 with a Bundle holding "error_code" and "error_msg".
 */
package com.mivaro.payment.processor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.processor.result.OrderDetailResult;

import java.util.Map;

//订单详情查询
public class OrderDetailProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;
	/**
	 * Holds only the request built by the latest sendRequest call, and each call replaces it.
	 */
	private com.mivaro.payment.processor.request.OrderDetailRequest request;


	public OrderDetailProcessor(Handler handler) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}


	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> datas) {}
	@Override
	public void onParseOver(String json) {
		Gson jsonText = new Gson();
		OrderDetailResult result = jsonText.fromJson(json, OrderDetailResult.class);
		if (result.isOK) {
			mHandler.sendMessage(mHandler.obtainMessage(828, result));
		} else {
			Bundle bundle = new Bundle();
			// A failed reply without an error object still gets both keys, set to empty strings,
			// so the bundle has the same shape on every failure.
			bundle.putString("error_code", result.error == null ? "" : result.error.code);
			bundle.putString("error_msg", result.error == null ? "" : result.error.message);
			Message msg = mHandler.obtainMessage(829, bundle);
			mHandler.sendMessage(msg);
		}
	}


	@Override
	public void parserJSONError(int code, String msg) {
		Message msgError = mHandler.obtainMessage(829);
		Bundle bundleError = new Bundle();
		// The numeric parser code becomes a string, e.g. 500 becomes "500", to match the string
		// codes stored for server errors.
		bundleError.putString("error_code", "" + code);
		bundleError.putString("error_msg",msg);
		msgError.obj=bundleError;
		mHandler.sendMessage(msgError);
	}

	@Override
	public void sendRequest(String... param) {
		request =new com.mivaro.payment.processor.request.OrderDetailRequest(mListener);
		// Requires at least four arguments, in the same order as the request's setParams
		// parameters.
		request.setParams(param[0],param[1],param[2],param[3]);
		request.httpGet();
	}
}
