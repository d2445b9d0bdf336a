/*
 * Sends an order list query from four caller strings and reports the outcome to a Handler as a
 * Message. sendRequest fills an OrderListTransportedRequest whose listener is a
 * DefaultJSONListener wrapping this processor, so the reply comes back through onParseOver or
 * parserJSONError. Success posts the OrderListResult. Server errors and parse errors both post a
 * Bundle with error_code and error_msg strings under code 840.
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

public class OrderListTransportedProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private HttpListenerAdapter mListener;
    private Handler mHandler;

    public OrderListTransportedProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    public void parserJSONError(int errcode, String msg) {
        // Parse failures reuse code 840 and the same keys as server errors. The int code is turned
        // into text; for example, -1 becomes "-1".
        Message message = mHandler.obtainMessage(840);
        Bundle bundle = new Bundle();
        bundle.putString("error_code", errcode + "");
        bundle.putString("error_msg", msg);
        message.obj = bundle;
        mHandler.sendMessage(message);
    }

    /**
     * Needs at least four strings, passed on by position. Fewer throws
     * ArrayIndexOutOfBoundsException before the request is built.
     */
    public void sendRequest(String... params) {
        OrderListTransportedRequest request = new OrderListTransportedRequest(mListener);
        request.setParams(params[0], params[1], params[2], params[3]);
        request.httpGet();
    }

    // Handler message codes: 839 on success, 840 on failure
    @Override
    public void onParseOver(String jsonData) {
        // Assumes jsonData is a JSON object. Gson returns null for an empty string, and isOK is
        // read without a check. On failure, bean.error must be set.
        Gson gson = new Gson();
        OrderListResult bean = gson.fromJson(jsonData, OrderListResult.class);
        if (bean.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(
                    839, bean));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("error_code", bean.error.code);
            bundle.putString("error_msg", bean.error.message);
            Message message = mHandler.obtainMessage(840, bundle);
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataMap) {

    }

}
