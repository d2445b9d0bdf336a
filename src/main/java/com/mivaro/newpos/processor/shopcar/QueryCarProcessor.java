/*
 * Fetches a shopping cart by cart number and customer number and reports the outcome to an Android
 * Handler. sendRequest issues a GET through QueryCarRequest. onParseOver parses the reply with
 * Gson into OrderResult and posts code 814 with the result when isOK holds, and code 815 with the
 * server's error message otherwise.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.OrderResult;

import java.util.Map;

public class QueryCarProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

	private HttpListenerAdapter mListener;

	private Handler mHandler;

	public QueryCarProcessor(Handler mHandler) {
		this.mHandler = mHandler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {

	}

	@Override
	public void onParseOver(String string) {
		Gson gson = new Gson();
		OrderResult result = gson.fromJson(string, OrderResult.class);
		if(result.isOK) {
			mHandler.sendMessage(mHandler.obtainMessage(814, result));
		} else {
			mHandler.sendMessage(mHandler.obtainMessage(815, result.error.message));
		}
	}

	@Override
	public void parserJSONError(int i, String s) {
		// Ignores the framework's code and text, and always posts the fixed server-busy message
		// under 815.
		mHandler.sendMessage(mHandler.obtainMessage(815, "服务器繁忙"));
	}

	public void sendRequest(String... params) {
		QueryCarRequest request = new QueryCarRequest(mListener);
		// Needs at least two arguments, with the cart number first and the customer number second.
		// Fewer arguments throw ArrayIndexOutOfBoundsException.
		request.setParams(params[0], params[1]);
		request.httpGet();
	}

}
