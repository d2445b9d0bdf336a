/*
 * Changes the price of a cart commodity. sendRequest hands a ModifyCmmityPriceParams to a new
 * ModifyCmmdtyPriceRequest and posts it, and the reply goes to the Handler. Any non-empty reply is
 * deserialized with JsonUtil and sent as what=969, with no success check here. An empty reply
 * sends what=970 with a fixed text, and a parse error sends 970 with the framework's errorMsg.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.ModifyCmmityPriceParams;
import com.mivaro.newpos.entity.ModifyCmmityPriceResult;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;

public class ModifyCmmdtyPriceProcessor implements IJSONSetParameterListener,
		IJSONParseOverListener {
	private static final String TAG = "ModifyCmmdtyPriceProcessor";
	private Handler mHandler;
	private DefaultJSONListener listener;

	public ModifyCmmdtyPriceProcessor(Handler mHandler) {
		super();
		this.mHandler = mHandler;
		// Wraps this processor so that replies from each price request come back through the
		// callbacks below.
		listener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
	}

	@Override
	public void onParseOver(String jsonResult) {
		// Both null and "" fall through to the 970 branch.
		if (!TextUtils.isEmpty(jsonResult)) {
			ModifyCmmityPriceResult modifyCmmityPriceResult = JsonUtil
					.deserialize(jsonResult, ModifyCmmityPriceResult.class);
			mHandler.sendMessage(mHandler.obtainMessage(
					969,
					modifyCmmityPriceResult));
		} else {
			mHandler.sendMessage(mHandler.obtainMessage(
					970, "数据返回为空"));
		}
	}

	@Override
	public void parserJSONError(int errorCode, String errorMsg) {
		mHandler.sendMessage(mHandler.obtainMessage(
				970, errorMsg));
	}

	@Override
	public void sendRequest(String... params) {
	}

	public void sendRequest(ModifyCmmityPriceParams modifyQtyParam) {
		ModifyCmmdtyPriceRequest modifyQtyRequest = new ModifyCmmdtyPriceRequest(
				listener);
		modifyQtyRequest.setParams(modifyQtyParam);
		modifyQtyRequest.httpPost();
	}

}
