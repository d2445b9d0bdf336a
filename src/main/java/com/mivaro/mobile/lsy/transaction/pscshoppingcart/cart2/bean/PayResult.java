package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.util.Map;

/**
 * Result the Alipay app hands back from a payment (the order module's PayResult).
 */
public class PayResult extends com.mivaro.mobile.lsy.order.utils.PayResult {

    public PayResult(Map<String, String> rawResult) {
        super(rawResult);
    }
}
