/*
 * Base for processors that build a request, send it, parse the JSON reply with Gson into the
 * subclass's result type and report back through a Handler. A subclass supplies the request, the
 * result class and two message codes. The listener created in the constructor feeds the reply text
 * back into onParseOver. Success posts the whole result object, while a failed result or a parse
 * error posts only an error message string.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;

import java.util.Map;

/**
 * 根据提供的对应返回数据类的class发起请求和处理返回
 *
 */

public abstract class BaseProcessor<T extends BaseResult> implements IJSONParseOverListener, IJSONSetParameterListener {
    public Handler mHandler;
    protected HttpListenerAdapter mListener;

    public BaseProcessor(Handler handler) {
        this.mHandler = handler;
        // Created once per processor and passed to each request from getRequest, so every reply
        // returns to this instance.
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(String json) {
        Gson gson = new Gson();
        T t = gson.fromJson(json, getTClass());
        // A reply with isOK false must carry error, because its message is read without a check.
        if (t.isOK) {
            mHandler.sendMessage(mHandler.obtainMessage(getSuccessMsgWhat(), t));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(getFailMsgWhat(), t.error.message));
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> body) {

    }

    @Override
    public void parserJSONError(int errorCode, String errorMes) {
        mHandler.sendMessage(mHandler.obtainMessage(getFailMsgWhat(), errorMes));
    }

    @Override
    public void sendRequest(String... orderNo) {
        BaseRequest request = getRequest();
        request.setParams(orderNo);
        request.httpPost();
    }

    /**
     * 由子类提供java返回类
     *
     * @return 子类请求返回对应的java类
     */
    protected abstract Class<T> getTClass();


    /**
     * 由子类构造对应的request
     *
     * @return 子类请求request
     */
    protected abstract BaseRequest getRequest();

    protected abstract int getFailMsgWhat();

    protected abstract int getSuccessMsgWhat();

    /**
     * A new request is built on every call, so one processor can send several requests;
     * sendRequest performs the same POST.
     */
    public void sendPostRequest(String... params) {
        BaseRequest request = getRequest();
        request.setParams(params);
        request.httpPost();
    }

    public void sendGetRequest(String... params) {
        BaseRequest request = getRequest();
        request.setParams(params);
        request.httpGet();
    }
}
