/*
 * A generic base for legacy JSON processors. A subclass supplies the request, the result class and
 * two Handler message codes. sendGetRequest, sendPostRequest and sendRequest each fill a request
 * from getRequest with string params and issue it. Responses return through a DefaultJSONListener
 * bound to this object, are parsed with Gson into the subclass's type, and go to the Handler as
 * either the success code with the result or the fail code with a message.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.BaseResult;

import java.util.Map;

public abstract class BaseProcessor<T extends BaseResult> implements IJSONParseOverListener, IJSONSetParameterListener {

    protected HttpListenerAdapter mListener;

    /**
     * Public and assigned once in the constructor. All outcomes, whether success, server failure
     * or parse error, are posted to it.
     */
    public Handler mHandler;

    public BaseProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(BaseProcessor.this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> holderMap) {
    }


    @Override
    public void onParseOver(String resultContent) {
        Gson gson = new Gson();
        T result = gson.fromJson(resultContent, getTClass());
        // For a result with isOK false, the handler receives only error.message, not the result.
        // The fail code therefore carries a String both here and from parserJSONError.
        if (result.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(getSuccessMsgWhat(), result));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(getFailMsgWhat(), result.error.message));
        }
    }

    protected abstract Class<T> getTClass();

    protected abstract int getSuccessMsgWhat();

    protected abstract int getFailMsgWhat();

    @Override
    public void parserJSONError(int errCode, String message) {
        // Parse errors reuse the fail code and discard errCode.
        mHandler.sendMessage(mHandler.obtainMessage(getFailMsgWhat(), message));
    }


    public void sendGetRequest(String... params) {
        // getRequest is called on every send, so the params set here apply to whatever request
        // instance the subclass returns for this call.
        BaseRequest request = getRequest();
        request.setParams(params);
        request.httpGet();
    }

    public void sendPostRequest(String... params) {
        BaseRequest request = getRequest();
        request.setParams(params);
        request.httpPost();
    }

    protected abstract BaseRequest getRequest();


    @Override
    public void sendRequest(String... params) {
        // Behaves the same as sendPostRequest.
        BaseRequest request = getRequest();
        request.setParams(params);
        request.httpPost();
    }
}
