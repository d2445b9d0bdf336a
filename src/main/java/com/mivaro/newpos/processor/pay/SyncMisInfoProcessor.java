/*
 * Sends a raw text body plus two query values to the server and reports to an Android Handler. The
 * three-argument sendRequest configures and posts a SyncMisInfoRequest. Its reply arrives in
 * onParseOver, which posts what 858. Parse errors post 859 with a fixed text.
 */
package com.mivaro.newpos.processor.pay;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.BaseResult;

import java.util.Map;

/**
 * 同步第三方消息到服务端
 */
public class SyncMisInfoProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public SyncMisInfoProcessor(Handler handler) {
        super();
        this.mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonDataHolders) {

    }

    @Override
    public void parserJSONError(int code, String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(859, "服务器繁忙"));
    }

    @Override
    public void onParseOver(String s) {
        //解析
        BaseResult result = new Gson().fromJson(s, BaseResult.class);
        // 858 is posted with the parsed BaseResult whether or not it is OK, so the receiver has to
        // check isOK itself.
        mHandler.sendMessage(mHandler.obtainMessage(858, result));
    }

    /**
     * 同步第三方消息到服务端
     * @param merchantNo        作为 memCardNo 传递
     * @param transFlowNo       作为 payCode 传递
     * @param misInfo           请求体
     */
    public void sendRequest(String merchantNo, String transFlowNo , String misInfo) {
        SyncMisInfoRequest request = new SyncMisInfoRequest(mListener);
        // Both setters must run before httpPost, because the request's getAction and getPostJSON
        // read the values they store.
        request.setParams( merchantNo , transFlowNo );
        request.setMisInfo( misInfo );
        request.httpPost();

    }

    @Override
    public void sendRequest(String... args) {

    }
}
