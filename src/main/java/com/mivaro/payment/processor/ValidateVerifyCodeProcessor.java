/*
 * Plugs verify-code validation into BaseProcessor. The constructor hands the Handler to the
 * superclass, and getRequest wraps the inherited mListener in a ValidateVerifyCodeRequest. Results
 * map to ValidateVerifyCodeResult, with failure and success using codes 879 and 878.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.mivaro.payment.processor.request.ValidateVerifyCodeRequest;
import com.mivaro.payment.processor.result.ValidateVerifyCodeResult;

/**
 * 查询 验证码是否有效
 */
public class ValidateVerifyCodeProcessor extends BaseProcessor {
    public ValidateVerifyCodeProcessor(Handler hander) {
        super(hander);
    }

    @Override
    protected BaseRequest getRequest() {
        return new ValidateVerifyCodeRequest(mListener);
    }

    @Override
    protected Class getTClass() {
        return ValidateVerifyCodeResult.class;
    }

    @Override
    protected int getFailMsgWhat() {
        return 879;
    }

    @Override
    protected int getSuccessMsgWhat() {
        return 878;
    }
}
