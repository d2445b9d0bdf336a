/*
 * Posts a CreatCashPayStOrderRequest and reports the outcome to a Handler: an empty message 945 on
 * success, or 946 with a text in obj on a failed reply or parse error. Two sendRequest overloads
 * exist, one taking raw strings and one taking a CashPayParams object; both build a new request
 * around the shared mListener and post it, so replies to either come back through onParseOver.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.entity.CashPayParams;
import com.mivaro.payment.processor.request.CreatCashPayStOrderRequest;

import java.util.Map;

public class CreatCashPayStOrderProcessor implements IJSONParseOverListener,
IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public CreatCashPayStOrderProcessor(Handler handler) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(String str) {
		Gson gson = new Gson();
		BaseResult result = gson.fromJson(str, BaseResult.class);
		if(result.isOK){
			mHandler.sendEmptyMessage(945);
		}else{
			// A failed reply without an error object falls back to the fixed server-busy text
			// instead of reading a missing message.
			mHandler.sendMessage(mHandler.obtainMessage(946, result.error != null ? result.error.message : "服务器繁忙"));
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {}

	@Override
	public void parserJSONError(int code, String err) {
		mHandler.sendMessage(mHandler.obtainMessage(946, "服务器繁忙"));
	}

	@Override
	public void sendRequest(String... params) {
		CreatCashPayStOrderRequest creatCashPayStOrderRequest = new CreatCashPayStOrderRequest(mListener);
		creatCashPayStOrderRequest.setParams(params);
		creatCashPayStOrderRequest.httpPost();
	}

	public void sendRequest(CashPayParams cashPayParams) {
		CreatCashPayStOrderRequest creatCashPayStOrderRequest = new CreatCashPayStOrderRequest(mListener);
		creatCashPayStOrderRequest.setParams(cashPayParams);
		creatCashPayStOrderRequest.httpPost();
	}

}
