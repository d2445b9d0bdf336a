/*
 * Submits a gift selection change and reports the result through a Handler. Callers use
 * sendRequestByParams, which posts the UpdateGiftParams as JSON; the String-based sendRequest from
 * the interface does nothing. A parsed UpdateGiftResult is posted as what 826 when isOK holds,
 * else as what 827 with a Bundle of error_code and error_msg. parserJSONError posts the same 827
 * shape.
 */
package com.mivaro.newpos.processor.gift;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.UpdateGiftParams;
import com.mivaro.newpos.entity.UpdateGiftResult;

import java.util.Map;

public class UpdateGiftInfoProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private HttpListenerAdapter mListener = null;

    private Handler mHandler;

    public UpdateGiftInfoProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(String json) {
        Gson gson = new Gson();
        UpdateGiftResult result = gson.fromJson(json, UpdateGiftResult.class);
        // When isOK is false, result.error is dereferenced directly, so a failing reply must
        // include it.
        if (result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(826, result));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("error_code", result.error.code);
            bundle.putString("error_msg", result.error.message);
            // Passing the object to obtainMessage sets msg.obj, giving the same message as the
            // two-step form in parserJSONError.
            Message msg = mHandler.obtainMessage(827, bundle);
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void parserJSONError(int code, String message) {
        Message msg = mHandler.obtainMessage(827);
        Bundle bundle = new Bundle();
        // Concatenation turns the int code into a string, e.g. 500 into "500", so both 827 paths
        // put a String under error_code.
        bundle.putString("error_code", "" + code);
        bundle.putString("error_msg", message);
        msg.obj = bundle;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> responseMap) {
    }

    @Override
    public void sendRequest(String... params) {
    }
    
    public void sendRequestByParams(UpdateGiftParams updateGiftParams) {
        UpdateGiftInfoRequest request = new UpdateGiftInfoRequest(mListener);
        request.setParams(updateGiftParams);
        request.httpPost();
    }

}
