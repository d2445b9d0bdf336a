/*
 * Sends GET requests to the verify-code generation endpoint through GenerateVerifyCodeRequest. Its
 * overrides of BaseProcessor supply GenerateVerifyCodeResult as the result type, 0x370 as the
 * success message code and 0x371 as the failure code.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.mivaro.newpos.entity.GenerateVerifyCodeResult;

public class GenerateVerifyCodeProcessor extends BaseProcessor {

    public GenerateVerifyCodeProcessor(Handler handler) {
        super(handler);
    }

    @Override
    protected BaseRequest getRequest() {
        return new GenerateVerifyCodeRequest(mListener);
    }

    @Override
    protected Class getTClass() {
        return GenerateVerifyCodeResult.class;
    }


    /**
     * Builds a fresh request instead of using getRequest, so that the five typed values reach it
     * through the typed setParams before httpGet is called.
     */
    public void sendGetRequest(String channel, String memberCardNo, String memberNo, String opType, boolean repeat) {
        GenerateVerifyCodeRequest request = new GenerateVerifyCodeRequest(mListener);
        request.setParams(channel, memberCardNo, memberNo, opType, repeat);
        request.httpGet();
    }

    @Override
    protected int getFailMsgWhat() {
        return 0x371;
    }

    @Override
    protected int getSuccessMsgWhat() {
        return 0x370;
    }
}
