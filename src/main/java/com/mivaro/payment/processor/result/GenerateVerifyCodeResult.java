package com.mivaro.payment.processor.result;

import com.mivaro.payment.processor.BaseResult;

/**
 * Answer of the verification code request: the serial number the code was sent under.
 */
public class GenerateVerifyCodeResult extends BaseResult {
    public Data data;

    public static class Data {
        public String serialNumber;
    }
}
