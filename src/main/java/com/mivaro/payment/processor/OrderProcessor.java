/*
 * Adds items to a cart: sendRequestByParams posts an OrderRequest whose JSON body is the given
 * params. The DefaultJSONListener routes replies back here. Every parsed reply, successful or not,
 * goes to the Handler as message 772 carrying the OrderResult. A parser error is recorded through
 * FunctionUtils.setComClickEvent with its code and message, then sent as message 256 with the
 * message text.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.entity.AddShopCartParams;
import com.mivaro.payment.entity.OrderResult;
import com.mivaro.payment.utils.FunctionUtils;

import java.util.Map;

public class OrderProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

	private Handler mHandler;
	private HttpListenerAdapter mListener;
	
	public OrderProcessor(Handler handler) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> datas) {
		
	}

	@Override
	public void onParseOver(String json) {
		Gson jsonText = new Gson();
		OrderResult result = jsonText.fromJson(json, OrderResult.class);
		// There is no isOK check here, so the receiver of 772 must inspect the result itself.
		mHandler.sendMessage(mHandler.obtainMessage(772, result));
	}

	@Override
	public void parserJSONError(int code, String msg) {
		// Both arrays line up by position, so "errCode" takes the code as a string and "errMsg"
		// takes msg.
		FunctionUtils.setComClickEvent(
				new String[]{"pageid", "modid", "eleid", "errCode", "errMsg"}, 
				new String[]{"AilbVBaAaA", "1nb4pn9", "2", "" + code, msg});
		mHandler.sendMessage(mHandler.obtainMessage(256, msg));
	}

	@Override
	public void sendRequest(String... param) {
		
	}
	
	public void sendRequestByParams(AddShopCartParams params) {
		OrderRequest orderRequest = new OrderRequest(mListener);
		orderRequest.setParams(params);
		orderRequest.httpPost();
	}
}
