/*
 * Hooks the give-up-payment request into BaseProcessor. It builds a QuitPayRequest, parses replies
 * into QuitPayResult, and uses Handler message codes 898 for success and 899 for failure.
 */
package com.mivaro.newpos.processor.pay;

import android.os.Handler;

import com.mivaro.newpos.entity.QuitPayResult;
import com.mivaro.newpos.processor.BaseProcessor;
import com.mivaro.newpos.processor.BaseRequest;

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
