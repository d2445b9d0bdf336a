/*
 * Sends the gift-options query and turns the reply into Handler messages. sendRequest builds a
 * GetAllGiftInfoRequest around a DefaultJSONListener that calls back into this object. onParseOver
 * decodes the JSON into a GiftAllResult and posts what 824 with the result when isOK holds.
 * Otherwise it posts what 825 with a Bundle of error_code and error_msg taken from result.error.
 * parserJSONError posts the same 825 shape, so the handler reads one error format in both cases.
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
import com.mivaro.newpos.entity.GiftAllResult;
import com.mivaro.newpos.entity.OrderResult;

import java.util.Map;

public class GetAllGiftInfoProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private HttpListenerAdapter mListener = null;

    private Handler mHandler;

    public GetAllGiftInfoProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    public void onParseOver(String json) {
        Gson gson = new Gson();
        GiftAllResult result = gson.fromJson(json, GiftAllResult.class);
        // When isOK is false, result.error is read without a check, so a failing reply has to
        // carry an error object.
        if (result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(824, result));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("error_code", result.error.code);
            bundle.putString("error_msg", result.error.message);
            Message msg = mHandler.obtainMessage(825);
            msg.obj = bundle;
            mHandler.sendMessage(msg);
        }
    }

    public void parserJSONError(int code, String message) {
        Message msg = mHandler.obtainMessage(825);
        Bundle bundle = new Bundle();
        // Concatenation turns the int code into a string, e.g. 404 into "404", matching the String
        // code put there on the parsed-failure path.
        bundle.putString("error_code", "" + code);
        bundle.putString("error_msg", message);
        msg.obj = bundle;
        mHandler.sendMessage(msg);
    }

    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> responseMap) {
    }

    /**
     * params must hold at least three entries: customer number, item number and settle cart
     * number. POST is used in flag mode and GET otherwise.
     */
    public void sendRequest(String... params) {
        GetAllGiftInfoRequest request = new GetAllGiftInfoRequest(mListener);
        request.setParams(params[0], params[1], params[2]);
        if (DHConfig.isDhYMG)
            request.httpPost();
        else
            request.httpGet();
    }

    /**
     * This variant attaches an address and always posts, whatever the flag.
     */
    public void sendRequest(OrderResult.AddressInfo addressInfo, String... params) {
        GetAllGiftInfoRequest request = new GetAllGiftInfoRequest(mListener);
        request.setParams(params[0], params[1], params[2], addressInfo);
        request.httpPost();
    }

}
