/*
 * Fetches default region info for a city, county and town and reports it to an Android Handler.
 * sendRequest takes the three values in that order and always sends FindDefaultRegionInfoRequest
 * as a GET. Results come back through the DefaultJSONListener to onParseOver or parserJSONError.
 * Success posts message 788 with a DefaultAddress. Every failure (a server error, bad JSON or a
 * parser error) posts 789 with a Bundle under "errorMsg".
 */
package com.mivaro.newpos.processor.address;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.DefaultAddress;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FindDefaultRegionInfoProcessor implements IJSONParseOverListener,
    IJSONSetParameterListener{
    
    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public FindDefaultRegionInfoProcessor(Handler handler) {
        this.mHandler = handler;
        this.mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(String resultContent) {
        try {
            JSONObject errorObject = null;
            JSONObject responseJson = new JSONObject(resultContent);
            Message msg;
            // A missing or non-boolean isOK throws JSONException. A missing error or message does
            // the same. The exception is logged and reported to the handler as a failure.
            boolean isOK = responseJson.getBoolean("isOK");
            if (isOK) {
                Gson gson = new Gson();
                // Gson maps the full response text to DefaultAddress after isOK has been checked
                // through JSONObject.
                DefaultAddress address = gson.fromJson(resultContent, DefaultAddress.class);
                // Message.obtain(mHandler) sets the target, so no separate setTarget call is
                // needed.
                msg = Message.obtain(mHandler);
                msg.what = 788;
                msg.obj = address;
                mHandler.sendMessage(msg);
            } else {
                errorObject = responseJson.getJSONObject("error");
                // The code is read only to require its presence; its value is dropped.
                errorObject.getString("code");
                String errMsg = errorObject.getString("message");
                Bundle data = new Bundle();
                data.putString("errorMsg", errMsg);
                msg = Message.obtain(mHandler);
                msg.what = 789;
                msg.obj = data;
                mHandler.sendMessage(msg);
            }
        } catch (JSONException e) {
            // The exception text becomes the error message, so the handler shows the JSON problem
            // in place of a server message.
            e.printStackTrace();
            Bundle data = new Bundle();
            data.putString("errorMsg", e.getMessage());
            Message msg = Message.obtain(mHandler);
            msg.what = 789;
            msg.obj = data;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> arg0) {}

    @Override
    public void parserJSONError(int errCode, String message) {
        // errCode is dropped, and only message goes into the Bundle.
        Bundle data = new Bundle();
        data.putString("errorMsg", message);
        Message msg = Message.obtain(mHandler);
        msg.what = 789;
        msg.obj = data;
        mHandler.sendMessage(msg);
    }

    @Override
    public void sendRequest(String... params) {
        FindDefaultRegionInfoRequest request = new FindDefaultRegionInfoRequest(mListener);
        // Needs at least three arguments in the order city, county, town; fewer throws
        // ArrayIndexOutOfBoundsException.
        request.setParams(params[0], params[1], params[2]);
        // Always a GET, unlike the county and town lookups, which switch to POST under
        // DHConfig.isDhYMG.
        request.httpGet();
    }

}
