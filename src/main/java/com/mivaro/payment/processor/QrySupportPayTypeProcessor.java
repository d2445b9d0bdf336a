/*
 * Fetches the supported pay types: sendRequest stores its first parameter as businessType and
 * posts a QrySupportPayTypeRequest, whose DefaultJSONListener calls back into onParseOver or
 * parserJSONError. The reply is parsed with Gson and sent to the handler as what 860 with the data
 * on success, or as 861 with an error text on failure. businessType is shared between a request
 * and its reply, so a second sendRequest made before the first reply arrives changes whether that
 * reply gets cached.
 */
package com.mivaro.payment.processor;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.processor.request.QrySupportPayTypeRequest;
import com.mivaro.payment.processor.result.QrySupportPayTypeResult;

import java.util.Map;

public class QrySupportPayTypeProcessor implements IJSONParseOverListener,
		IJSONSetParameterListener {

	private Handler mHandler;
	private HttpListenerAdapter mListener;
	private Context mContext;
	/**
	 * Set by sendRequest and read by onParseOver, so it always reflects the most recent call.
	 */
	private String businessType;

	public QrySupportPayTypeProcessor(Handler handler, Context context) {
		mHandler = handler;
		mContext = context;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(String msg) {
		Gson gson = new Gson();
		QrySupportPayTypeResult result = gson.fromJson(msg,
				QrySupportPayTypeResult.class);
		if (result.isOK) {
			// The pay list is cached only when the stored businessType is "01"; any other value,
			// null included, just forwards the data.
			if ("01".equals(businessType)) {
				CacheData.setPayInfos(mContext, result.data);
			}
			mHandler.sendMessage(mHandler.obtainMessage(
					860, result.data));
		} else {
			BaseResult.Error error = result.error;
			// A missing error object falls back to a fixed text, so the 861 payload is a String in
			// every failure path.
			String errorMsg = error != null ? error.message : "查询支付方式失败";
			mHandler.sendMessage(mHandler.obtainMessage(
					861, errorMsg));
		}
	}

	@Override
	public void sendRequest(String... params) {
		// params must hold at least one element; an empty call throws
		// ArrayIndexOutOfBoundsException before any request is built.
		businessType = params[0];
		QrySupportPayTypeRequest request = new QrySupportPayTypeRequest(
				mListener, params);
		request.httpPost();
	}

	@Override
	public void parserJSONError(int flag, String msg) {
		mHandler.sendMessage(mHandler.obtainMessage(
				861, "服务器繁忙"));
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> arg0) {

	}
}
