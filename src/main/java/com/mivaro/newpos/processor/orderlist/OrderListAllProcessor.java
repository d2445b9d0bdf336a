/*
 * Runs the full order list search with up to thirteen caller strings and reports the outcome to a
 * Handler. sendRequest fills an OrderListAllRequest whose listener wraps this processor, and the
 * reply returns through onParseOver or parserJSONError. Success posts the OrderListResult. Server
 * errors and parse errors both post a Bundle of error_code and error_msg under the failure code.
 * The stored Context is only passed on to setParams.
 */
package com.mivaro.newpos.processor.orderlist;

import android.content.Context;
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

public class OrderListAllProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private HttpListenerAdapter mListener;
    private Handler mHandler;
    private Context mContext;

    public OrderListAllProcessor(Handler handler, Context context) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
        mContext = context;
    }

    @Override
    public void parserJSONError(int errcode, String msg) {
        // Parse failures use the same code and bundle keys as server errors. The int code is
        // turned into text; for example, 500 becomes "500".
        Message message = mHandler.obtainMessage(834);
        Bundle bundle = new Bundle();
        bundle.putString("error_code", errcode + "");
        bundle.putString("error_msg", msg);
        message.obj = bundle;
        mHandler.sendMessage(message);
    }

    @Override
    public void sendRequest(String... params) {
        OrderListAllRequest request = new OrderListAllRequest(mListener);
        // The first eleven strings are required, in setParams order from cp to highLevelWorkBench.
        // Fewer than eleven throws ArrayIndexOutOfBoundsException.
        request.setParams(mContext, params[0], params[1], params[2], params[3], params[4],
                params[5], params[6], params[7], params[8], params[9], params[10]);
        // The trailing strings are optional: index 11 sets orderType and index 12 sets queryType.
        // A twelve-element call sets orderType and leaves queryType null, which getPostParams then
        // omits.
        if (params.length > 11)
            request.setOrderType(params[11]);
        if (params.length > 12)
            request.setQueryType(params[12]);
        request.httpGet();
    }

    // Handler message codes: 833 on success, 834 on failure
    @Override
    public void onParseOver(String jsonData) {
        Gson gson = new Gson();
        // Assumes a JSON object body. Gson returns null for an empty string, and isOK is read
        // without a null check. On failure, bean.error must also be set.
        OrderListResult bean = gson.fromJson(jsonData, OrderListResult.class);
        if (bean.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(833, bean));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("error_code", bean.error.code);
            bundle.putString("error_msg", bean.error.message);
            Message message = mHandler.obtainMessage(834, bundle);
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataMap) {

    }

}
