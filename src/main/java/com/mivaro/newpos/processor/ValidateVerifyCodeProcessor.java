/*
 * Connects ValidateVerifyCodeRequest and ValidateVerifyCodeResult to BaseProcessor, which holds
 * the handler and the listener. Success is reported as message 878 and failure as 879.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.mivaro.newpos.entity.ValidateVerifyCodeResult;

public class ValidateVerifyCodeProcessor extends BaseProcessor {

    public ValidateVerifyCodeProcessor(Handler handler) {
        super(handler);
    }

    @Override
    protected BaseRequest getRequest() {
        // A new request is built for each call and bound to the inherited mListener, so responses
        // return through BaseProcessor.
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
