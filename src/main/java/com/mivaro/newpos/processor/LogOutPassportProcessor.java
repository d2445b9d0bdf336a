/*
 * Sends a logout request to the passport service and receives its result. The constructor wraps
 * this object in a DefaultJSONListener, sendRequest builds a LogOutPassportRequest with that
 * listener and issues a GET, and the parse callbacks then receive the response. No callback here
 * posts anything to the stored Handler.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;

import java.util.Map;

public class LogOutPassportProcessor implements IJSONParseOverListener, IJSONSetParameterListener{
    private HttpListenerAdapter mListener;
    private Handler mHandler;

    public LogOutPassportProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }
    @Override
    public void onParseOver(String json) {

    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonMap) {

        if(jsonMap.containsKey("success")){
          jsonMap.get("success").getbool();
        }

    }

    @Override
    public void parserJSONError(int statuscode, String errorMessage) {

    }

    @Override
    public void sendRequest(String... params) {
        // The params argument is ignored, because the request carries no values.
        LogOutPassportRequest request = new LogOutPassportRequest(mListener);
        request.httpGet();
    }
}
