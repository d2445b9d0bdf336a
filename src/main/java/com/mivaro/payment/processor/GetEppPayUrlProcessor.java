/*
 * Posts a GetEppPayUrlRequest built from GetEppPayUrlParams and forwards the parsed reply to a
 * Handler. A reply whose isOK is true sends 868 with result.data as obj; otherwise 869 carries the
 * server's error message. A parse error also sends 869, with a fixed server-busy text, so the
 * caller handles both failures in one branch.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.processor.request.GetEppPayUrlParams;
import com.mivaro.payment.processor.request.GetEppPayUrlRequest;
import com.mivaro.payment.processor.result.GetEppPayUrlResult;

import java.util.Map;

public class GetEppPayUrlProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public GetEppPayUrlProcessor(Handler handler) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(String str) {
		Gson gson = new Gson();
		GetEppPayUrlResult result = gson.fromJson(str, GetEppPayUrlResult.class);
		if(result.isOK){
			mHandler.sendMessage(mHandler.obtainMessage(868, result.data));
		}else{
			mHandler.sendMessage(mHandler.obtainMessage(869, result.error.message));
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {}

	@Override
	public void parserJSONError(int code, String err) {
		mHandler.sendMessage(mHandler.obtainMessage(869, "服务器繁忙"));
	}

	@Override
	public void sendRequest(String... params) {}

	/**
	 * Each call makes a fresh request but reuses mListener, so replies from overlapping calls all
	 * land in this object's onParseOver.
	 */
	public void sendRequest(GetEppPayUrlParams params) {
		GetEppPayUrlRequest request = new GetEppPayUrlRequest(mListener);
		request.setParams(params);
		request.httpPost();
	}
}
