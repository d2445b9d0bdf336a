/*
 * Fetches available coupons and reports to the caller's Handler. sendRequestByParams builds a
 * QryCouponsRequest with this object's listener and posts it. A parsed body goes out as message
 * 777 with a QryCouponsResult in obj; any parse or transport error goes out as message 256 with no
 * payload.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.QryCouponsParams;
import com.mivaro.newpos.entity.QryCouponsResult;

import java.util.Map;

public class QryCouponsProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    private HttpListenerAdapter mListener;
    private Handler mHandler;

    public QryCouponsProcessor(Handler handler) {
        this.mHandler = handler;
        // One listener, built from this processor, is shared by every request it sends.
        this.mListener = new DefaultJSONListener(this);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.mivaro.framework.json.IJSONParseOverListener#onParseOver(java.lang.String)
     */
    @Override
    public void onParseOver(String json) {
        QryCouponsResult result = new Gson().fromJson(json, QryCouponsResult.class);
        mHandler.sendMessage(mHandler.obtainMessage(777, result));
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
    public void parserJSONError(int errorCode, String errorMsg) {
        // Neither errorCode nor errorMsg is passed on; the handler sees only the message code.
        mHandler.sendMessage(mHandler.obtainMessage(256));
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
     * This is the entry point that sends; the varargs sendRequest has an empty body.
     */
    public void sendRequestByParams(QryCouponsParams params) {
        QryCouponsRequest req = new QryCouponsRequest(mListener);
        req.setParams(params);
        req.httpPost();
    }

}
