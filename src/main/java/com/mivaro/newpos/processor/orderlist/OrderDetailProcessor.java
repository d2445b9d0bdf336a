/*
 * Fetches an order's details and hands the outcome to a Handler. sendRequest builds an
 * OrderDetailRequest from the member card number, order id and merge id, keeps it in a field, and
 * issues it with httpGet. The DefaultJSONListener passes the reply to onParseOver(String), which
 * decodes an OrderDetailResult with Gson. Success posts code 828 with the result; server and parse
 * failures post 829 with an error Bundle.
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
import com.mivaro.newpos.entity.OrderDetailResult;

import java.util.Map;

public class OrderDetailProcessor implements IJSONParseOverListener, IJSONSetParameterListener{
	private Handler mHandler;
	private HttpListenerAdapter mListener;
	/**
	 * Holds only the most recent request; each sendRequest call replaces it.
	 */
	private OrderDetailRequest request;
	
	
	public OrderDetailProcessor(Handler handler) {
		this.mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}
	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> results) {

	}

	@Override
	public void onParseOver(String jsonString) {
		Gson gson = new Gson();
		OrderDetailResult result = gson.fromJson(jsonString, OrderDetailResult.class);
		Message message = null;
		if(result.isOK){
			message = this.mHandler.obtainMessage(828, result);
			this.mHandler.sendMessage(message);
		}else{
			Bundle data = new Bundle();
			// A missing error object yields empty code and message strings. No "wrong_type" key is
			// added, so this Bundle has the same keys as the one from parserJSONError.
			data.putString("error_code", result.error != null?result.error.code:"");
			data.putString("error_msg", result.error == null?"":result.error.message);
			message = this.mHandler.obtainMessage(829, data);
			this.mHandler.sendMessage(message);
		}
	}

	@Override
	public void parserJSONError(int errorCode, String errorMsg) {
		Message msg = mHandler.obtainMessage(829);
		Bundle data = new Bundle();
		data.putString("error_code", errorCode + "");
		data.putString("error_msg", errorMsg);
		msg.obj = data;
		mHandler.sendMessage(msg);
	}

	@Override
	public void sendRequest(String... params) {
		request = new OrderDetailRequest(mListener);
		// Three params are required, in the order memInCardNo, orderId, posMergeId; orderId and
		// posMergeId may be empty, since the request drops empty values.
		request.setParams(params[0], params[1], params[2]);
		request.httpGet();
	}

}
