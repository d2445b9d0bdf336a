/*
 * Submits a cart through SubmitCart2Request and reports through a Handler supplied by the caller.
 * sendRequestByParams builds a fresh request per call. On success the JSON is parsed to
 * SubmitCart2Result and sent as what 811 with it as obj; a parse error sends what 256 with no obj,
 * the same failure code SendSMSProcessor uses.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.SubmitCart2Params;
import com.mivaro.newpos.entity.SubmitCart2Result;

import java.util.Map;

/**
 * 进入pos结算系统
 */

public class SubmitCart2Processor implements IJSONParseOverListener, IJSONSetParameterListener {
    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public SubmitCart2Processor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> datas) {

    }

    @Override
    public void onParseOver(String json) {

        Gson gson = new Gson();
        SubmitCart2Result response = gson.fromJson(json, SubmitCart2Result.class);
        mHandler.sendMessage(mHandler.obtainMessage(811, response));
    }

    @Override
    public void parserJSONError(int errorCode, String httpErrorCode) {
        mHandler.sendMessage(mHandler.obtainMessage(256));
    }

    @Override
    public void sendRequest(String... s) {

    }

    /**
     * The params object is handed to the request as it is; messages arrive on whatever looper the
     * constructor's Handler uses.
     */
    public void sendRequestByParams(SubmitCart2Params params) {
        SubmitCart2Request request = new SubmitCart2Request(mListener);
        request.setParams(params);
        request.httpPost();
    }
}
