/*
 * Looks up member information and reports the outcome to a Handler. sendRequest builds a
 * QryMemInfoRequest tied to a DefaultJSONListener that calls back into this object. A string reply
 * is parsed with Gson and posted as message 769 carrying the QryMemberResult, and parserJSONError
 * posts message 256 with no object. DHConfig.isDhYMG decides whether the request goes out as a
 * POST or a GET.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.QryMemberResult;

import java.util.Map;

public class QryMemInfoProcessor implements IJSONParseOverListener,IJSONSetParameterListener{

	private HttpListenerAdapter mListener;
	
	private Handler mHandler;
	
	public QryMemInfoProcessor(Handler handler){
		this.mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataHolders) {
	}
	
	@Override
	public void onParseOver(String jsonResp) {
		Gson gson = new Gson();
		QryMemberResult result = gson.fromJson(jsonResp, QryMemberResult.class);
        mHandler.sendMessage(mHandler.obtainMessage(769, result));
	}

	@Override
	public void parserJSONError(int errorCode, String message) {
        mHandler.sendMessage(mHandler.obtainMessage(256));
	}

	@Override
	public void sendRequest(String... params) {
		QryMemInfoRequest request = new QryMemInfoRequest(mListener);
        request.setParams(params[0], params[1]);
        request.isRegister = params[2];
        if(params.length > 3)
            request.isVerifyRealName = params[3];
        if (DHConfig.isDhYMG) {
            request.httpPost();
        } else {
            request.httpGet();
        }

	}

}
