/*
 * Connects the pay-info query to BaseProcessor. It builds a QryPayInfoRequest, parses replies into
 * QryPayInfoResult, and uses Handler message codes 896 on success and 897 on failure.
 */
package com.mivaro.newpos.processor.pay;

import android.os.Handler;

import com.mivaro.newpos.entity.QryPayInfoResult;
import com.mivaro.newpos.processor.BaseProcessor;
import com.mivaro.newpos.processor.BaseRequest;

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
