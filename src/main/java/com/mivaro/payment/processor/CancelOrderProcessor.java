/*
 * Sends a cancel-order request by GET and reports to a Handler. On success it sends message 843
 * with no payload. On any failure it sends 844 with a Bundle holding the error code and message.
 */
package com.mivaro.payment.processor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.processor.request.CancelOrderRequest;

import java.util.Map;

public class CancelOrderProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private HttpListenerAdapter mListener;

    private Handler mHandler;

    public CancelOrderProcessor(Handler handler) {
        this.mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(String json) {
        Gson gson = new Gson();
        // A reply with isOK false must contain error, because its code and message are copied
        // without a null check.
        BaseResult result = gson.fromJson(json, BaseResult.class);
        if (result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(843));
        } else {
            Bundle data = new Bundle();
            // Only server-reported failures carry wrong_type, which lets the handler tell them
            // apart from the parse errors below.
            data.putString("wrong_type", "fail");
            data.putString("error_code", result.error.code);
            data.putString("error_msg", result.error.message);
            mHandler.sendMessage(mHandler.obtainMessage(844, data));
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> body) {

    }

    @Override
    public void parserJSONError(int errorCode, String errorMes) {
        Message msg = mHandler.obtainMessage(844);
        Bundle data = new Bundle();
        // The numeric code becomes its decimal text, for example -1 becomes "-1".
        data.putString("error_code", errorCode + "");
        data.putString("error_msg", errorMes);
        msg.obj = data;
        mHandler.sendMessage(msg);
    }

    @Override
    public void sendRequest(String... strings) {
        CancelOrderRequest request = new CancelOrderRequest(mListener);
        // Only the first argument is sent; calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        request.setParams(strings[0]);
        request.httpGet();
    }
}
