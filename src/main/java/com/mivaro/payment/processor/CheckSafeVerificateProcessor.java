/*
 * Supplies BaseProcessor with what it needs for one call: a CheckSafeVerificateRequest bound to
 * the inherited mListener, SafeVerificateResult as the type to parse into, and message codes 878
 * for success and 879 for failure.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.mivaro.payment.processor.request.CheckSafeVerificateRequest;
import com.mivaro.payment.processor.result.SafeVerificateResult;

public class CheckSafeVerificateProcessor extends  BaseProcessor {

    public CheckSafeVerificateProcessor(Handler handler) {
        super(handler);
    }


    @Override
    protected BaseRequest getRequest() {
        return new CheckSafeVerificateRequest(mListener);
    }

    @Override
    protected Class getTClass() {
        return SafeVerificateResult.class;
    }

    @Override
    protected int getSuccessMsgWhat() {
        return 878;
    }

    @Override
    protected int getFailMsgWhat() {
        return 879;
    }

}
