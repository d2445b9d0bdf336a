/*
 * Fetches the child products of a bundle item and hands the outcome to a callback on the main
 * thread. The two-string sendRequest builds a QryChildProductRequest with this object's listener
 * and posts it. Parse and error results come back through onParseOver and parserJSONError, which
 * post Runnables to a Handler bound to the main Looper, so processCallback runs there whichever
 * thread delivered the response.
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
import com.mivaro.newpos.entity.ChildProductResult;

import java.util.Map;

public class QryChildProductProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    /**
     * The field initializer runs before the constructor body, so the listener already exists when
     * the callback is stored.
     */
    protected HttpListenerAdapter mListener = new DefaultJSONListener(this);
    public Handler mHandler;


    @FunctionalInterface
    public interface OnQryChildProductCallback {
        /**
         * isSuccess true comes with a result and an empty message; false comes with a null result
         * and the error text.
         */
        void processCallback(boolean isSuccess, ChildProductResult result, String errorMsg);
    }

    private OnQryChildProductCallback childProductCallback;

    public QryChildProductProcessor(OnQryChildProductCallback callback) {
        childProductCallback = callback;
        mHandler = new Handler(Looper.getMainLooper());
    }


    /*
     * (非 Javadoc)
     *
     * @see com.mivaro.framework.json.IJSONParseOverListener#onParseOver(java.lang.String)
     */
    @Override
    public void onParseOver(String json) {
        final ChildProductResult result = new Gson().fromJson(json, ChildProductResult.class);
        // The isOK flag from the parsed body picks the path; a false flag is a server-side
        // failure, reported with result.error.message.
        if (result.isOK) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The callback is checked inside run, so a null callback makes the posted work
                    // do nothing.
                    if (childProductCallback != null) {
                        childProductCallback.processCallback(true, result, "");
                    }
                }
            });
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (childProductCallback != null) {
                        // result.error.message is read when the Runnable runs on the main thread,
                        // not when it is posted.
                        childProductCallback.processCallback(false, null, result.error.message);
                    }
                }
            });
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see com.mivaro.framework.json.IJSONParseOverListener#onParseOver(java.util.Map)
     */
    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
    }

    @Override
    public void parserJSONError(int errorCode, final String errorMsg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (childProductCallback != null) {
                    // errorCode is not forwarded; only the message reaches the callback.
                    childProductCallback.processCallback(false, null, errorMsg);
                }
            }
        });
    }

    /*
     * (非 Javadoc)
     *
     * @see com.mivaro.framework.json.IJSONSetParameterListener#sendRequest(java.lang.String[])
     */
    @Override
    public void sendRequest(String... params) {
    }

    /**
     * This overload is the one that sends; the varargs sendRequest above has an empty body.
     */
    public void sendRequest(String supplierCode, String kitPartNumber) {
        QryChildProductRequest childProductRequest = new QryChildProductRequest(mListener);
        childProductRequest.setParams(supplierCode, kitPartNumber);
        childProductRequest.httpPost();
    }
}
