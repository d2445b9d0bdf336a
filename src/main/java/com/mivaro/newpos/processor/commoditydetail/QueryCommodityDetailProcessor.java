/*
 * Queries detailed information for one commodity and reports to a Handler. sendRequest hands its
 * first argument, the commodity code, to a QueryCommodityDetailRequest bound to the listener made
 * in the constructor and posts it. When the reply is parsed, onParseOver(String) maps it with Gson
 * into QueryCmmdtyDetailInfoResult. It sends message 943 with the result if isOK is true, or
 * message 944 without a payload when the result is null or not OK. Parser errors also send message
 * 944.
 */
package com.mivaro.newpos.processor.commoditydetail;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.commmodity.QueryCmmdtyDetailInfoResult;

import java.util.Map;

/**
 * File Description : 单品详细信息查询
 */
public class QueryCommodityDetailProcessor implements IJSONParseOverListener,
        IJSONSetParameterListener {
    private HttpListenerAdapter mListener;
    private Handler mHandler;

    public QueryCommodityDetailProcessor(Handler handler){
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataHolderMap) {

    }

    @Override
    public void onParseOver(String data) {
        Gson gson = new Gson();
        QueryCmmdtyDetailInfoResult result = gson.fromJson(data,
                QueryCmmdtyDetailInfoResult.class);
        if (result != null && result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(943
                    , result));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(944));
        }
    }

    @Override
    public void parserJSONError(int code, String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(944));
    }

    @Override
    public void sendRequest(String... params) {
        // Only params[0] is read: extra arguments are ignored, and an empty array throws.
        QueryCommodityDetailRequest request = new QueryCommodityDetailRequest(mListener);
        request.setParams(params[0]);
        request.httpPost();
    }
}
