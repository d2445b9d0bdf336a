package com.mivaro.payment.processor.result;

import com.mivaro.payment.processor.BaseResult;

/**
 * POS print-enable switch answer.
 */
public class PosSwitchResult extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }
}
