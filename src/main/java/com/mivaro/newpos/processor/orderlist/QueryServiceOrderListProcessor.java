/*
 * Looks up the service orders for an order item and posts the outcome to a Handler. sendRequest
 * fills a QueryServiceOrderListRequest and issues it by GET through the listener made in the
 * constructor. onParseOver posts what-code 872 with the parsed result when isOK is true and 873
 * with an error Bundle otherwise; parserJSONError also posts 873.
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
import com.mivaro.newpos.entity.ServiceOrderListResult;

import java.util.Map;

public class QueryServiceOrderListProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public QueryServiceOrderListProcessor(Handler handler){
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> json) {

	}

	@Override
	public void onParseOver(String json) {
		Gson g = new Gson();
		ServiceOrderListResult result = g.fromJson(json, ServiceOrderListResult.class);
		// Neither failure path adds wrong_type, so every failure Bundle carries only error_code
		// and error_msg.
		if (result.isOK) {
			mHandler.sendMessage(mHandler.obtainMessage(872, result));
		} else {
			Bundle b = new Bundle();
			b.putString("error_code", result.error.code);
			b.putString("error_msg", result.error.message);
			Message message = mHandler.obtainMessage(873, b);
			mHandler.sendMessage(message);
		}
	}

	@Override
	public void parserJSONError(int code, String msg) {
		Message message = mHandler.obtainMessage(873);
		Bundle b = new Bundle();
		b.putString("error_code", code + "");
		b.putString("error_msg", msg);
		message.obj = b;
		mHandler.sendMessage(message);
	}

	@Override
	public void sendRequest(String... params) {
		QueryServiceOrderListRequest request = new QueryServiceOrderListRequest(mListener);
		// Needs at least three params, in the order card number, order item id, service type;
		// fewer throws ArrayIndexOutOfBoundsException.
		request.setParams(params[0], params[1], params[2]);
		request.httpGet();
	}
}
