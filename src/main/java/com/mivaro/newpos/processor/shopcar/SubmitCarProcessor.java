/*
 * Submits a shopping cart and reports the outcome to an Android Handler. sendRequest posts a
 * SubmitCarRequest through this object's listener. onParseOver parses the reply with Gson into
 * SubmitCarResult, and posts code 806 with the result when isOK holds, or code 807 with its error
 * field otherwise.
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
import com.mivaro.newpos.entity.SubmitCarResult;

import java.util.Map;

public class SubmitCarProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

	private HttpListenerAdapter mListener;

	private Handler mHandler;

	public SubmitCarProcessor(Handler mHandler) {
		this.mHandler = mHandler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {

	}

	@Override
	public void onParseOver(String string) {
		Gson gson = new Gson();
		SubmitCarResult result = gson.fromJson(string, SubmitCarResult.class);
		if(result.isOK) {
			mHandler.sendMessage(mHandler.obtainMessage(806, result));
		} else {
			mHandler.sendMessage(mHandler.obtainMessage(807, result.error));
		}
	}

	@Override
	public void parserJSONError(int i, String s) {
		// Builds an error object so that this failure also reaches 807 as an object rather than a
		// plain string. The int code becomes text (500 becomes "500"), and the message is a fixed
		// server-busy text.
		BaseResult.Error error = new BaseResult.Error();
		error.code = "" + i;
		error.message = "服务器繁忙";
		mHandler.sendMessage(mHandler.obtainMessage(807, error));
	}

	public void sendRequest(String... params) {
		SubmitCarRequest request = new SubmitCarRequest(mListener);
		// Expects three arguments: cart number, customer number, then the return-coupon flag.
		// Fewer arguments throw ArrayIndexOutOfBoundsException.
		request.setParams(params[0], params[1], params[2]);
		request.httpPost();
	}

}
