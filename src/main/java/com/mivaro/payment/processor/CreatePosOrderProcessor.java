/*
 * Creates a POS order by posting a CreatePosOrderRequest built from CreatePosOrderParams, then
 * reports to the caller's Handler. onParseOver parses the reply with Gson into BaseResult; success
 * sends an empty message 866 with no payload, and a failed reply or parse error sends 867 with a
 * text in obj.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.entity.CreatePosOrderParams;
import com.mivaro.payment.processor.request.CreatePosOrderRequest;

import java.util.Map;

public  class CreatePosOrderProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public CreatePosOrderProcessor(Handler handler) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(String str) {
		Gson gson = new Gson();
		BaseResult result = gson.fromJson(str, BaseResult.class);
		if(result.isOK){
			mHandler.sendEmptyMessage(866);
		}else{
			mHandler.sendMessage(mHandler.obtainMessage(867, result.error.message));
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
	}

	@Override
	public void parserJSONError(int code, String err) {
		// Ignores code and err and sends the fixed server-busy text, so the caller can't tell a
		// parse error from a busy server.
		mHandler.sendMessage(mHandler.obtainMessage(867, "服务器繁忙"));
	}

	@Override
	public void sendRequest(String... params) {
	}

	/**
	 *  创建POS订单
	 */
	public void sendRequest(CreatePosOrderParams cashpayParams) {
		CreatePosOrderRequest creatPOSOrderRequest = new CreatePosOrderRequest(mListener);
		creatPOSOrderRequest.setParams(cashpayParams);
		creatPOSOrderRequest.httpPost();
	}
}
