/*
 * Submits a changed order to the server and reports the result to an Android Handler. The typed
 * sendRequest overload builds a SubChgOrderRequest around the listener that wraps this object and
 * posts it. The parsed reply comes back through onParseOver, which posts what 892 with the result
 * on success or 893 with an error Bundle on failure. parserJSONError also posts 893.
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
import com.mivaro.newpos.entity.SubmitChgOrderParam;
import com.mivaro.newpos.entity.SubmitChgOrderResult;

import java.util.Map;

public class SubChgOrderProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public SubChgOrderProcessor(Handler handler) {
        super();
        this.mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonDataHolders) {
    }

    @Override
    public void parserJSONError(int errorCode, String errorMsg) {
        Message msg = mHandler.obtainMessage(893);
        Bundle bundle = new Bundle();
        // This error Bundle has no wrong_type key, unlike the one built for a server-reported
        // failure. Receivers of 893 can use that difference to tell a parse error from a rejected
        // submission.
        bundle.putString("error_code", "" + errorCode);
        bundle.putString("error_msg", errorMsg);
        msg.obj = bundle;
        mHandler.sendMessage(msg);
    }

    @Override
    public void sendRequest(String... args) {
    }

    @Override
    public void onParseOver(String json) {
        SubmitChgOrderResult result = new Gson().fromJson(json, SubmitChgOrderResult.class);
        BaseResult resultNew = result;
        // A successful reply is sent as the result object itself. A failed one is flattened into a
        // Bundle of strings holding the server's error code and message.
        if (result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(892, resultNew));
        } else {
            Bundle retData = new Bundle();
            retData.putString("wrong_type", "fail");
            retData.putString("error_code", resultNew.error.code);
            retData.putString("error_msg", resultNew.error.message);
            mHandler.sendMessage(mHandler.obtainMessage(893, retData));
        }
    }

    // 提交变更订单
    public void sendRequest(SubmitChgOrderParam.SubmitChgOrderParam2 submitChgOrderParam) {
        // The whole parameter object is handed to the request, which serializes it as JSON instead
        // of splitting it into form pairs.
        SubChgOrderRequest request = new SubChgOrderRequest(mListener);
        request.setParams(submitChgOrderParam);
        request.httpPost();
    }

}
