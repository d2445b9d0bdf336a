/*
 * Sends an add-coupon request and reports the outcome to a Handler. A parsed AddCouponsResult
 * arrives as message 776, and a parse error arrives as an empty message 256. A DefaultJSONListener
 * created in the constructor routes the response back into this object's parse callbacks.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.AddCouponsParams;
import com.mivaro.newpos.entity.AddCouponsResult;

import java.util.Map;

public class AddCouponsProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private HttpListenerAdapter mListener;

    private Handler mHandler;

    public AddCouponsProcessor(Handler handler) {
        mHandler = handler;
        mListener = new DefaultJSONListener(this);
    }

    public void sendRequestByParams(AddCouponsParams params) {
        AddCouponsRequest request = new AddCouponsRequest(mListener);
        request.setParams(params);
        request.httpPost();
    }

    @Override
    public void parserJSONError(int errCode, String message) {
        // errCode and message are dropped, so the handler learns only that parsing failed.
        mHandler.sendMessage(mHandler.obtainMessage(256));
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> holderMap) {
    }

    @Override
    public void onParseOver(String resultContent) {
        // The whole body is mapped with Gson and posted without any success check, so the
        // receiving handler must inspect the result itself.
        AddCouponsResult result = new Gson().fromJson(resultContent,AddCouponsResult.class);
        mHandler.sendMessage(mHandler.obtainMessage(776, result));
    }

    @Override
    public void sendRequest(String... params) {

    }

}
