/*
 * Holds a payment query answer as three strings under data, with no parceling code here.
 */
package com.mivaro.payment.processor.result;

import com.mivaro.payment.processor.BaseResult;

public class QueryLakalaPayResult extends BaseResult {

    public Data data;

    public static class Data {
        public String discountAmount;
        public String payMoney;
        public String status;
    }
}
