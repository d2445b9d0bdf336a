/*
 * Sends a delivery-and-install information query and turns its JSON reply into Handler messages.
 * sendRequest fills a QryChgOrderInfoRequest bound to the DefaultJSONListener made in the
 * constructor, with this processor as its target. The reply comes back as a string to onParseOver
 * or as an error to parserJSONError. Both post to the Handler given at construction: what-code 890
 * on success and 891 on any failure. The map-based onParseOver is empty.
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
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.newpos.entity.QryChgOrderInfoResult;

import java.util.Map;

public class QryChgOrderInfoProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public QryChgOrderInfoProcessor(Handler handler){
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> json) {

	}

	@Override
	public void onParseOver(String json) {
		LogUtil.d(QryChgOrderInfoProcessor.class.getSimpleName(), json);
		Gson g = new Gson();
		QryChgOrderInfoResult result = g.fromJson(json, QryChgOrderInfoResult.class);
		// A reply with isOK false sends a Bundle with wrong_type "fail" plus the server's error
		// code and message. The parse-error Bundle has no wrong_type key, so a receiver can tell
		// the two kinds of failure apart.
		if (result.isOK) {
			mHandler.sendMessage(mHandler.obtainMessage(890, result));
		} else {
			Bundle b = new Bundle();
			b.putString("wrong_type", "fail");
			b.putString("error_code", result.error.code);
			b.putString("error_msg", result.error.message);
			mHandler.sendMessage(mHandler.obtainMessage(891, b));
		}
	}

	@Override
	public void parserJSONError(int code, String msg) {
		// Parse failures reuse what-code 891, and the int code is turned into a string so both
		// failure paths put strings under error_code.
		Message message = mHandler.obtainMessage(891);
		Bundle b = new Bundle();
		b.putString("error_code", code + "");
		b.putString("error_msg", msg);
		message.obj = b;
		mHandler.sendMessage(message);

	}

	@Override
	public void sendRequest(String... params) {
		QryChgOrderInfoRequest request = new QryChgOrderInfoRequest(mListener);
		// Needs at least 17 params, mapped in order onto setParams from availableDate through
		// oriSystem. Fewer throws ArrayIndexOutOfBoundsException.
		request.setParams(params[0], params[1], params[2], params[3],
				params[4], params[5], params[6],
				params[7], params[8], params[9],
				params[10],params[11],params[12],
				params[13],params[14],params[15],
				params[16]);
		// An 18th param is optional and sets sapOrderType; without it that field stays null.
		if(params.length > 17){
			request.setSapOrderType(params[17]);
		}
		request.httpGet();

	}
}
