/*
 * Sends the cart invoice save and reports the reply to a Handler. sendRequest needs five strings
 * in this order: check number, customer number, title, type and taxpayer number.
 * SaveInvoiceRequest packs them into a SaveInvoiceParams and posts it. A reply is parsed into a
 * CheckEmployeeResult and sent as message 816, and a parse error sends 256 with no object, as
 * SaveCouponProcessor does.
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

public class SaveInvoiceProcessor implements IJSONParseOverListener, IJSONSetParameterListener {

    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public SaveInvoiceProcessor(Handler h) {
        mHandler = h;
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(String json) {
        CheckEmployeeResult result = new Gson().fromJson(json, CheckEmployeeResult.class);
        mHandler.sendMessage(mHandler.obtainMessage(816, result));
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> json) {

    }

    @Override
    public void parserJSONError(int code, String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(256));
    }

    @Override
    public void sendRequest(String... params) {
        SaveInvoiceRequest request = new SaveInvoiceRequest(mListener);
        // Fewer than five arguments throw ArrayIndexOutOfBoundsException before posting; position
        // matters, because the first argument becomes cart2No.
        request.setParams(params[0], params[1], params[2], params[3], params[4]);
        request.httpPost();
    }


}
