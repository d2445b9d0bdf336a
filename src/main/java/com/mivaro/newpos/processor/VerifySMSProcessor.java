/*
 * Checks whether an SMS verification code is correct. sendRequest takes card number, member number
 * and code, in that order, and always posts VerifySMSRequest. The response is parsed into a
 * CheckEmployeeResult and sent as message 772. Errors send message 256 with no payload.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.CheckEmployeeResult;

import java.util.Map;

/**
 * 校验校验码是否正确
 */
public class VerifySMSProcessor implements IJSONParseOverListener, IJSONSetParameterListener {
    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public VerifySMSProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataHolders) {

    }

    @Override
    public void onParseOver(String result) {
        Gson gson = new Gson();
        // An empty body gives a null result, which is still sent as the obj of 772.
        CheckEmployeeResult r = gson.fromJson(result, CheckEmployeeResult.class);
        mHandler.sendMessage(mHandler.obtainMessage(772, r));
    }

    @Override
    public void parserJSONError(int errorType, String message) {
        // The error type and text are not passed on.
        mHandler.sendMessage(mHandler.obtainMessage(256));
    }

    @Override
    public void sendRequest(String... params) {
        VerifySMSRequest request = new VerifySMSRequest(mListener);
        // Requires at least three elements, in this order; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        request.setParams(params[0], params[1], params[2]);
        // The method is always POST; VerifySMSRequest itself decides whether the values go in a
        // JSON body or as form pairs.
        request.httpPost();
    }
}
