/*
 * Posts a POS switch request with no parameters and reports the result to the Handler. Replies
 * arrive through the DefaultJSONListener. An empty body or a reply that is not OK becomes message
 * 974 with a fixed text, and a parser error becomes 974 with the parser's own message. Success
 * becomes 973 carrying the result's data.
 */
package com.mivaro.payment.processor;

import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.processor.request.PosSwitchRequest;
import com.mivaro.payment.processor.result.PosSwitchResult;
import com.mivaro.payment.utils.JsonUtil;

import java.util.Map;

/**
 * pos 切换功能结果处理
 */
public class PosSwitchProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
	
	private Handler mHandle;
	private HttpListenerAdapter mListener;
	
	public PosSwitchProcessor(Handler mHandle) {
		super();
		this.mHandle = mHandle;
		this.mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(String json) {
		// Checked before deserializing, so an empty or null body is reported as "response data is
		// empty" instead of being parsed.
		if (TextUtils.isEmpty(json)) {
			mHandle.sendMessage(mHandle.obtainMessage(974 ,"响应数据为空"));
			return;
		}
		PosSwitchResult result = JsonUtil.deserialize(json, PosSwitchResult.class);
		if (result.isOK) {
			mHandle.sendMessage(mHandle.obtainMessage(973 ,result.getData()));
		} else {
			// The server's own error detail is not passed on; the handler only gets the fixed
			// "request data failed" text.
			mHandle.sendMessage(mHandle.obtainMessage(974 ,"请求数据失败"));
		}
	}

	@Override
	public void parserJSONError(int code, String msg) {
		mHandle.sendMessage(mHandle.obtainMessage(974 ,msg));
	}

	@Override
	public void sendRequest(String... param) {
		// The varargs are ignored, so the request carries no caller parameters.
		PosSwitchRequest request = new PosSwitchRequest(mListener);
		//默认都是post请求方式
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> datas) {
		
	}

}
