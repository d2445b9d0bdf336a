/*
 * Posts a coupon-save request and turns the reply into a Handler message. sendRequestByParams
 * builds a SaveCouponRequest wired to a DefaultJSONListener that calls back into this object. A
 * parsed reply becomes a SaveCouponsResult sent as message 775, and a parse error sends message
 * 256 with no object. The handler given to the constructor receives both.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.SaveCouponParams;
import com.mivaro.newpos.entity.SaveCouponsResult;

import java.util.Map;

public class SaveCouponProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private Handler mHandler;
    private HttpListenerAdapter mListener;

    /**
     * The listener wraps this object, so the parse callbacks below are reached through it.
     */
    public SaveCouponProcessor(Handler h) {
        mHandler = h;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(String json) {
        // Gson returns null for null or empty input, so message 775 can carry a null result.
        SaveCouponsResult result = new Gson().fromJson(json, SaveCouponsResult.class);
        mHandler.sendMessage(mHandler.obtainMessage(775, result));
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> json) {

    }
    @Override
    public void parserJSONError(int code, String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(256));
    }

    @Override
    public void sendRequest(String... params) {

    }

    /**
     * A fresh request is built on each call, so separate calls do not share parameter objects.
     */
    public void sendRequestByParams(SaveCouponParams params) {
        SaveCouponRequest request = new SaveCouponRequest(mListener);
        request.setParams(params);
        request.httpPost();
    }

}
