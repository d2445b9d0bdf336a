/*
 * Sends an add-to-cart POST and passes its outcome to a Handler. sendRequestByParams wraps the
 * DefaultJSONListener made in the constructor, which is given this processor as its callback
 * target, in a new OrderRequest. A parsed string body becomes an OrderResult posted as message
 * 772. A parse error posts message 256 with no payload.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.AddShopCartParams;
import com.mivaro.newpos.entity.OrderResult;

import java.util.Map;

public class OrderProcessor implements IJSONParseOverListener,IJSONSetParameterListener {

    private HttpListenerAdapter mListener;

    private Handler mHandler;

    public OrderProcessor(Handler mHandler) {
        this.mHandler = mHandler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void sendRequest(String... strings) {

    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {

    }

    @Override
    public void onParseOver(String s) {
        // Gson maps the body onto OrderResult by field name, so keys absent from the response
        // leave those fields at their defaults.
        OrderResult orderResult =  new Gson().fromJson(s,OrderResult.class);
        mHandler.sendMessage(mHandler.obtainMessage(772,orderResult));
    }

    @Override
    public void parserJSONError(int i, String s) {
        // Only the what code separates this from the success message, because the message carries
        // no object.
        mHandler.sendMessage(mHandler.obtainMessage(256));
    }

    public void sendRequestByParams(AddShopCartParams params){
        OrderRequest request = new OrderRequest(mListener);
        request.setParams(params);
        request.httpPost();
    }
}
