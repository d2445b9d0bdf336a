/*
 * Posts a CheckUnionPayRequest with six values and turns the parsed reply into Handler messages
 * 884 or 885. It takes mHandler and mListener from BaseProcessor but overrides onParseOver so that
 * a successful result carries the requestType passed to sendPostRequest. That value waits in
 * mRequestType between the send and the reply.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.payment.processor.request.CheckUnionPayRequest;
import com.mivaro.payment.processor.result.MPosConsumeResult;

public class CheckUnionPayProcessor extends BaseProcessor {

    /**
     * Holds the requestType of the latest sendPostRequest call; a second call before the first
     * reply arrives overwrites it.
     */
    private String mRequestType;

    public CheckUnionPayProcessor(Handler handler) {
        super(handler);
    }

    @Override
    protected BaseRequest getRequest() {
        return new CheckUnionPayRequest(mListener);
    }

    @Override
    protected Class getTClass() {
        return MPosConsumeResult.class;
    }

    @Override
    public void onParseOver(String str) {
        Gson gson = new Gson();
        MPosConsumeResult result = gson.fromJson(str,MPosConsumeResult.class);
        if(result.isOK) {
            // Stamps data with the stored requestType; here the whole result, not just data, goes
            // in msg.obj.
            result.data.requestType =mRequestType;
            mHandler.sendMessage(mHandler.obtainMessage(getSuccessMsgWhat(), result));
        }else{
            mHandler.sendMessage(mHandler.obtainMessage(getFailMsgWhat(), result.error.message));
        }
    }


    @Override
    protected int getSuccessMsgWhat() {
        return 884;
    }
    @Override
    protected int getFailMsgWhat() {
        return 885;
    }

    public void sendPostRequest(String mergeNo, String payType
        ,String superviseID,String omsOrderID,  String requestType,
        String systemSource) {
        mRequestType=requestType;
        CheckUnionPayRequest checkUpsmsPrivateRequest = new CheckUnionPayRequest(mListener);
        checkUpsmsPrivateRequest.setParams(mergeNo,payType,superviseID,omsOrderID,requestType,systemSource);
        checkUpsmsPrivateRequest.httpPost();
    }
}
