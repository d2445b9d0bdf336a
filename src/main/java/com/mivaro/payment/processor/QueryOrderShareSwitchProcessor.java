/*
 * Asks the server whether order sharing is switched on and reports to the handler: what 920 with
 * the whole parsed result on success, or what 921 with a message on failure. Every parsed reply
 * also logs a click event through FunctionUtils with the same page, module and element ids, and
 * the failure event adds the error code and message. A JSON error sends 921 with an empty string
 * and logs nothing.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.processor.request.QueryOrderShareSwitchRequest;
import com.mivaro.payment.processor.result.QueryOrderShareSwitchResult;
import com.mivaro.payment.utils.FunctionUtils;

import java.util.Map;

/**
 * 查询订单分享开关
 */
public class QueryOrderShareSwitchProcessor implements IJSONParseOverListener,
		IJSONSetParameterListener {

	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public QueryOrderShareSwitchProcessor(Handler handler) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(String msg) {
		Gson gson = new Gson();
		QueryOrderShareSwitchResult result = gson.fromJson(msg,
				QueryOrderShareSwitchResult.class);
		if (result.isOK) {

			// Keys and values are paired by position, so the two arrays must stay the same length.
			FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"},
					new String[]{"AilbVBaAaA","1nb4pn9","4"});

			mHandler.sendMessage(mHandler.obtainMessage(
					920, result));
		} else {

			// Both the failure event and the 921 message read result.error, so a failed reply must
			// carry an error object.
			FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid","errCode","errMsg"},
					new String[]{"AilbVBaAaA","1nb4pn9","4",result.error.code,result.error.message});

			mHandler.sendMessage(mHandler.obtainMessage(
					921, result.error.message));
		}
	}

	@Override
	public void parserJSONError(int flag, String msg) {
		mHandler.sendMessage(mHandler.obtainMessage(
				921, ""));
	}

	@Override
	public void sendRequest(String... params) {
		QueryOrderShareSwitchRequest request = new QueryOrderShareSwitchRequest(
				mListener);
		// Only the first parameter is used, and at least one must be passed.
		request.setParams(params[0]);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> arg0) {

	}
}
