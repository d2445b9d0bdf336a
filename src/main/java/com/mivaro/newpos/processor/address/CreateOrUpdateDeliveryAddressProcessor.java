/*
 * Sends a create-or-update delivery address request and reports the result to an Android Handler.
 * sendRequestByParams builds a CreateOrUpdateDeliveryAddressRequest around the DefaultJSONListener
 * made in the constructor, so the response comes back to onParseOver or parserJSONError on this
 * object. Success posts message 794 with the parsed result. Any failure posts 795 with a Bundle
 * holding "error_code" and "error_msg".
 */
package com.mivaro.newpos.processor.address;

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
import com.mivaro.newpos.entity.CreateOrUpdateAddressParams;
import com.mivaro.newpos.entity.DeliveryAddressResult;

import java.util.Map;

public class CreateOrUpdateDeliveryAddressProcessor implements
        IJSONParseOverListener, IJSONSetParameterListener{

    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public CreateOrUpdateDeliveryAddressProcessor(Handler handler) {
        this.mHandler = handler;
        this.mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(String response) {
        Gson gson = new Gson();
        // The whole response is mapped to DeliveryAddressResult, but only the isOK and error
        // fields of BaseResult are read here. The full object is passed on in the success message.
        BaseResult result = gson.fromJson(response, DeliveryAddressResult.class);
        if (result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(794, result));
        } else {
            // The Bundle keys here are "error_code" and "error_msg", not the "errorMsg" key used
            // by the region lookups, so a shared handler must read them separately.
            Message msg = mHandler.obtainMessage(795);
            Bundle data = new Bundle();
            data.putString("error_code", result.error.code);
            data.putString("error_msg", result.error.message);
            msg.obj = data;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void parserJSONError(int errorCode, String errId) {
        Message msg = mHandler.obtainMessage(795);
        Bundle data = new Bundle();
        // Prefixing with an empty string turns the int into text, so 500 is stored as "500".
        data.putString("error_code", "" + errorCode);
        data.putString("error_msg", errId);
        msg.obj = data;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {

    }

    /**
     * Requests go out through this method: the params object is kept on the request and posted as
     * JSON.
     */
    public void sendRequestByParams(CreateOrUpdateAddressParams params) {
        CreateOrUpdateDeliveryAddressRequest request = new CreateOrUpdateDeliveryAddressRequest(mListener);
        request.setParams(params);
        request.httpPost();
    }

    @Override
    public void sendRequest(String... arg0) {

    }
}
