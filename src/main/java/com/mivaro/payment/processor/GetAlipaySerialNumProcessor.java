/*
 * Posts a GetAlipaySerialRequest built from a GetAlipaySerialNumParam and relays the reply to a
 * Handler. The reply is parsed with Gson into GetEppPayUrlResult, the same result type
 * GetEppPayUrlProcessor uses, so both share one reply shape but differ in message codes: success
 * here sends 924 carrying result.data, and a failed reply or parse error sends 925 with a text in
 * obj.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.entity.GetAlipaySerialNumParam;
import com.mivaro.payment.processor.request.GetAlipaySerialRequest;
import com.mivaro.payment.processor.result.GetEppPayUrlResult;

import java.util.Map;

public class GetAlipaySerialNumProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public GetAlipaySerialNumProcessor(Handler handler) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(String str) {
		Gson gson = new Gson();
		GetEppPayUrlResult result = gson.fromJson(str, GetEppPayUrlResult.class);
		if(result.isOK){
			mHandler.sendMessage(mHandler.obtainMessage(924, result.data));
		}else{
			mHandler.sendMessage(mHandler.obtainMessage(925, result.error.message));
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {}

	@Override
	public void parserJSONError(int code, String err) {
		// The framework's code and err are discarded in favour of a fixed server-busy text.
		mHandler.sendMessage(mHandler.obtainMessage(925, "服务器繁忙"));
	}

	@Override
	public void sendRequest(String... params) {}

	public void sendRequest(GetAlipaySerialNumParam param) {
		GetAlipaySerialRequest request = new GetAlipaySerialRequest(mListener);
		request.setParams(param);
		request.httpPost();
	}
}
