/*
 * Looks up a commodity's offline price and hands the parsed OfflinePriceResult to an
 * OfflinePriceListener on the main thread. Callers use the six-argument sendRequest, which fills a
 * QueryOfflinePriceRequest and posts it. The reply arrives in onParseOver(String) through the
 * listener adapter that wraps this processor. Gson parsing happens on the callback's thread; only
 * delivery is moved to the main looper.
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

public class QueryOfflinePriceProcessor implements IJSONParseOverListener,IJSONSetParameterListener {

    private HttpListenerAdapter listenerAdapter;
    private OfflinePriceListener mOfflinePriceListener;

    /**
     * Bound to the main looper, so processPrice runs on the UI thread whichever thread parsed the
     * reply.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public QueryOfflinePriceProcessor(OfflinePriceListener offlinePriceListener){
        mOfflinePriceListener = offlinePriceListener;
        listenerAdapter = new DefaultJSONListener(this);
    }
    @Override
    public void onParseOver(String json) {
        final OfflinePriceResult result = new Gson().fromJson(json,OfflinePriceResult.class);

        handler.post(new Runnable() {
            @Override
            public void run() {
                // When no listener was given, the parsed result is dropped.
                if (mOfflinePriceListener != null)
                    mOfflinePriceListener.processPrice(result);
            }
        });
    }

    @Override
    public void parserJSONError(int errorCode, String errorInfo) {
        final OfflinePriceResult offlinePriceResult = new OfflinePriceResult();

    }

    @Override
    public void sendRequest(String... parames) {

    }

    /**
     * Each call builds a fresh request, so lookups never share a params object. Argument order
     * matters: type becomes the body's delivery field and originalSource becomes its type field.
     */
    public void sendRequest(String cmmdtyCode, String cityCode, String area, String type, String originalSource, Context context) {
        QueryOfflinePriceRequest request = new QueryOfflinePriceRequest(listenerAdapter);
        request.setParams(cmmdtyCode,cityCode,area,type,originalSource,context);
        request.httpPost();
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonDataHolders) {

    }

    @FunctionalInterface
    public interface OfflinePriceListener{
        void processPrice(OfflinePriceResult offlinePriceResult);
    }
}
