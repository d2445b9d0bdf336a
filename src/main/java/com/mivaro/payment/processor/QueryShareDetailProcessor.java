/*
 * Fetches share details: sendRequest posts a QueryShareDetailRequest built from two or three
 * string parameters, and the listener calls onParseOver with the reply. A successful result goes
 * to the handler as what 922 with the whole result. A failed reply goes as 923 with the server's
 * error message, and a JSON error as 923 with a fixed busy text.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.processor.request.QueryShareDetailRequest;
import com.mivaro.payment.processor.result.QueryShareDetailResult;

import java.util.Map;

/**
 * 查询分享详情
 */
public class QueryShareDetailProcessor implements IJSONParseOverListener,
		IJSONSetParameterListener {

	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public QueryShareDetailProcessor(Handler handler) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(String msg) {
		Gson gson = new Gson();
		QueryShareDetailResult result = gson.fromJson(msg,
				QueryShareDetailResult.class);
		if (result.isOK) {
			mHandler.sendMessage(mHandler.obtainMessage(
					922, result));
		} else {
			// A failed reply must carry an error object, because its message is read directly.
			mHandler.sendMessage(mHandler.obtainMessage(
					923, result.error.message));
		}
	}

	@Override
	public void parserJSONError(int flag, String msg) {
		mHandler.sendMessage(mHandler.obtainMessage(
				923, "服务器繁忙"));
	}

	@Override
	public void sendRequest(String... params) {
		QueryShareDetailRequest request = new QueryShareDetailRequest(
				mListener);
		// parent is taken only when exactly three params are given; e.g. ("a","b") sends "", and
		// four params also send "". Fewer than two params throws.
		String parent = params.length == 3 ? params[2] : "";
		request.setParams(params[0], params[1], parent);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> arg0) {

	}
}
