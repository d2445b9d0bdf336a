package com.mivaro.payment.processor.result;

import com.mivaro.payment.processor.BaseResult;

/**
 * Answer of a code check (verification code or coupon code): flag "Y" when the code is valid, else errMsg says why.
 */
public class ValidateVerifyCodeResult extends BaseResult {
    public Data data;

    public static class Data {
        public String flag;
        public String errMsg;
    }
}
