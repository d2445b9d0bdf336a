/*
 * Asks the server whether a pre-order verification code may be sent, and forwards the answer to a
 * Handler. sendRequest passes params[0] and params[1] to a CheckPreOrderVeryCodeRequest as the
 * phone number and POS order id, then posts it. DefaultJSONListener delivers the response string
 * to onParseOver, which decodes a QrySendPreOrderVeryCodeResult with Gson. Success goes out as
 * code 908 with the result; failures go out as 909 with an error Bundle.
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
import com.mivaro.newpos.entity.QrySendPreOrderVeryCodeResult;

import java.util.Map;

/**
 * 验证码处理类
 */
public class CheckPreOrderVeryCodeProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public CheckPreOrderVeryCodeProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> results) {

    }

    @Override
    public void onParseOver(String jsonString) {
        Gson gson = new Gson();
        QrySendPreOrderVeryCodeResult result = gson.fromJson(jsonString, QrySendPreOrderVeryCodeResult.class);
        // isOK alone picks the branch. When it is true, the decoded result is the message obj, so
        // the handler can read the server's answer from it.
        if (result.isOK) {

            mHandler.sendMessage(mHandler.obtainMessage(908,result));
        } else {
            // Server rejections carry "wrong_type"="fail" plus the server's error code and
            // message.
            Bundle data = new Bundle();
            data.putString("wrong_type", "fail");
            data.putString("error_code", result.error.code);
            data.putString("error_msg", result.error.message);
            Message msg = mHandler.obtainMessage(909, data);
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void parserJSONError(int errorCode, String errorMsg) {
        // Parse or transport errors reuse 909. The numeric errorCode is turned into a string so
        // both failure paths fill "error_code" and "error_msg" the same way.
        Message msg = mHandler.obtainMessage(909);
        Bundle data = new Bundle();
        data.putString("error_code", errorCode + "");
        data.putString("error_msg", errorMsg);
        msg.obj = data;
        mHandler.sendMessage(msg);
    }

    @Override
    public void sendRequest(String... params) {
        CheckPreOrderVeryCodeRequest request = new CheckPreOrderVeryCodeRequest(mListener);
        request.setParams(params[0], params[1]);
        // Unlike the cancel and detail calls, this check is sent with httpPost.
        request.httpPost();
    }
}
