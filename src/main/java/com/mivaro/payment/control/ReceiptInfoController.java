/*
 * Starts receipt-related requests: querying receipt information for given parameters and fetching
 * the POS receipt switches. Each call wraps the caller's Handler in a new processor and sends one
 * request; the controller keeps only its lazily created singleton.
 */
package com.mivaro.payment.control;

import android.os.Handler;

import com.mivaro.payment.entity.QueryReceiptParam;
import com.mivaro.payment.processor.PosSwitchProcessor;
import com.mivaro.payment.processor.QueryReceiptProcessor;

public class ReceiptInfoController {
    private static ReceiptInfoController instance;

    public synchronized static ReceiptInfoController getInstance() {
        if (instance == null) {
            instance = new ReceiptInfoController();
        }
        return instance;
    }

    public void queryReceiptInfo(Handler mContext, QueryReceiptParam param) {
        QueryReceiptProcessor receiptProcessor = new QueryReceiptProcessor(mContext);
        receiptProcessor.sendRequest(param);
    }

    /**
     * 查询POS端票据相关开关
     */
    public void queryReceiptSitch(Handler mContext) {
        PosSwitchProcessor processor = new PosSwitchProcessor(mContext);
        // Takes no parameters; the Handler is the only input.
        processor.sendRequest();
    }
}
