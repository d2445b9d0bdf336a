/*
 * Reports a bank card OCR outcome: confirm with a result bean, fail with a code and message, or
 * cancel.
 */
package com.mivaro.mobile.epa.faceocrmanager.common;

import com.mivaro.mobile.epa.faceocrmanager.model.BankCardCallBackBean;

/**
 * 银行卡OCR详情
 */
public interface IBankCardCallBack {
    void confirm(BankCardCallBackBean bankCardBean);

    void fail(String errorCode, String errorMsg);

    void cancel();
}
