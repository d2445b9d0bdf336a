package com.mivaro.mobile.paysdk.pay;

import java.util.Map;

/**
 * 收银台结果回调
 */
public interface CashierInterface {
    void onCashierUpdate(SNPay.SDKResult result, Map<String, Object> info);
}
