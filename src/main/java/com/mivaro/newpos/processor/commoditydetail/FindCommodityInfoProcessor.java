/*
 * Looks up information for a single commodity and posts the outcome to a Handler. sendRequest
 * takes the commodity code and the supplier code as its first two arguments, sets them on a
 * FindCommodityInfoRequest bound to this processor's listener and posts it. The JSON reply is
 * mapped with Gson in onParseOver(String). An OK result goes out as message 933 carrying the
 * result. A null result, a false isOK flag or a parser error goes out as message 934 with no
 * payload.
 */
package com.mivaro.newpos.processor.commoditydetail;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.commmodity.FindCommodityInfoResult;

import java.util.Map;

/**
 * 功能描述: 单品信息查询数据处理类
 */
public class FindCommodityInfoProcessor implements IJSONParseOverListener,
        IJSONSetParameterListener {

    private HttpListenerAdapter mListener;
    private Handler mHandler;

    public FindCommodityInfoProcessor(Handler handler){
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataHolderMap) {

    }

    @Override
    public void onParseOver(String data) {
        Gson gson = new Gson();
        FindCommodityInfoResult result = gson.fromJson(data,
                FindCommodityInfoResult.class);
        if (result != null && result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(933
                    , result));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(934));
        }
    }

    @Override
    public void parserJSONError(int code, String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(934));
    }

    @Override
    public void sendRequest(String... params) {
        // At least two arguments are required; fewer throw ArrayIndexOutOfBoundsException before
        // any request is built.
        FindCommodityInfoRequest request = new FindCommodityInfoRequest(mListener);
        request.setParams(params[0], params[1]);
        request.httpPost();
    }
}
