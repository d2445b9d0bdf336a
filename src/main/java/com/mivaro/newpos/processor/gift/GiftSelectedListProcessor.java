/*
 * Fetches the gifts already chosen for a settle cart and posts the outcome to a Handler.
 * sendRequest wires a GiftSelectedListRequest to a DefaultJSONListener that calls back here. A
 * parsed reply becomes what 822 carrying the GiftShowResult. parserJSONError posts what 823 with a
 * Bundle holding error_code and error_msg.
 */
package com.mivaro.newpos.processor.gift;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.GiftShowResult;

import java.util.Map;

public class GiftSelectedListProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private HttpListenerAdapter mListener = null;

    private Handler mHandler;

    public GiftSelectedListProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    public void onParseOver(String json) {
        Gson gson = new Gson();
        // No isOK check is made here; the result is forwarded as is and the handler has to inspect
        // it.
        GiftShowResult result = gson.fromJson(json, GiftShowResult.class);
        mHandler.sendMessage(mHandler.obtainMessage(822, result));
    }

    public void parserJSONError(int code, String message) {
        Message msg = mHandler.obtainMessage(823);
        Bundle bundle = new Bundle();
        bundle.putString("error_code", "" + code);
        bundle.putString("error_msg", message);
        msg.obj = bundle;
        mHandler.sendMessage(msg);
    }

    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> responseMap) {
    }

    /**
     * Needs at least two values: the customer number, then the settle cart number. POST is used in
     * flag mode and GET otherwise.
     */
    public void sendRequest(String... params) {
        GiftSelectedListRequest request = new GiftSelectedListRequest(mListener);
        request.setParams(params[0], params[1]);
        if (DHConfig.isDhYMG)
            request.httpPost();
        else
            request.httpGet();
    }

}
