/*
 * Looks up member info. sendRequest takes three strings: the first two become request parameters
 * and the third becomes isRegister. The request goes by POST when DHConfig.isDhYMG is set, or by
 * GET otherwise. Every parsed reply goes to the Handler as 769 carrying the QryMemberResult,
 * without an isOK check. Parser errors are recorded through FunctionUtils.setComClickEvent and
 * then sent as an empty 256.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.entity.QryMemberResult;
import com.mivaro.payment.processor.request.QryMemInfoRequest;
import com.mivaro.payment.utils.FunctionUtils;

import java.util.Map;

public class QryMemInfoProcessor implements IJSONParseOverListener,
		IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public QryMemInfoProcessor(Handler handler) {
		this.mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> datas) {
	}

	@Override
	public void onParseOver(String json) {
		Gson jsonText = new Gson();
		QryMemberResult result = jsonText.fromJson(json, QryMemberResult.class);
		mHandler.sendMessage(mHandler.obtainMessage(769, result));
	}

	@Override
	public void parserJSONError(int code, String msg) {
		FunctionUtils.setComClickEvent(
				new String[]{"pageid", "modid", "eleid", "errCode", "errMsg"}, 
				new String[]{"AilbVBaAaA", "1nb4pn9", "2", "" + code, msg});
		// Unlike OrderProcessor's error path, no message text is attached to 256 here.
		mHandler.sendMessage(mHandler.obtainMessage(256));
	}

	@Override
	public void sendRequest(String... param) {
		QryMemInfoRequest request = new QryMemInfoRequest(mListener);
		// Requires at least three arguments, with the third read separately as isRegister.
		request.setParams(param[0], param[1]);
		request.isRegister = param[2];
		if(DHConfig.isDhYMG) {
			request.httpPost();
		} else {
			request.httpGet();
		}
	}
}
