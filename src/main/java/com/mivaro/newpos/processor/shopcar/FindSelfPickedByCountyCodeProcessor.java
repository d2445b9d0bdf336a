/*
 * Looks up self-pickup points for a region code and a store code and reports them to a Handler.
 * sendRequest takes the two codes as strings, builds a FindSelfPickedByCountyCodeRequest, and
 * chooses POST or GET from DHConfig.isDhYMG. A reply with isOK set comes back as what=817 carrying
 * the SelfPickedResult; otherwise it comes back as what=818 with a String message.
 */
package com.mivaro.newpos.processor.shopcar;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.SelfPickedResult;

import java.util.Map;

public class FindSelfPickedByCountyCodeProcessor implements
		IJSONParseOverListener, IJSONSetParameterListener {

	private Handler mHandler;
	private HttpListenerAdapter mListener;

	public FindSelfPickedByCountyCodeProcessor(Handler handler) {
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(String json) {
		SelfPickedResult selfPickedResult = new Gson().fromJson(json,
				SelfPickedResult.class);
		if (selfPickedResult.isOK) {
			mHandler.sendMessage(mHandler.obtainMessage(
					817,
					selfPickedResult));
		} else {
			mHandler.sendMessage(mHandler.obtainMessage(
					818,
					selfPickedResult.error.message));
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {

	}

	@Override
	public void parserJSONError(int errorCode, String errorMsg) {
		// Parse errors always send the same fixed text under 818 and discard errorMsg.
		mHandler
				.sendMessage(mHandler
						.obtainMessage(
								818,
								"服务器繁忙"));
	}

	@Override
	public void sendRequest(String... params) {
		FindSelfPickedByCountyCodeRequest request = new FindSelfPickedByCountyCodeRequest(
				mListener);
		// params needs at least two entries, the code first and the store code second; with fewer,
		// an ArrayIndexOutOfBoundsException is thrown before any request goes out.
		request.setParams(params[0], params[1]);
		// The request fills a JSON body only under isDhYMG and name-value pairs only without it,
		// so the HTTP method chosen here must follow the same flag.
		if (DHConfig.isDhYMG) {
			request.httpPost();
		} else {
			request.httpGet();
		}
	}

}
