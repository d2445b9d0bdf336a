/*
 * Polls the result of a Lakala payment: sendRequest(QueryLakalaPayResultParam) posts the request,
 * and the DefaultJSONListener routes the reply to onParseOver or parserJSONError. A successful
 * reply sends its status string to the handler as what 928, and status "5" is posted 2000 ms later
 * instead of at once. A failed reply or a JSON error sends what 929. The varargs sendRequest does
 * nothing, so callers must use the typed overload.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.entity.QueryLakalaPayResultParam;
import com.mivaro.payment.processor.request.QueryLakalaPayResultRequest;
import com.mivaro.payment.processor.result.QueryLakalaPayResult;

import java.util.Map;

public class QueryLakalaPayResultProcessor implements IJSONParseOverListener,
        IJSONSetParameterListener {

    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public QueryLakalaPayResultProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(String msg) {
        Gson gson = new Gson();
        QueryLakalaPayResult result = gson.fromJson(msg,
                QueryLakalaPayResult.class);
        if (result.isOK) {
            // equals is called on the status itself, so on an OK reply both data and status must
            // be non-null.
            if (result.data.status.equals("5")) {
                mHandler.sendMessageDelayed(mHandler.obtainMessage(
                        928, result.data.status), 2 * 1000);
            } else {
                mHandler.sendMessage(mHandler.obtainMessage(
                        928, result.data.status));
            }
        } else {
            // The payload here is the error object, while parserJSONError posts a String under the
            // same what 929, so the handler must check the payload's type.
            mHandler.sendMessage(mHandler.obtainMessage(
                    929, result.error));
        }
    }

    /**
     * Does nothing; requests go out only through the QueryLakalaPayResultParam overload below.
     */
    @Override
    public void sendRequest(String... params) {
    }

    @Override
    public void parserJSONError(int flag, String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(
                929, "服务器繁忙"));
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> arg0) {

    }


    /**
     * Each call builds a new request bound to the shared listener, so every reply comes back to
     * the same onParseOver.
     */
    public void sendRequest(QueryLakalaPayResultParam param) {
        QueryLakalaPayResultRequest request = new QueryLakalaPayResultRequest(
                mListener);
        request.setParams(param);
        request.httpPost();
    }
}
