/*
 * Runs the share-detail query and reports to an Android Handler. sendRequest posts a
 * QueryShareDetailRequest built around the listener that wraps this object. Success posts what 922
 * with the parsed result, and either failure path posts 923.
 */
package com.mivaro.newpos.processor.pay;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.QueryShareDetailResult;
import com.mivaro.newpos.processor.QueryShareDetailRequest;

import java.util.Map;

public class QueryShareDetailProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public QueryShareDetailProcessor(Handler handler) {
        super();
        this.mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> variousJSONBeans) {

    }

    @Override
    public void parserJSONError(int code, String msg) {
        // Parse errors ignore the given code and message and always send the same fixed text.
        mHandler.sendMessage(mHandler.obtainMessage(923, "服务器繁忙"));
    }

    @Override
    public void onParseOver(String beanName) {
        QueryShareDetailResult result = new Gson().fromJson(beanName, QueryShareDetailResult.class);
        BaseResult result1 = result;
        if (result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(922, result1));
        } else {
            // A server-reported failure sends only the error message text. Receivers of 923
            // therefore get a String, not a Bundle, in both failure paths.
            mHandler.sendMessage(mHandler.obtainMessage(923, result1.error.message));
        }

    }

    @Override
    public void sendRequest(String... params) {
        QueryShareDetailRequest request = new QueryShareDetailRequest(mListener);
        // The first two params are passed on in order; fewer than two throws
        // ArrayIndexOutOfBoundsException.
        request.setParams( params[ 0 ] ,params[ 1 ]  );
        request.httpPost();
    }
}
