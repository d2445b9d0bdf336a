/*
 * Sends a card secret key request and turns the reply into Handler messages. sendRequest passes
 * three params to a CardSecretKeySendRequest and posts it: member card number, order id and order
 * item id, in that order. The DefaultJSONListener routes the response back to onParseOver(String),
 * which decodes a BaseResult with Gson. Success posts code 914; server and parse failures post
 * code 915 with an error Bundle.
 */
package com.mivaro.newpos.processor.orderlist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.BaseResult;

import java.util.Map;

/**
 * 卡密发送处理类
 */
public class CardSecretKeySendProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public CardSecretKeySendProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    /**
     * The map-based parse callback is left empty; results arrive only through the string overload.
     */
    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> results) {

    }

    @Override
    public void onParseOver(String jsonString) {
        Gson gson = new Gson();
        BaseResult result = gson.fromJson(jsonString, BaseResult.class);
        if (result.isOK) {

            // On success the whole BaseResult is passed as the message obj.
            mHandler.sendMessage(mHandler.obtainMessage(914,result));
        } else {
            // Server failures set "wrong_type" to "fail". The Bundle from parserJSONError lacks
            // that key, so a handler can tell a server rejection from a parse or transport error,
            // though both use 915.
            Bundle data = new Bundle();
            data.putString("wrong_type", "fail");
            data.putString("error_code", result.error.code);
            data.putString("error_msg", result.error.message);
            Message msg = mHandler.obtainMessage(915, data);
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void parserJSONError(int errorCode, String errorMsg) {
        Message msg = mHandler.obtainMessage(915);
        Bundle data = new Bundle();
        data.putString("error_code", errorCode + "");
        data.putString("error_msg", errorMsg);
        msg.obj = data;
        mHandler.sendMessage(msg);
    }

    @Override
    public void sendRequest(String... params) {
        CardSecretKeySendRequest request = new CardSecretKeySendRequest(mListener);
        // Reading params[2] means callers must pass at least three values, or an
        // ArrayIndexOutOfBoundsException is thrown before any request is made.
        request.setParams(params[0], params[1], params[2]);
        request.httpPost();
    }
}
