/*
 * Fetches logistics tracking details for an order. sendRequest(omsItemNo, type) posts a
 * YxwtLogisticsRequest whose replies come back through mListener. The body is parsed into a
 * LogicsticsDetailResult. A retFlag of "1" sends message 854 carrying r.data. Any other retFlag,
 * and any parse error, sends message 855 with a Bundle holding a "message" string, so one receiver
 * branch can handle every failure.
 */
package com.mivaro.newpos.processor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.LogicsticsDetailResult;

import java.util.Map;

public class YxwtLogisticsProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    private Handler mHandler;
    private HttpListenerAdapter mListener = new DefaultJSONListener(this);

    public YxwtLogisticsProcessor(Handler handler) {
        mHandler = handler;
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataHolders) {
    }

    @Override
    public void onParseOver(String result) {
        Gson gson = new Gson();
        LogicsticsDetailResult r = gson.fromJson(result, LogicsticsDetailResult.class);
        Message msg = mHandler.obtainMessage();
        // The literal is compared first, so a null retFlag falls into the failure branch instead
        // of throwing.
        if ("1".equals(r.retFlag)) {
            msg.what = 854;
            msg.obj = r.data;
            mHandler.sendMessage(msg);
        } else {
            Bundle bundle = new Bundle();
            // The server's errorMessage is forwarded under the same "message" key that
            // parserJSONError uses.
            bundle.putString("message", r.errorMessage);
            msg.what = 855;
            msg.obj = bundle;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void parserJSONError(int errorType, String message) {
        Bundle bundle = new Bundle();
        // An errorType of -1 gets the network-connection text; any other value gets the
        // server-busy text.
        if (errorType == -1) {
            bundle.putString("message", "网络连接异常，请检查网络设置");
        } else {
            bundle.putString("message", "服务器繁忙，请稍后再试");
        }
        Message msg = mHandler.obtainMessage();
        msg.what = 855;
        msg.obj = bundle;
        mHandler.sendMessage(msg);
    }

    @Override
    public void sendRequest(String... params) {
        YxwtLogisticsRequest request = new YxwtLogisticsRequest(mListener);
        // params[0] is the order number and params[1] the type; fewer than two elements throws
        // ArrayIndexOutOfBoundsException.
        request.setParams(params[0], params[1]);
        request.httpPost();
    }
}
