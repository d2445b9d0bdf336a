/*
 * Looks up the counties of a city and passes the outcome to an Android Handler. sendRequest takes
 * the city code as its first argument and sends FindCountiesByCityCodeRequest as a POST when
 * DHConfig.isDhYMG is set, else as a GET. The DefaultJSONListener calls back into onParseOver or
 * parserJSONError. Success posts message 790 with a CountyResult. Every failure (a server error,
 * bad JSON or a parser error) posts 791 with a Bundle under "errorMsg".
 */
package com.mivaro.newpos.processor.address;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.CountyResult;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FindCountiesByCityCodeProcessor implements IJSONParseOverListener, 
   IJSONSetParameterListener{

    private Handler mHandler;
    private HttpListenerAdapter mListener;
    
    public FindCountiesByCityCodeProcessor (Handler mHandler) {
        this.mHandler = mHandler;
        this.mListener = new DefaultJSONListener(this);
    }
    
    @Override
    public void onParseOver(String resultContent) {
        try {
            JSONObject errorObject = null;
            // Text that is not a JSON object throws JSONException here, which ends in the same
            // failure message as a server error.
            JSONObject responseJson = new JSONObject(resultContent);
            Message msg;
            // A missing or non-boolean isOK throws JSONException. A missing error or message does
            // the same. The catch logs it and sends the handler a failure message.
            boolean isOK = responseJson.getBoolean("isOK");
            if (isOK) {
                Gson gson = new Gson();
                // The raw text is parsed a second time, this time by Gson into the typed result.
                CountyResult result = gson.fromJson(resultContent, CountyResult.class);
                msg = Message.obtain(mHandler);
                msg.setTarget(mHandler);
                msg.what = 790;
                msg.obj = result;
                mHandler.sendMessage(msg);
            } else {
                errorObject = responseJson.getJSONObject("error");
                // The code value is discarded, but a missing code still throws and is reported as
                // a failure.
                errorObject.getString("code");
                String errMsg = errorObject.getString("message");
                Bundle data = new Bundle();
                data.putString("errorMsg", errMsg);
                msg = Message.obtain();
                msg.setTarget(mHandler);
                msg.what = 791;
                msg.obj = data;
                mHandler.sendMessage(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendFailure(e.getMessage());
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> arg0) {}

    @Override
    public void parserJSONError(int errCode, String message) {
        // Only the message is passed on; errCode does not reach the handler.
        sendFailure(message);
    }

    /**
     * Builds the same 791 message with an "errorMsg" Bundle that a server error produces, so the
     * handler sees one failure shape.
     */
    private void sendFailure(String errMsg) {
        Bundle data = new Bundle();
        data.putString("errorMsg", errMsg);
        Message msg = Message.obtain();
        msg.setTarget(mHandler);
        msg.what = 791;
        msg.obj = data;
        mHandler.sendMessage(msg);
    }

    @Override
    public void sendRequest(String... params) {
        FindCountiesByCityCodeRequest request = new FindCountiesByCityCodeRequest(mListener);
        request.setParams(params[0]);
        // The method follows the same flag the request uses: a JSON body with the flag set, form
        // pairs without it.
        if (DHConfig.isDhYMG) {
            request.httpPost();
        } else {
            request.httpGet();
        }
    }
}
