/*
 * Fetches a price through QueryOnlinePriceRequest and hands the parsed OfflinePriceResult to a
 * listener on the main thread. sendRequest builds the request around a DefaultJSONListener that
 * wraps this object. The JSON text comes back through onParseOver, which parses it with Gson and
 * posts the result, while failures arrive through parserJSONError.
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
import com.mivaro.newpos.entity.OfflinePriceResult;

import java.util.Map;

public class DetailQueryOnlinePriceProcessor implements IJSONParseOverListener, IJSONSetParameterListener {


    private HttpListenerAdapter httpListenerAdapter;
    private QueryOfflinePriceProcessor.OfflinePriceListener mOnlinePriceListener;

    public DetailQueryOnlinePriceProcessor(QueryOfflinePriceProcessor.OfflinePriceListener listener) {
        mOnlinePriceListener = listener;
        httpListenerAdapter = new DefaultJSONListener(this);
    }

    /**
     * Field initializers run before the constructor body, so this handler bound to the main looper
     * exists before any request is sent.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void sendRequest(String... strings) {

    }

    @Override
    public void parserJSONError(int errorCode, String error) {
        // No result could be parsed, so the listener receives an empty result on the main looper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnlinePriceListener != null) {
                    mOnlinePriceListener.processPrice(new OfflinePriceResult());
                }
            }
        });
    }

    @Override
    public void onParseOver(final String jsonString) {
        // Gson parses on whichever thread delivers this callback; only the listener call is moved
        // to the main looper.
        final OfflinePriceResult offlinePriceResult = new Gson().fromJson(jsonString, OfflinePriceResult.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A null listener makes the posted task do nothing.
                if (mOnlinePriceListener != null) {
                    mOnlinePriceListener.processPrice(offlinePriceResult);
                }
            }
        });

    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {
    }


    public void sendRequest(String customerCode, String storeCode, String sn, String price, Context context) {
        QueryOnlinePriceRequest priceRequest = new QueryOnlinePriceRequest(httpListenerAdapter);
        // The fifth argument is always false in this path.
        priceRequest.setParams(customerCode, storeCode, sn, price, false, context);
        priceRequest.httpPost();
    }
}
