/*
 * Fetches the review list for a commodity detail page and posts the result to a Handler.
 * sendRequest passes its first argument to a FindReviewListRequest built on this processor's
 * listener, where the whole string becomes the requestParam value, and posts it.
 * onParseOver(String) maps the JSON reply with Gson. It sends message 935 with the result when
 * isOK is true and message 936 without a payload otherwise. Parser errors also send message 936.
 */
package com.mivaro.newpos.processor.commoditydetail;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.commmodity.FindReviewListResult;

import java.util.Map;

/**
 * 功能描述: 详情页商品评论查询数据处理
 */
public class FindReviewListProcessor implements IJSONParseOverListener,
        IJSONSetParameterListener {
    private HttpListenerAdapter mListener;
    private Handler mHandler;

    public FindReviewListProcessor(Handler handler){
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataHolderMap) {

    }

    @Override
    public void onParseOver(String data) {
        Gson gson = new Gson();
        FindReviewListResult result = gson.fromJson(data,
                FindReviewListResult.class);
        if (result != null && result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(935
                    , result));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(936));
        }
    }

    @Override
    public void parserJSONError(int code, String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(936));
    }

    @Override
    public void sendRequest(String... params) {
        // An empty argument array throws ArrayIndexOutOfBoundsException here.
        FindReviewListRequest request = new FindReviewListRequest(mListener);
        request.setParams(params[0]);
        request.httpPost();
    }
}
