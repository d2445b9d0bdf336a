/*
 * Cancels an order over HTTP and reports the outcome to the caller's Handler as a Message.
 * sendRequest builds a CancelOrderRequest with the package flag given to the constructor and
 * issues it; the DefaultJSONListener routes the reply back to onParseOver(String), which decodes a
 * BaseResult with Gson and picks the message code. setIsModifyOrder must be called before the
 * reply arrives to change the success code.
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
import com.mivaro.newpos.entity.BaseResult;

import java.util.Map;

public class CancelOrderProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter mListener;
	private boolean mPkgOrder;
	/**
	 * Once set by setIsModifyOrder it stays true for the life of this instance; nothing clears it.
	 */
	private boolean isModifyOrder = false;
	
	public void setIsModifyOrder(){
		isModifyOrder = true;
	}
	
	public CancelOrderProcessor(Handler handler, boolean pkgOrder) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
		mPkgOrder = pkgOrder;
	}
	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> results) {
		
	
	}

	@Override
	public void onParseOver(String jsonString) {
		Gson gson = new Gson();
		BaseResult result = gson.fromJson(jsonString, BaseResult.class);
		if (result.isOK) {
			if(isModifyOrder){
				// Success sends an empty message whose what is 997 in the modify case and 843
				// otherwise, so the handler tells the two flows apart by code alone.
				mHandler.sendMessage(mHandler.obtainMessage(997));
			}else{
				mHandler.sendMessage(mHandler.obtainMessage(843));
			}
		} else {
			// Server failures go out as code 844 with a Bundle as obj holding the server's error
			// code and message and "wrong_type" set to "fail".
			Bundle data = new Bundle();
			data.putString("wrong_type", "fail");
			data.putString("error_code", result.error.code);
			data.putString("error_msg", result.error.message);
			Message msg = mHandler.obtainMessage(844, data);
			mHandler.sendMessage(msg);
		}
	}

	@Override
	public void parserJSONError(int errorCode, String errorMsg) {
		// Parse and transport errors also use 844 but carry no "wrong_type" key; the int errorCode
		// is turned into a string to match the Bundle layout.
		Message msg = mHandler.obtainMessage(844);
		Bundle data = new Bundle();
		data.putString("error_code", errorCode + "");
		data.putString("error_msg", errorMsg);
		msg.obj = data;
		mHandler.sendMessage(msg);
	}

	@Override
	public void sendRequest(String... params) {
		CancelOrderRequest request = new CancelOrderRequest(mListener, mPkgOrder);
		// Only params[0] is read: the one id is used as orderId or mergeOrderNo, depending on the
		// flag.
		request.setParams(params[0]);
		request.httpGet();
	}
}
