/*
 * Performs a logout GET and sends the Handler the empty message 810 whether the response parses or
 * fails, so the caller gets the same signal either way. sendRequest ignores its arguments and
 * builds a fresh LogoutRequest wired to the DefaultJSONListener made in the constructor.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;

import java.util.Map;

public class LogoutProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter listenerAdapter;

	public LogoutProcessor(Handler handler) {
		mHandler = handler;
		listenerAdapter = new DefaultJSONListener(this);
	}

	// 810: 登出完成，无论成功或失败
	@Override
	public void onParseOver(String json) {
		mHandler.sendEmptyMessage(810);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonMap) {
	}

	@Override
	public void parserJSONError(int statuscode, String errorMessage) {
		mHandler.sendEmptyMessage(810);
	}

	@Override
	public void sendRequest(String... params) {
		new LogoutRequest(listenerAdapter).httpGet();
	}
}
