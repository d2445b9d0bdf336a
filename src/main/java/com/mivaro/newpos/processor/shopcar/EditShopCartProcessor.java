/*
 * Sends a cart-commodity edit built as an EditShopCartParam and relays the reply to a Handler. Any
 * non-empty reply is deserialized with JsonUtil and sent as what=975 with no success check, so the
 * handler must inspect the AddCmmdtyResult itself. An empty reply sends what=976 with a fixed
 * text.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.AddCmmdtyResult;
import com.mivaro.newpos.entity.EditShopCartParam;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;

public class EditShopCartProcessor implements IJSONParseOverListener,
		IJSONSetParameterListener {

	private Handler mHandler;
	private DefaultJSONListener listener;

	public EditShopCartProcessor(Handler handler) {
		mHandler = handler;
		listener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(String json) {
		// TextUtils.isEmpty is true for both null and "", so either one takes the 976 branch.
		if (!TextUtils.isEmpty(json)) {
			AddCmmdtyResult addCmmdtyResult = JsonUtil.deserialize(json,
					AddCmmdtyResult.class);
			mHandler.sendMessage(mHandler.obtainMessage(
					975, addCmmdtyResult));
		} else {
			mHandler.sendMessage(mHandler.obtainMessage(
					976, "数据返回为空"));
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {

	}

	@Override
	public void parserJSONError(int errorCode, String errorMsg) {
		// The framework's errorMsg is passed through unchanged under 976.
		mHandler.sendMessage(mHandler.obtainMessage(
				976, errorMsg));
	}

	@Override
	public void sendRequest(String... params) {
	}

	public void sendRequest(EditShopCartParam param) {
		EditShopCartRequest request = new EditShopCartRequest(listener);
		request.setEditCartParams(param);
		request.httpPost();
	}

}
