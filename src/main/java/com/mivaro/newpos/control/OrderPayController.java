/*
 * Serves as the entry point for payment operations: each method creates a new processor for a
 * single call and sends its request at once. The caller's Handler, or a Context for the pay-type
 * query, goes to the processor. No state is kept between calls beyond the lazily created instance.
 */
package com.mivaro.newpos.control;

import android.content.Context;
import android.os.Handler;

import com.mivaro.newpos.processor.pay.OrderUnbindProcessor;
import com.mivaro.newpos.processor.pay.QryPayInfoProcessor;
import com.mivaro.newpos.processor.pay.QrySupportPayTypeProcessor;
import com.mivaro.newpos.processor.pay.QuitPayProcessor;

public class OrderPayController {

    public static final String C_TYPE = "04";
    public static final String STORE_TYPE = "01";
    private static OrderPayController instance;

    /**
     * Takes the class lock on every call, not only on first creation; after clear() the next call
     * builds a new instance.
     */
    public static OrderPayController getInstance() {
        synchronized (OrderPayController.class) {
            if (instance == null) {
                instance = new OrderPayController();
            }
        }
        return instance;
    }

    public static void clear() {
        if (instance != null) {
            instance = null;
        }
    }

    public void queryPayInfo(Handler handler, String transactionId, String payType) {
        QryPayInfoProcessor processor = new QryPayInfoProcessor(handler);
        processor.sendPostRequest(transactionId, payType);
    }

    public void unbindOrder(Handler handler, String orderNo){
        OrderUnbindProcessor processor = new OrderUnbindProcessor(handler);
        processor.sendGetRequest(orderNo);
    }

    /**
     * The only call that takes a Context rather than a Handler and uses sendRequest instead of a
     * GET or POST variant.
     */
    public void requestSupportPayType(Context context, String orderNo) {
        QrySupportPayTypeProcessor processor = new QrySupportPayTypeProcessor(context);
        processor.sendRequest(orderNo);
    }

    public void quitPay(Handler handler, String transactionId) {
        QuitPayProcessor processor = new QuitPayProcessor(handler);
        processor.sendPostRequest(transactionId);
    }

}
