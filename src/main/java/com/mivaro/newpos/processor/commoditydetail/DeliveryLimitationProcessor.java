/*
 * Queries delivery limitations for a commodity and reports the outcome to a Handler. A caller
 * passes a filled parameter object to sendRequestByParams, which builds a
 * DeliveryLimitationRequest bound to the listener made in the constructor and posts it. The reply
 * arrives as raw JSON in onParseOver(String) and is mapped with Gson. Message 939 carries the
 * result on success. A false isOK flag, a null parse or a parser error each send message 940 with
 * no payload.
 */
package com.mivaro.newpos.processor.commoditydetail;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.commmodity.DeliveryLimitationParam;
import com.mivaro.newpos.entity.commmodity.DeliveryLimitationResult;

import java.util.Map;

/**
 * File Description : 配送限制查询
 */
public class DeliveryLimitationProcessor implements IJSONParseOverListener,
        IJSONSetParameterListener {
    private HttpListenerAdapter mListener;
    private Handler mHandler;

    public DeliveryLimitationProcessor(Handler handler){
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataHolderMap) {

    }

    @Override
    public void onParseOver(String data) {
        Gson gson = new Gson();
        DeliveryLimitationResult result = gson.fromJson(data,
                DeliveryLimitationResult.class);
        // Gson yields null for empty input, so the null check sends that case to the failure
        // message along with a false isOK.
        if (result != null && result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(939, result));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(940));
        }
    }

    @Override
    public void parserJSONError(int code, String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(940));
    }

    @Override
    public void sendRequest(String... params) {

    }

    public void sendRequestByParams(DeliveryLimitationParam param) {
        DeliveryLimitationRequest request = new DeliveryLimitationRequest(mListener);
        request.setParams(param);
        request.httpPost();
    }


}
