package com.mivaro.payment.processor;

import android.os.Handler;

import com.mivaro.payment.processor.request.QryPayInfoRequest;
import com.mivaro.payment.processor.result.QryPayInfoResult;

/**
 * Supplies BaseProcessor with the pay info request and the QryPayInfoResult type. The what codes
 * are 896 for success and 897 for failure.
 */
public class QryPayInfoProcessor extends BaseProcessor<QryPayInfoResult> {
    public QryPayInfoProcessor(Handler handler) {
        super(handler);
    }

    @Override
    protected BaseRequest getRequest() {
        return new QryPayInfoRequest(mListener);
    }

    @Override
    protected Class<QryPayInfoResult> getTClass() {
        return QryPayInfoResult.class;
    }

    @Override
    protected int getFailMsgWhat() {
        return 897;
    }

    @Override
    protected int getSuccessMsgWhat() {
        return 896;
    }
}
