/*
 * Requests the unmasked phone number for an order and posts the outcome to a Handler. sendRequest
 * takes a membership card number and an order id, hands them to a QryUnMaskPhoneInfoRequest tied
 * to the listener built in the constructor, and sends it by POST. onParseOver posts what-code 910
 * with the parsed result on success and 911 with an error Bundle otherwise; parserJSONError also
 * posts 911.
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
import com.mivaro.newpos.entity.QryUnMaskPhoneInfoResult;

import java.util.Map;

/**
 * 解密手机号
 */

public class QryUnMaskPhoneInfoProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public QryUnMaskPhoneInfoProcessor(Handler handler){
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> json) {

	}

	@Override
	public void onParseOver(String json) {
		Gson g = new Gson();
		QryUnMaskPhoneInfoResult result = g.fromJson(json, QryUnMaskPhoneInfoResult.class);
		// Server-reported failures add wrong_type "fail" to the Bundle, while the Bundle from
		// parserJSONError leaves it out.
		if (result.isOK) {
			mHandler.sendMessage(mHandler.obtainMessage(910, result));
		} else {
			Bundle b = new Bundle();
			b.putString("wrong_type", "fail");
			b.putString("error_code", result.error.code);
			b.putString("error_msg", result.error.message);
			mHandler.sendMessage(mHandler.obtainMessage(911, b));
		}
	}

	@Override
	public void parserJSONError(int code, String msg) {
		Message message = mHandler.obtainMessage(911);
		Bundle b = new Bundle();
		b.putString("error_code", code + "");
		b.putString("error_msg", msg);
		message.obj = b;
		mHandler.sendMessage(message);

	}

	@Override
	public void sendRequest(String... params) {
		QryUnMaskPhoneInfoRequest request = new QryUnMaskPhoneInfoRequest(mListener);
		// Needs at least two params: params[0] is the membership card number and params[1] the
		// order id.
		request.setParams(params[0], params[1]);
		request.httpPost();

	}
}
