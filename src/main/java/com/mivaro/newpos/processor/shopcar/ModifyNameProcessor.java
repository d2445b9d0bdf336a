/*
 * Renames a cart commodity: sendRequest posts a ModifyNameParams through ModifyNameRequest, and
 * the reply is sent to the Handler. A non-empty reply becomes a ModifyNameResult through JsonUtil
 * and is sent as what=971, with no success check here. An empty reply sends what=972 with a fixed
 * text, and a parse error sends 972 with the framework's message, so the handler must read success
 * from the result itself.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.ModifyNameParams;
import com.mivaro.newpos.entity.ModifyNameResult;
import com.mivaro.newpos.processor.ModifyNameRequest;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;

public class ModifyNameProcessor implements IJSONSetParameterListener,
		IJSONParseOverListener {
	private static final String TAG = "ModifyNameProcessor";
	private Handler mHandler;
	private DefaultJSONListener listener;

	public ModifyNameProcessor(Handler mHandler) {
		super();
		this.mHandler = mHandler;
		// The listener is created once and shared by every request this processor sends.
		listener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
	}

	@Override
	public void onParseOver(String jsonResult) {
		// TextUtils.isEmpty treats null and "" alike, so both reach 972.
		if (!TextUtils.isEmpty(jsonResult)) {
			ModifyNameResult mResult = JsonUtil.deserialize(jsonResult,
					ModifyNameResult.class);
			mHandler.sendMessage(mHandler.obtainMessage(
					971, mResult));
		} else {
			mHandler.sendMessage(mHandler.obtainMessage(
					972, "数据返回为空"));
		}
	}

	@Override
	public void parserJSONError(int errorCode, String errorMsg) {
		// errorCode is dropped, and only errorMsg reaches the handler.
		mHandler.sendMessage(mHandler.obtainMessage(
				972, errorMsg));
	}

	@Override
	public void sendRequest(String... params) {
	}

	public void sendRequest(ModifyNameParams paramModifyParams) {
		// Uses ModifyNameRequest from com.mivaro.newpos.processor, not from this package.
		ModifyNameRequest modifyNameRequest = new ModifyNameRequest(listener);
		modifyNameRequest.setParams(paramModifyParams);
		modifyNameRequest.httpPost();
	}

}
