/*
 * Reprints a receipt through the BaseProcessor hooks, sending a ReprintReceiptRequest and
 * reporting success as what 900 and failure as 901.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.mivaro.payment.processor.request.ReprintReceiptRequest;
import com.mivaro.payment.processor.result.ReprintReceiptResult;

/**
 * 补打小票
 */
public class ReprintReceiptProcessor extends BaseProcessor{


    public ReprintReceiptProcessor(Handler handler) {
        super(handler);
    }

    @Override
    protected BaseRequest getRequest() {
        return new ReprintReceiptRequest(mListener);
    }

    @Override
    protected Class getTClass() {
        // The class extends raw BaseProcessor, so the result type is given only by this Class
        // value.
        return ReprintReceiptResult.class;
    }

    @Override
    protected int getFailMsgWhat() {
        return 901;
    }

    @Override
    protected int getSuccessMsgWhat() {
        return 900;
    }
}
