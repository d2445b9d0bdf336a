/*
 * Saves buyer remarks for commodities and shops in a cart through EditRemarkRequest, then reports
 * the result to a Handler. A reply with isOK set arrives as what=830 carrying the BaseResult. A
 * failed reply or a parse error arrives as what=831 carrying a String. The typed sendRequest is
 * the entry point; the varargs form does nothing.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.ShopCarParam;

import java.util.List;
import java.util.Map;

public class EditRemarkProcessor implements IJSONParseOverListener,
		IJSONSetParameterListener {

	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public EditRemarkProcessor(Handler handler) {
		mHandler = handler;
		// Wraps this processor so that each request it sends reports back through onParseOver or
		// parserJSONError.
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
	}

	@Override
	public void onParseOver(String json) {
		BaseResult editRemarkResult = new Gson().fromJson(json,
				BaseResult.class);
		if (editRemarkResult.isOK) {
			mHandler.sendMessage(mHandler.obtainMessage(
					830,
					editRemarkResult));
		} else {
			// The failure payload is the server's error.message, not the result object.
			mHandler.sendMessage(mHandler.obtainMessage(
					831,
					editRemarkResult.error.message));

		}
	}

	@Override
	public void parserJSONError(int errorCode, String errorMsg) {
		// The framework's errorMsg is dropped, and a fixed text is sent under 831.
		mHandler.sendMessage(mHandler.obtainMessage(
				831, "服务器繁忙"));

	}

	@Override
	public void sendRequest(String... params) {
	}

	/** 买家留言保存接口 */
	public void sendRequest(
			List<ShopCarParam.ParamCommdtyRemarkInfo> commdtyRemarkInfos, String cart1No,
			List<ShopCarParam.ParamShopRemarkInfo> shopRemarkInfos,
			String customerNo) {
		// A fresh request is built for each save.
		EditRemarkRequest editRemarkRequest = new EditRemarkRequest(mListener);
		editRemarkRequest.setParams(commdtyRemarkInfos, cart1No,
				shopRemarkInfos, customerNo);
		editRemarkRequest.httpPost();
	}
}
