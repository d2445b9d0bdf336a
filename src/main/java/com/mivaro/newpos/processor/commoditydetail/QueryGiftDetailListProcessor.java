/*
 * Queries gift details for a commodity and reports to a Handler. A caller fills a
 * QueryGiftDetailListParam and calls sendRequestByParams, which creates a
 * QueryGiftDetailListRequest on the listener built in the constructor, sets the parameter object
 * on it and posts it. The reply string is mapped with Gson in onParseOver(String). Message 937
 * carries the result when it is non-null with isOK true. Message 938, with no payload, covers a
 * null result, a false flag and parser errors.
 */
package com.mivaro.newpos.processor.commoditydetail;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.commmodity.QueryGiftDetailListParam;
import com.mivaro.newpos.entity.commmodity.QueryGiftDetailListResult;

import java.util.Map;

/**
 * File Description : 赠品详情查询
 */
public class QueryGiftDetailListProcessor implements IJSONParseOverListener,
        IJSONSetParameterListener {
    private HttpListenerAdapter mListener;
    private Handler mHandler;

    public QueryGiftDetailListProcessor(Handler handler){
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataHolderMap) {

    }

    @Override
    public void onParseOver(String data) {
        Gson gson = new Gson();
        QueryGiftDetailListResult result = gson.fromJson(data,
                QueryGiftDetailListResult.class);
        // Gson returns null for empty input, and this check sends that case to message 938 rather
        // than dereferencing it.
        if (result != null && result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(937, result));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(938));
        }
    }

    @Override
    public void parserJSONError(int code, String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(938));
    }

    @Override
    public void sendRequest(String... params) {

    }

    public void sendRequestByParams(QueryGiftDetailListParam param) {
        QueryGiftDetailListRequest request = new QueryGiftDetailListRequest(mListener);
        request.setParams(param);
        request.httpPost();
    }


}
