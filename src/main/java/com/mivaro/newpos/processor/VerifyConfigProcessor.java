/*
 * Asks the server whether verification-code handling is enabled for a store. sendRequest takes the
 * store code as params[0]. It sends a POST when DHConfig.isDhYMG is set and a GET otherwise. The
 * response body is parsed by Gson into a VerifyConfigResult and sent as message 832. Parse errors
 * send an empty message 256.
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
import com.mivaro.newpos.entity.VerifyConfigResult;

import java.util.Map;

/**
 * 收取手机校验码容错，获取是否开启与后台对接收取校验码功能
 */
public class VerifyConfigProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public VerifyConfigProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataHolders) {

    }

    @Override
    public void onParseOver(String result) {
        Gson gson = new Gson();
        // Gson returns null for an empty body, so the obj of message 832 can be null.
        VerifyConfigResult r = gson.fromJson(result, VerifyConfigResult.class);
        mHandler.sendMessage(mHandler.obtainMessage(832, r));
    }

    @Override
    public void parserJSONError(int errorType, String message) {
        // errorType and message are dropped; receivers only see that 256 arrived.
        mHandler.sendMessage(mHandler.obtainMessage(256));
    }

    @Override
    public void sendRequest(String... params) {
        VerifyConfigRequest request = new VerifyConfigRequest(mListener);
        // params must have at least one element, otherwise this throws
        // ArrayIndexOutOfBoundsException.
        request.setParams(params[0]);
        // The method choice uses the same flag that VerifyConfigRequest uses to put storeCode
        // either in a JSON body or in name-value params.
        if (DHConfig.isDhYMG) {
            request.httpPost();
        } else {
            request.httpGet();
        }
    }
}
