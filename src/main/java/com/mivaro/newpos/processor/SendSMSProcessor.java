/*
 * Resends an SMS verification code and reports back through a Handler supplied by the caller.
 * sendRequest posts a SendSMSRequest through a DefaultJSONListener around this object. On success
 * the JSON is parsed to BaseResult and sent as what 773 with it as obj; a parse error sends what
 * 256 with no obj.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.BaseResult;

import java.util.Map;

public class SendSMSProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public SendSMSProcessor(Handler handler) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> datas) {

	}

	@Override
	public void onParseOver(String json) {
		Gson gson = new Gson();
		BaseResult response = gson.fromJson(json, BaseResult.class);
		mHandler.sendMessage(mHandler.obtainMessage(773, response));
	}

	@Override
	public void parserJSONError(int errorCode, String httpErrorCode) {
		mHandler.sendMessage(mHandler.obtainMessage(256));
	}

	@Override
	public void sendRequest(String... s) {
		SendSMSRequest request = new SendSMSRequest(mListener);
		// Needs at least two arguments, member card number then member number; fewer throws
		// ArrayIndexOutOfBoundsException before any request is made.
		request.setParams(s[0], s[1]);
		request.httpPost();
	}
}
