/*
 * Queries whether an order has been paid and reports the answer to the caller's Handler as a
 * message. sendRequest fills a CheckOrderPayStatusRequest with six values and posts it through
 * mListener, and the framework then calls back onParseOver with the reply text, or parserJSONError
 * when parsing fails. A successful reply posts code 856 carrying result.data, while a failed reply
 * and a parse error both post code 857 with a text in obj.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.processor.request.CheckOrderPayStatusRequest;
import com.mivaro.payment.processor.result.CheckOrderPayStatusResult;

import java.util.Map;

/**
 * 描述:查询订单支付状态
 */
public class CheckOrderPayStatusProcessor  implements IJSONParseOverListener,
        IJSONSetParameterListener
{
    private Handler mHandler;
    private HttpListenerAdapter mListener;

    public CheckOrderPayStatusProcessor(Handler handler)
    {
        mHandler = handler;
        // Passing this processor to the listener is what routes parse results back into
        // onParseOver and parserJSONError.
        mListener = new DefaultJSONListener(this);
    }

    @Override
    public void onParseOver(String str)
    {
        Gson gson = new Gson();
        CheckOrderPayStatusResult result = gson.fromJson(str,CheckOrderPayStatusResult.class);
        if(result.isOK) {
            // Only the data part of the result travels in msg.obj, not the whole parsed result.
            mHandler.sendMessage(mHandler.obtainMessage(856, result.data));
        }else{
            mHandler.sendMessage(mHandler.obtainMessage(857, result.error.message));
        }
    }

    @Override
    public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map)
    {

    }

    @Override
    public void parserJSONError(int code, String err)
    {
        // The framework's code and err are dropped, so the caller gets the same fixed server-busy
        // text whatever went wrong.
        mHandler.sendMessage(mHandler.obtainMessage(857,"服务器繁忙"));
    }

    @Override
    public void sendRequest(String... params)
    {

    }

    /**
     * 描述:查询订单支付状态
     */
    public void sendRequest(String orderID, String orderType,
        String cashierId, String storeCode,
        String cardNo, String cardExpDate)
    {
        CheckOrderPayStatusRequest postRequest = new CheckOrderPayStatusRequest(mListener);
        postRequest.setParams(orderID, orderType,
            cashierId, storeCode,
            cardNo, cardExpDate);
        postRequest.httpPost();
    }

}
