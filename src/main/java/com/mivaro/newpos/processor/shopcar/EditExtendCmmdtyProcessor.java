/*
 * Saves the extension items chosen for a cart line and reports the outcome to the caller's
 * Handler. The caller builds the processor with a Handler and then calls the five-argument
 * sendRequest, which posts an EditExtendCmmdtyRequest. A reply with isOK set arrives as what=798
 * carrying the EditExtendCmmdtyResult. A failed reply or a parse error arrives as what=799
 * carrying a String.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.EditExtendCmmdtyResult;
import com.mivaro.newpos.entity.ShopCarParam;

import java.util.List;
import java.util.Map;

/** 加包选择保存后的接口 */
public class EditExtendCmmdtyProcessor implements IJSONParseOverListener,
		IJSONSetParameterListener {

	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public EditExtendCmmdtyProcessor(Handler handler) {
		mHandler = handler;
		// Every request this processor makes reports to this single listener, which wraps the
		// processor so that replies come back through the callbacks below.
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
	}

	@Override
	public void onParseOver(String json) {
		EditExtendCmmdtyResult editExtendCmmdtyResult = new Gson().fromJson(
				json, EditExtendCmmdtyResult.class);
		if (editExtendCmmdtyResult.isOK) {
			mHandler.sendMessage(mHandler.obtainMessage(
					798,
					editExtendCmmdtyResult));
		} else {
			// In the failure case the payload is error.message, so the handler gets a String for
			// 799 but a result object for 798.
			mHandler.sendMessage(mHandler.obtainMessage(
					799,
					editExtendCmmdtyResult.error.message));
		}
	}

	@Override
	public void parserJSONError(int errorCode, String errorMsg) {
		// errorCode and errorMsg are ignored, and the same fixed text is sent under 799.
		mHandler.sendMessage(mHandler.obtainMessage(
				799, "服务器繁忙"));
	}

	@Override
	public void sendRequest(String... params) {
	}

	public void sendRequest(String cart1No, String customerNo,
			List<ShopCarParam.ParamExtCommdtyInfo> extCommdtyInfos, String itemNo,
			String opType) {
		// A new request object is built for each call, so separate saves never share parameter
		// state.
		EditExtendCmmdtyRequest request = new EditExtendCmmdtyRequest(mListener);
		request.setParams(cart1No, customerNo, extCommdtyInfos, itemNo, opType);
		request.httpPost();
	}
}
