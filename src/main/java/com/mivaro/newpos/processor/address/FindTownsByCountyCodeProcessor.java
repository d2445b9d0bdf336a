/*
 * Looks up the towns of a county and passes the outcome to an Android Handler. sendRequest takes
 * the county code as its first argument and sends FindTownsByCountyCodeRequest as a POST when
 * DHConfig.isDhYMG is set, else as a GET. The DefaultJSONListener calls back into onParseOver or
 * parserJSONError. Success posts message 792 with a TownResult. Every failure (a server error, bad
 * JSON or a parser error) posts 793 with a Bundle under "errorMsg".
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
import com.mivaro.newpos.entity.TownResult;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FindTownsByCountyCodeProcessor implements IJSONParseOverListener, 
   IJSONSetParameterListener{

    private Handler mHandler;
    private HttpListenerAdapter mListener;
    
    public FindTownsByCountyCodeProcessor(Handler handler) {
        this.mHandler = handler;
        this.mListener = new DefaultJSONListener(this);
    }
    
    @Override
    public void onParseOver(String resultContent) {
        try {
            JSONObject errorObject = null;
            // Text that is not a JSON object throws JSONException here and is reported the same
            // way as a server error.
            JSONObject responseJson = new JSONObject(resultContent);
            Message msg;
            // A missing or non-boolean isOK throws JSONException. A missing error or message does
            // the same. The catch logs it and posts a failure message to the handler.
            boolean isOK = responseJson.getBoolean("isOK");
            if (isOK) {
                Gson gson = new Gson();
                // The raw text is parsed again by Gson into the typed town list result.
                TownResult result = gson.fromJson(resultContent, TownResult.class);
                msg = Message.obtain(mHandler);
                msg.setTarget(mHandler);
                msg.what = 792;
                msg.obj = result;
                mHandler.sendMessage(msg);
            } else {
                errorObject = responseJson.getJSONObject("error");
                // The code value is discarded, but a missing code still throws and leads to the
                // failure message.
                errorObject.getString("code");
                String errMsg = errorObject.getString("message");
                Bundle data = new Bundle();
                data.putString("errorMsg", errMsg);
                msg = Message.obtain();
                msg.setTarget(mHandler);
                msg.what = 793;
                msg.obj = data;
                mHandler.sendMessage(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Bundle data = new Bundle();
            data.putString("errorMsg", e.getMessage());
            // This obtain overload sets target, what and obj in one call, giving the same 793
            // shape as a server error.
            Message msg = Message.obtain(mHandler, 793, data);
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> arg0) {}

    @Override
    public void parserJSONError(int errCode, String message) {
        // Only message is forwarded; errCode does not reach the handler.
        Bundle data = new Bundle();
        data.putString("errorMsg", message);
        mHandler.sendMessage(Message.obtain(mHandler, 793, data));
    }

    @Override
    public void sendRequest(String... params) {
        FindTownsByCountyCodeRequest request = new FindTownsByCountyCodeRequest(mListener);
        // params[0] must be the county code; calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        request.setParams(params[0]);
        // The method follows the request's flag: a JSON body with the flag set, form pairs without
        // it.
        if (DHConfig.isDhYMG) {
            request.httpPost();
        } else {
            request.httpGet();
        }
    }
}
