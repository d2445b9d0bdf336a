/*
 * Runs an order list search with up to nine caller strings and reports the outcome to a Handler.
 * sendRequest fills an OrderListNotPayedRequest whose listener wraps this processor, and the reply
 * returns through onParseOver or parserJSONError. Success posts the OrderListResult. Server errors
 * and parse errors both post a Bundle of error_code and error_msg under the failure code. The
 * stored Context is only handed to setParams.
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

public class OrderListNotPayedProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private HttpListenerAdapter mListener;
    private Handler mHandler;
    private Context mContext;

    public OrderListNotPayedProcessor(Handler handler, Context context) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
        mContext = context;
    }

    public void parserJSONError(int errcode, String msg) {
        // Parse failures share code 836 and the bundle keys with server errors. The int code
        // becomes text; for example, 404 becomes "404".
        Message message = mHandler.obtainMessage(836);
        Bundle bundle = new Bundle();
        bundle.putString("error_code", errcode + "");
        bundle.putString("error_msg", msg);
        message.obj = bundle;
        mHandler.sendMessage(message);
    }

    public void sendRequest(String... params) {
        OrderListNotPayedRequest request = new OrderListNotPayedRequest(mListener);
        // The first seven strings are required, in the order cp, orderStatus, ps, range,
        // startDate, endDate, highLevelWorkBench. Fewer throws ArrayIndexOutOfBoundsException.
        request.setParams(mContext, params[0], params[1], params[2], params[3], params[4],
                params[5], params[6]);
        // Index 7 sets orderType and index 8 sets queryType, each only if present. An
        // eight-element call sets orderType only, and the null queryType is then left out of the
        // parameters.
        if (params.length > 7)
            request.setOrderType(params[7]);
        if (params.length > 8)
            request.setQueryType(params[8]);
        request.httpGet();
    }

    // Handler message codes: 835 on success, 836 on failure
    @Override
    public void onParseOver(String jsonData) {
        Gson gson = new Gson();
        // Assumes a JSON object body. Gson returns null for an empty string, and isOK is read
        // unchecked. When isOK is false, bean.error must be present.
        OrderListResult bean = gson.fromJson(jsonData, OrderListResult.class);
        if (bean.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(835,
                    bean));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("error_code", bean.error.code);
            bundle.putString("error_msg", bean.error.message);
            Message message = mHandler.obtainMessage(836, bundle);
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataMap) {

    }

}
