/*
 * Queries a cart by cart number and reports the outcome to the Handler given at construction.
 * sendRequest packs five positional strings into a Cart2Param and posts it through a QryCart2Req
 * that uses this object's DefaultJSONListener. Success arrives as raw JSON in onParseOver and goes
 * out as message 821 carrying a SubmitCarResult; parserJSONError goes out as message 1002 carrying
 * a Bundle.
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
import com.mivaro.newpos.entity.Cart2Param;
import com.mivaro.newpos.entity.SubmitCarResult;

import java.util.Map;

public class QryCart2Processor2 implements IJSONParseOverListener, IJSONSetParameterListener {
    private HttpListenerAdapter mListener;
    private Handler mHandler;
    
    public QryCart2Processor2(Handler handler) {
        mHandler = handler;
        // One listener, built from this processor, is shared by every request that sendRequest
        // creates.
        mListener = new DefaultJSONListener(this);
    }
    
    @Override
    public void onParseOver(String json) {
        SubmitCarResult result = new Gson().fromJson(json, SubmitCarResult.class);
        
        mHandler.sendMessage(mHandler.obtainMessage(821, result));
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {

    }

    @Override
    public void parserJSONError(int errorCode, String errorMsg) {
        Message msg = mHandler.obtainMessage(1002);
        Bundle bundle = new Bundle();
        // The int code becomes text by concatenation, so 404 is stored as "404"; the Bundle
        // travels in msg.obj rather than setData.
        bundle.putString("error_code", errorCode + "");
        bundle.putString("error_msg", errorMsg);
        msg.obj = bundle;
        mHandler.sendMessage(msg);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.mivaro.framework.json.IJSONSetParameterListener#sendRequest(java.lang.String[])
     */
    @Override
    public void sendRequest(String... params) {
        QryCart2Req req = new QryCart2Req(mListener);
        Cart2Param param = new Cart2Param();
        // Positions are fixed: cart number, member id, store code, employee number, return-coupon
        // flag; fewer than five strings throws ArrayIndexOutOfBoundsException.
        param.setCart2No(params[0]);
        param.setMemberId(params[1]);
        param.setStoreCode(params[2]);
        param.setEmployeeNo(params[3]);
        param.setReturnCouponFlag(params[4]);
        req.setParams(param);
        req.httpPost();
    }

}
