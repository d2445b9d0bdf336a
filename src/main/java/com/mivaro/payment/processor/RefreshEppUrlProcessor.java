/*
 * Re-fetches EPP payment information: sendRequest(String) posts a RefreshEppUrlRequest carrying
 * the pay info, and the DefaultJSONListener returns the reply to onParseOver. A successful
 * GetEppPayUrlResult sends its data to the handler as what 868. A failed reply sends the server's
 * error message as 869, and a JSON error sends 869 with a fixed busy text.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.processor.request.RefreshEppUrlRequest;
import com.mivaro.payment.processor.result.GetEppPayUrlResult;

import java.util.Map;

/**
 * 重新获取EPP支付信息
 */
public class RefreshEppUrlProcessor implements IJSONParseOverListener,
        IJSONSetParameterListener {

    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public RefreshEppUrlProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(String msg) {
        Gson gson = new Gson();
        GetEppPayUrlResult result = gson.fromJson(msg, GetEppPayUrlResult.class);
        if (result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(
                    868, result.data));
        } else {
            // result.error must be present whenever isOK is false, because its message is read
            // directly.
            mHandler.sendMessage(mHandler.obtainMessage(
                    869, result.error.message));
        }
    }

    /**
     * Does nothing; a call with exactly one String binds to the sendRequest(String) overload
     * below, because Java prefers a non-varargs match.
     */
    @Override
    public void sendRequest(String... params) {
    }

    @Override
    public void parserJSONError(int flag, String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(
                869, "服务器繁忙"));
    }

    @Override
    public void onParseOver(
            Map<String, DefaultJSONParser.JSONDataHolder> arg0) {

    }


    /**
     * Each call builds a new request bound to the shared listener and posts it at once.
     */
    public void sendRequest(String payInfo) {
        RefreshEppUrlRequest request = new RefreshEppUrlRequest(
                mListener);
        request.setParams(payInfo);
        request.httpPost();
    }
}
