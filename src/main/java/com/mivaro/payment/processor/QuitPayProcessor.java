/*
 * Cancels a payment by filling in the BaseProcessor hooks: it supplies a QuitPayRequest bound to
 * the inherited listener, parses replies as QuitPayResult, and reports success as what 898 and
 * failure as 899.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.mivaro.payment.processor.request.QuitPayRequest;
import com.mivaro.payment.processor.result.QuitPayResult;

/**
 * 取消支付
 */
public class QuitPayProcessor extends BaseProcessor<QuitPayResult> {

    public QuitPayProcessor(Handler handler) {
        super(handler);
    }

    @Override
    protected BaseRequest getRequest() {
        return new QuitPayRequest(mListener);
    }

    @Override
    protected Class<QuitPayResult> getTClass() {
        return QuitPayResult.class;
    }

    @Override
    protected int getFailMsgWhat() {
        return 899;
    }

    @Override
    protected int getSuccessMsgWhat() {
        return 898;
    }
}
