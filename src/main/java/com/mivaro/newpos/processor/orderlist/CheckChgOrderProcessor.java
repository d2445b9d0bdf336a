/*
 * Checks an order item over HTTP and delivers the result to a Handler. sendRequest passes two
 * params to a CheckChgOrderRequest and posts it. The response comes back through
 * DefaultJSONListener into onParseOver(String), which decodes a CheckChgOrderResult with Gson.
 * Success sends code 888 with the result object; server and parse errors send 889 with a Bundle.
 */
package com.mivaro.newpos.processor.orderlist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.CheckChgOrderResult;

import java.util.Map;

public class CheckChgOrderProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public CheckChgOrderProcessor(Handler handler) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> results) {

	}

	@Override
	public void onParseOver(String jsonString) {
		Gson gson = new Gson();
		CheckChgOrderResult result = gson.fromJson(jsonString, CheckChgOrderResult.class);
		if (result.isOK) {

			// The decoded CheckChgOrderResult itself becomes the message obj, so the handler reads
			// its fields directly.
			mHandler.sendMessage(mHandler.obtainMessage(888,result));
		} else {
			// The server's code and message are copied here along with "wrong_type"="fail", a key
			// the parse-error path omits.
			Bundle data = new Bundle();
			data.putString("wrong_type", "fail");
			data.putString("error_code", result.error.code);
			data.putString("error_msg", result.error.message);
			Message msg = mHandler.obtainMessage(889, data);
			mHandler.sendMessage(msg);
		}
	}

	@Override
	public void parserJSONError(int errorCode, String errorMsg) {
		Message msg = mHandler.obtainMessage(889);
		Bundle data = new Bundle();
		data.putString("error_code", errorCode + "");
		data.putString("error_msg", errorMsg);
		msg.obj = data;
		mHandler.sendMessage(msg);
	}

	@Override
	public void sendRequest(String... params) {
		CheckChgOrderRequest request = new CheckChgOrderRequest(mListener);
		// Both params[0] and params[1] are read, so fewer than two arguments throw before any
		// network call.
		request.setParams(params[0], params[1]);
		request.httpPost();
	}
}
