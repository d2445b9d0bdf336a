/*
 * Runs a cart query through QryCart2Request and posts the Gson-parsed SubmitCarResult to the
 * handler as message 821.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.SubmitCarResult;

import java.util.Map;

public class QryCart2Processor implements IJSONParseOverListener,
        IJSONSetParameterListener {
    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public QryCart2Processor(Handler handler) {
        this.mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    /**
     * Errors post what 821 with a null SubmitCarResult, so the handler always hears back.
     */
    @Override
    public void parserJSONError(int errorType, String errorString) {
        mHandler.sendMessage(mHandler.obtainMessage(821, null));
    }

    @Override
    public void onParseOver(String source) {
        Gson gson = new Gson();
        // Gson returns null for a null or empty source, so even this success path can post a null
        // result, and the handler must check for it.
        SubmitCarResult para = gson.fromJson(source, SubmitCarResult.class);
        mHandler.sendMessage(mHandler.obtainMessage(821, para));
    }

    @Override
    public void sendRequest(String... params) {
        QryCart2Request request = new QryCart2Request(mListener);
        // At least three strings are required, and they are passed on in order; fewer than three
        // throw ArrayIndexOutOfBoundsException here.
        request.setParams(params[0], params[1], params[2]);
        // Sent as a GET. The reply returns to onParseOver(String) or parserJSONError through
        // mListener.
        request.httpGet();
    }

    @Override
    public void onParseOver(
            Map<String, DefaultJSONParser.JSONDataHolder> result) {
    }
}
