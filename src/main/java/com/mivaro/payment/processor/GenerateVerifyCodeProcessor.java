/*
 * Requests a verification code through GenerateVerifyCodeRequest, leaning on BaseProcessor for the
 * handler and listener, with 880 as the success code and 881 as the failure code.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.mivaro.payment.processor.request.GenerateVerifyCodeRequest;
import com.mivaro.payment.processor.result.GenerateVerifyCodeResult;

/**
 * 描述:生成验证码
 */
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


    @Override
    protected int getSuccessMsgWhat() {
        return 880;
    }
    @Override
    protected int getFailMsgWhat() {
        return 881;
    }

    /**
     * 生成验证码
     */
    public void sendGetRequest(String telphone, String verfCode, String sourceCode,
                               String gai_cardNumbers,
                               boolean isPaging) {
        GenerateVerifyCodeRequest generateVerifyCodeRequest = new GenerateVerifyCodeRequest(mListener);
        generateVerifyCodeRequest.setParams(telphone, verfCode, sourceCode,
            gai_cardNumbers,isPaging);
        // Sent with httpGet rather than httpPost; setParams must run first so the five values,
        // isPaging included, are on the request.
        generateVerifyCodeRequest.httpGet();
    }
}
