/*
 * Runs a price-change request and reports its outcome to a Handler. sendRequestByParams remembers
 * the params and posts a ModifyPriceRequest wired to a DefaultJSONListener, which calls back into
 * this object. A parsed reply becomes a ModifyPriceResult and is sent as message 771. A parse
 * error sends message 256 with no payload.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.ModifyPriceParams;
import com.mivaro.newpos.entity.ModifyPriceResult;

import java.util.Map;

public class ModifyPriceProcessor implements IJSONParseOverListener,
		IJSONSetParameterListener {
	private Handler mHandler;
	/**
	 * Kept from the last sendRequestByParams call, so the reply can be stamped with the operation
	 * type that was sent.
	 */
	private ModifyPriceParams mParams;
	private HttpListenerAdapter mListener;

	public ModifyPriceProcessor(Handler mHandler) {
		super();
		this.mHandler = mHandler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(String s) {
		Gson gson = new Gson();
		ModifyPriceResult mr = gson.fromJson(s, ModifyPriceResult.class);
		// Both checks guard the copy: if nothing was sent first, or the parse gave null, mr is
		// passed on without an operation type.
		if(mParams != null && mr != null) {
		    mr.operationType = mParams.operationType;
		}
		mHandler.sendMessage(mHandler.obtainMessage(
                771,
                mr));

	}

	public void onParseOver(
			Map<String, DefaultJSONParser.JSONDataHolder> map) {

	}

	public void parserJSONError(int code, String message) {
		mHandler.sendMessage(mHandler.obtainMessage(256));
	}

	@Override
	public void sendRequest(String... params) {

	}

	public void sendRequestByParams(ModifyPriceParams param) {
		mParams = param;
		ModifyPriceRequest modifyRequst = new ModifyPriceRequest(mListener);
		modifyRequst.setParams(param);
		modifyRequst.httpPost();
	}
}
