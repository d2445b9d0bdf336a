/*
 * Changes the quantity of a cart commodity by posting a ModifyQtyParam through ModifyQtyRequest
 * and relaying the reply to a Handler. Any non-empty reply is deserialized with JsonUtil into a
 * ModifyQtyResult and sent as what=949, with no success check here. An empty reply sends what=950
 * with a fixed text, and a parse error sends 950 with the framework's message.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.ModifyQtyParam;
import com.mivaro.newpos.entity.ModifyQtyResult;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.Map;

/** 修改当前商品数量 **/
public class ModifyQtyProcessor implements IJSONSetParameterListener,
		IJSONParseOverListener {

	private final DefaultJSONListener listener;
	private Handler mHandler;

	public ModifyQtyProcessor(Handler mHandler) {
		super();
		this.mHandler = mHandler;
		// The final listener is built once, so every quantity request reports back to this same
		// processor.
		listener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {

	}

	@Override
	public void onParseOver(String jsonResult) {
		// Both null and empty replies go to the 950 branch.
		if (!TextUtils.isEmpty(jsonResult)) {
			ModifyQtyResult modifyQtyResult = JsonUtil.deserialize(jsonResult,
					ModifyQtyResult.class);
			mHandler.sendMessage(mHandler.obtainMessage(
					949,
					modifyQtyResult));
		} else {
			mHandler.sendMessage(mHandler.obtainMessage(
					950, "数据返回为空"));
		}
	}

	@Override
	public void parserJSONError(int errorCode, String errorMsg) {
		mHandler.sendMessage(mHandler.obtainMessage(
				950, errorMsg));
	}

	@Override
	public void sendRequest(String... params) {

	}

	public void sendRequest(ModifyQtyParam modifyQtyParam) {
		// Each call builds its own request, so parameters from earlier calls are not reused.
		ModifyQtyRequest modifyQtyRequest = new ModifyQtyRequest(listener);
		modifyQtyRequest.setModifyQtyParams(modifyQtyParam);
		modifyQtyRequest.httpPost();
	}
}
