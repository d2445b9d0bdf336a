/*
 * Posts a phone number and order number to /order/sendPreOrderVeryCode.do and reports the outcome
 * to an Android Handler. sendRequest builds and posts the request through the listener that wraps
 * this object. The reply then lands in onParseOver or parserJSONError, which post what 906 on
 * success or 907 on failure.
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
import com.mivaro.newpos.entity.QrySendPreOrderVeryCodeResult;

import java.util.Map;

public class SendPreOrderVeryCodeProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public SendPreOrderVeryCodeProcessor(Handler handler) {
        super();
        this.mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonDataHolders) {
    }

    @Override
    public void parserJSONError(int errorCode, String errorMsg) {
        Message msg = mHandler.obtainMessage(907);
        Bundle bundle = new Bundle();
        // Parse errors also use what 907, but this Bundle has no wrong_type key, so a receiver can
        // tell them from server-reported failures. The int code is turned into text, so 500
        // becomes "500".
        bundle.putString("error_code", "" + errorCode);
        bundle.putString("error_msg", errorMsg);
        msg.obj = bundle;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onParseOver(String json) {
        QrySendPreOrderVeryCodeResult result = new Gson().fromJson(json, QrySendPreOrderVeryCodeResult.class);
        BaseResult resultNew = result;
        // On success the whole result object becomes the message obj. On failure the server's
        // error code and message are copied into a Bundle tagged wrong_type=fail.
        if (result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(906, resultNew));
        } else {
            Bundle retData = new Bundle();
            retData.putString("wrong_type", "fail");
            retData.putString("error_code", resultNew.error.code);
            retData.putString("error_msg", resultNew.error.message);
            mHandler.sendMessage(mHandler.obtainMessage(907, retData));
        }
    }

    @Override
    public void sendRequest(String... args) {
        SendPreOrderVeryCodeRequest request = new SendPreOrderVeryCodeRequest(mListener);
        // args[0] is the phone number and args[1] the order number. Fewer than two arguments
        // throws ArrayIndexOutOfBoundsException.
        request.setParams(args[0], args[1]);
        request.httpPost();
    }
}
