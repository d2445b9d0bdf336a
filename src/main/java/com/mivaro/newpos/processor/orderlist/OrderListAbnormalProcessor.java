/*
 * Sends an order list query built from four caller strings and reports the outcome to a Handler as
 * a Message. sendRequest fills an OrderListAbnormalRequest whose listener is a DefaultJSONListener
 * wrapping this processor, so the reply comes back through onParseOver or parserJSONError. Success
 * posts the parsed OrderListResult. Server errors and parse errors both post a Bundle holding
 * error_code and error_msg strings, so the receiver reads either failure the same way.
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
import com.mivaro.newpos.entity.OrderListResult;

import java.util.Map;

public class OrderListAbnormalProcessor implements IJSONParseOverListener,
        IJSONSetParameterListener {

    private HttpListenerAdapter mListener;
    private Handler mHandler;

    public OrderListAbnormalProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    /**
     * Parse failures reuse failure code 842. The int code is turned into text to match the server
     * error bundle; for example, -1 becomes "-1".
     */
    public void parserJSONError(int errcode, String msg) {
        Message message = mHandler
                .obtainMessage(842);
        Bundle bundle = new Bundle();
        bundle.putString("error_code", errcode + "");
        bundle.putString("error_msg", msg);
        message.obj = bundle;
        mHandler.sendMessage(message);
    }

    /**
     * Needs at least four strings, in the order cp, orderStatus, ps, range. Fewer throws
     * ArrayIndexOutOfBoundsException before any request is built. Each call makes a new request
     * object, so calls share no parameter state.
     */
    public void sendRequest(String... params) {
        OrderListAbnormalRequest request = new OrderListAbnormalRequest(
                mListener);
        request.setParams(params[0], params[1], params[2], params[3]);
        request.httpGet();
    }

    // Handler message codes: 841 on success, 842 on failure
    @Override
    public void onParseOver(String jsonData) {
        // Assumes jsonData is a JSON object. Gson returns null for an empty string, and isOK is
        // read without a check. When isOK is false, error must also be present.
        Gson gson = new Gson();
        OrderListResult bean = gson.fromJson(jsonData, OrderListResult.class);
        if (bean.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(
                    841, bean));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("error_code", bean.error.code);
            bundle.putString("error_msg", bean.error.message);
            Message message = mHandler
                    .obtainMessage(842, bundle);
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataMap) {

    }

}
