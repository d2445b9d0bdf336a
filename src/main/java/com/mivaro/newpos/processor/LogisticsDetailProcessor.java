/*
 * Runs a logistics-detail query and reports the outcome to a Handler. sendRequest fills a
 * LogisticsDetailRequest with four strings and posts it through the DefaultJSONListener built
 * around this object. The raw JSON comes back in onParseOver(String) and is mapped to
 * LogicsticsDetailResult with Gson. It then becomes message 854 carrying the data bean, or 855
 * carrying a Bundle with error text. Failures reported to parserJSONError also end as 855.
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
import com.mivaro.newpos.entity.LogicsticsDetailBean;
import com.mivaro.newpos.entity.LogicsticsDetailResult;

import java.util.Map;

public class LogisticsDetailProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private HttpListenerAdapter mListener;
    private Handler mHandler;

    public LogisticsDetailProcessor(Handler _handler) {
        mListener = new DefaultJSONListener(this);
        mHandler = _handler;
    }

    /**
     * 返回关键字的值
     */
    protected String getValueByKey(String key, Map<String, DefaultJSONParser.JSONDataHolder> jsonMap) {
        // A missing key gives the empty string instead of null; a key that is present is read with
        // getString.
        if (jsonMap.containsKey(key)) {
            return jsonMap.get(key).getString();
        }
        return "";

    }

    @Override
    public void onParseOver(String json) {
        Gson gson = new Gson();
        LogicsticsDetailResult logicsticsDetailResult = gson.fromJson(json, LogicsticsDetailResult.class);
        // Only the exact string "1" counts as success; any other retFlag, null included, takes the
        // failure branch.
        if ("1".equals(logicsticsDetailResult.retFlag)) {
            LogicsticsDetailBean bean = logicsticsDetailResult.data;
            // 854: 物流详情查询成功
            Message message = mHandler.obtainMessage(854, bean);
            mHandler.sendMessage(message);
        } else {

            Bundle bundle = new Bundle();
            // The failure payload is a Bundle keyed "message", the same shape that parserJSONError
            // sends.
            bundle.putString("message",
                    logicsticsDetailResult.errorMessage);
            // 855: 物流详情查询失败
            mHandler.sendMessage(mHandler.obtainMessage(855,
                    bundle));
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonMap) {

    }

    @Override
    public void parserJSONError(int statuscode, String errorMessage) {
        Bundle bundle = new Bundle();
        // -1 表示无网络
        if (statuscode == -1) {
            // Every other status code, for example 500, gets the server-busy text instead.
            bundle.putString("message",
                    "网络连接异常，请检查网络设置");
        } else {
            bundle.putString("message",
                    "服务器繁忙，请稍后再试");
        }
        mHandler.sendMessage(mHandler.obtainMessage(855,
                bundle));
    }

    @Override
    public void sendRequest(String... params) {
        LogisticsDetailRequest logisticsDetailRequest = new LogisticsDetailRequest(mListener);
        // Needs at least four values in the order memberNo, omsItemNo, omsOrderNo, type. Fewer
        // values throw ArrayIndexOutOfBoundsException, and extra ones are ignored.
        logisticsDetailRequest.setParams(params[0], params[1], params[2], params[3]);
        logisticsDetailRequest.httpPost();
    }
}
