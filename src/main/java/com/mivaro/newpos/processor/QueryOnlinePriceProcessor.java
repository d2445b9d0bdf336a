/*
 * Fetches a commodity's online price and passes the OnlinePriceResult, with a flag for whether
 * salesType was "20", to an OnlinePriceListener on the main thread. The four-argument sendRequest
 * records that flag, fills a QueryOnlinePriceRequest and posts it. The reply returns through the
 * adapter into onParseOver(String), which parses with Gson and posts delivery to the main looper.
 */
package com.mivaro.newpos.processor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.OnlinePriceResult;

import java.util.Map;

public class QueryOnlinePriceProcessor implements IJSONParseOverListener,IJSONSetParameterListener {
    private HttpListenerAdapter httpListenerAdapter;
    private OnlinePriceListener mOnlinePriceListener;
    /**
     * Written by sendRequest and read by the posted callback when it runs, so it reflects the
     * latest sendRequest call at that moment.
     */
    private boolean isEbuyPrice=true;

    private Handler handler = new Handler(Looper.getMainLooper());

    public QueryOnlinePriceProcessor(OnlinePriceListener onlinePriceListener){
        mOnlinePriceListener = onlinePriceListener;
        httpListenerAdapter = new DefaultJSONListener(this);
    }
    @Override
    public void onParseOver(String json) {
        final OnlinePriceResult result = new Gson().fromJson(json,OnlinePriceResult.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(mOnlinePriceListener !=null)
                    mOnlinePriceListener.processPrice(result,isEbuyPrice);
            }
        });
    }

    @Override
    public void parserJSONError(int errorCode, String errorInfo) {
    }

    @Override
    public void sendRequest(String... parames) {

    }
    public void sendRequest(String commonCmmdtyCode,String cityCode,String salesType, Context context) {
        // salesType must not be null; "20" gives true and anything else gives false.
        isEbuyPrice = salesType.equals("20");
        QueryOnlinePriceRequest request = new QueryOnlinePriceRequest(httpListenerAdapter);
        // An empty store number with ebuyFlage true makes bizCode "0000000000", and type is "1"
        // only when salesType is "10".
        request.setParams("",commonCmmdtyCode,cityCode,salesType,true,context);
        request.httpPost();
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonDataHolders) {

    }

    @FunctionalInterface
    public interface OnlinePriceListener{
        void processPrice(OnlinePriceResult onlinePriceResult,Boolean isEbuyPrice);
    }
    
}
