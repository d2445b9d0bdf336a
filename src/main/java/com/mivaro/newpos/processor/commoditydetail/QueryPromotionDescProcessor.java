/*
 * Fetches a promotion description and delivers it to a Handler. A caller builds a
 * QueryPromotionDescParam and calls sendRequestByParams, which sets it on a
 * QueryPromotionDescRequest created on this processor's listener and posts it. onParseOver(String)
 * maps the reply with Gson, and message 941 carries an OK result. Message 942 is sent for a result
 * that is not OK, with that result still attached, which is null when Gson parsed nothing. Parser
 * errors also send message 942, with no object attached.
 */
package com.mivaro.newpos.processor.commoditydetail;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.commmodity.QueryPromotionDescParam;
import com.mivaro.newpos.entity.commmodity.QueryPromotionDescResult;

import java.util.Map;

/**
 * File Description : 获取活动描述
 */
public class QueryPromotionDescProcessor implements IJSONParseOverListener,
        IJSONSetParameterListener {
    private HttpListenerAdapter mListener;
    private Handler mHandler;

    public QueryPromotionDescProcessor(Handler handler){
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataHolderMap) {

    }

    @Override
    public void onParseOver(String data) {
        Gson gson = new Gson();
        QueryPromotionDescResult result = gson.fromJson(data,
                QueryPromotionDescResult.class);
        if (result != null && result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(941, result));
        } else {
            // Unlike on the parser error path, the object attached here is either a non-null
            // result with isOK false or null, so receivers of message 942 must handle both cases.
            mHandler.sendMessage(mHandler.obtainMessage(942, result));
        }
    }

    @Override
    public void parserJSONError(int code, String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(942));
    }

    @Override
    public void sendRequest(String... params) {

    }

    public void sendRequestByParams(QueryPromotionDescParam param) {
        QueryPromotionDescRequest request = new QueryPromotionDescRequest(mListener);
        request.setParams(param);
        request.httpPost();
    }


}
