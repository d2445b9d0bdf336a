/*
 * Runs an order search and posts the outcome to a Handler. sendRequest fills a SearchOrderRequest
 * from seven positional params and issues it by GET through the listener created in the
 * constructor. onParseOver parses the reply into an OrderListResult and posts what-code 846 with
 * it when isOK is true, or 847 with an error Bundle; parserJSONError also posts 847.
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
import com.mivaro.newpos.entity.OrderListResult;

import java.util.Map;

public class SearchOrderProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public SearchOrderProcessor(Handler handler){
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> json) {

	}

	@Override
	public void onParseOver(String json) {
		Gson g = new Gson();
		OrderListResult result = g.fromJson(json, OrderListResult.class);
		if (result.isOK) {
			mHandler.sendMessage(mHandler.obtainMessage(846, result));
		} else {
			Bundle b = new Bundle();
			b.putString("error_code", result.error.code);
			b.putString("error_msg", result.error.message);
			// Here the Bundle goes in through obtainMessage, while parserJSONError sets
			// message.obj directly; the receiver sees the same obj either way.
			Message message = mHandler.obtainMessage(847, b);
			mHandler.sendMessage(message);
		}
	}

	@Override
	public void parserJSONError(int code, String msg) {
		Message message = mHandler.obtainMessage(847);
		Bundle b = new Bundle();
		b.putString("error_code", code + "");
		b.putString("error_msg", msg);
		message.obj = b;
		mHandler.sendMessage(message);
	}

	@Override
	public void sendRequest(String... params) {
		SearchOrderRequest request = new SearchOrderRequest(mListener);
		// Needs at least seven params, passed to setParams in order; fewer throws
		// ArrayIndexOutOfBoundsException.
		request.setParams(params[0], params[1], params[2], params[3], params[4], params[5], params[6]);
		request.httpGet();
	}
}
