/*
 * Queries the service commission vendor for an order and reports the outcome through a Handler.
 * sendRequest posts a QueryCommissionRequest built from an order number and an order time, using
 * the listener created in the constructor. onParseOver posts what-code 848 with the parsed result
 * or 849 with an error Bundle, and parserJSONError also posts 849. Unlike the other processors
 * here, success is judged by a retFlag string rather than an isOK flag.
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
import com.mivaro.newpos.entity.OrderCommissionResult;

import java.util.Map;

/**
 * 服务委托厂商查询
 */

public class QueryCommissionProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public QueryCommissionProcessor(Handler handler){
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> json) {

    }

    @Override
    public void onParseOver(String json) {
        Gson g = new Gson();
        OrderCommissionResult result = g.fromJson(json, OrderCommissionResult.class);
        // Only a retFlag of exactly "1" counts as success; "0", any other string or a missing flag
        // goes to the error branch. Calling equals on the literal keeps a null retFlag from
        // throwing.
        if("1".equals(result.retFlag)){
            mHandler.sendMessage(mHandler.obtainMessage(848, result));
        }else{
            // Error fields come straight from errorCode and errorMessage with no wrong_type key,
            // so this Bundle has the same keys as the parse-error one.
            Message message = mHandler.obtainMessage(849);
            Bundle b = new Bundle();
            b.putString("error_code", result.errorCode);
            b.putString("error_msg", result.errorMessage);
            message.obj = b;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void parserJSONError(int code, String msg) {
        Message message = mHandler.obtainMessage(849);
        Bundle b = new Bundle();
        b.putString("error_code", code + "");
        b.putString("error_msg", msg);
        message.obj = b;
        mHandler.sendMessage(message);
    }

    @Override
    public void sendRequest(String... params) {
        QueryCommissionRequest request = new QueryCommissionRequest(mListener);
        // Needs at least two params: the OMS order number, then the order time.
        request.setParams(params[0], params[1]);
        request.httpPost();

    }
}
