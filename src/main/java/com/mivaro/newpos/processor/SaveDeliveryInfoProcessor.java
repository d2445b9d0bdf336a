/*
 * Saves delivery info with three string values and reports back through a Handler. sendRequest
 * takes the customer number, receive-address info and first-cart number in that order, hands them
 * to SaveDeliveryInfoRequest and calls httpGet. A reply is parsed into an OrderResult. Success and
 * error both post message 796, so the receiver can tell them apart only by whether the object is
 * null.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.OrderResult;

import java.util.Map;

public class SaveDeliveryInfoProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public SaveDeliveryInfoProcessor(Handler h) {
        mHandler = h;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> json) {


    }

    @Override
    public void onParseOver(String json) {
        OrderResult r = new Gson().fromJson(json, OrderResult.class);
        mHandler.sendMessage(mHandler.obtainMessage(796, r));
    }

    @Override
    public void parserJSONError(int code, String msg) {
        // The error code and message are dropped; only the null object marks the failure.
        mHandler.sendMessage(mHandler.obtainMessage(796, null));
    }

    @Override
    public void sendRequest(String... params) {
        SaveDeliveryInfoRequest r = new SaveDeliveryInfoRequest(mListener);
        // At least three arguments are needed: fewer throw ArrayIndexOutOfBoundsException before
        // any request is made, and extra ones are ignored.
        r.setParams(params[0], params[1], params[2]);
        r.httpGet();

    }

}
