/*
 * Checks a coupon password through BaseProcessor. The reply is decoded as
 * ValidateVerifyCodeResult, and the processor posts 882 with the result on success or 883 with the
 * error text on failure.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.mivaro.payment.processor.request.CheckCouponPswRequest;
import com.mivaro.payment.processor.result.ValidateVerifyCodeResult;

/**
 * Description:取券码校验
 */

public class CheckCouponPswProcessor extends BaseProcessor<ValidateVerifyCodeResult> {
    public CheckCouponPswProcessor(Handler handler) {
        super(handler);
    }

    @Override
    protected Class<ValidateVerifyCodeResult> getTClass() {
        return ValidateVerifyCodeResult.class;
    }

    @Override
    protected BaseRequest getRequest() {
        // Builds a new request bound to the shared listener for each send.
        return new CheckCouponPswRequest(mListener);
    }

    @Override
    protected int getFailMsgWhat() {
        return 883;
    }

    @Override
    protected int getSuccessMsgWhat() {
        return 882;
    }
}
