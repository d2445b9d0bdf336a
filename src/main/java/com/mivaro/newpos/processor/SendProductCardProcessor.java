/*
 * Sends a commodity card request and hands the parsed SendProductCardResult to a listener on the
 * main thread. sendRequest(code, type) builds a fresh SendProductCardRequest wired to a
 * DefaultJSONListener around this object. The JSON callbacks parse with Gson and post the result,
 * or null on a parse error, through a Handler bound to the main looper.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.SendProductCardResult;

import java.util.Map;

public class SendProductCardProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    /**
     * Bound to the main looper, so listener calls run on the UI thread whatever thread delivers
     * the parse callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private HttpListenerAdapter listenerAdapter;
    private SendProductCardListener mSendProductCardListener;

    public SendProductCardProcessor(SendProductCardListener listener) {
        mSendProductCardListener = listener;
        listenerAdapter = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> datas) {

    }

    @Override
    public void onParseOver(String json) {
        Gson gson = new Gson();
        // Gson throws JsonSyntaxException on malformed text before anything is posted, so the
        // listener is not called on that path.
        final SendProductCardResult mProductCardResult = gson.fromJson(json, SendProductCardResult.class);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mSendProductCardListener != null) {
                    mSendProductCardListener.processProductCard(mProductCardResult);
                }
            }
        });

    }

    @Override
    public void parserJSONError(int errorCode, String httpErrorCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mSendProductCardListener != null) {
                    // An error reaches the listener as a null result, so implementations must
                    // handle null; errorCode and httpErrorCode are dropped.
                    mSendProductCardListener.processProductCard(null);
                }
            }
        });
    }

    @Override
    public void sendRequest(String... s) {

    }

    /**
     * Each call makes a new request object; no request state is kept between sends.
     */
    public void sendRequest(String commodityCode, String commodityType) {
        SendProductCardRequest request = new SendProductCardRequest(listenerAdapter);
        request.setParams(commodityCode, commodityType);
        request.httpPost();
    }

    @FunctionalInterface
    public interface SendProductCardListener {
        void processProductCard(SendProductCardResult result);
    }

}
