/*
 * Enumerates the payment methods used as a PayItem's identity, plus a NONE value.
 */
package com.mivaro.payment.entity;

public enum PayType {

    OFFLINE_PAY, SCAN_MERGE_PAY, SWING_CARD, SN_PAY, UNION_MERGE, ICBC_MERGE, ALI_PAY, SN_CARD, STAGE_PAY, CASH, SN_CLOUD_STORE, FULL_COUPON_PAY, WX_SCAN_PAY, // 微信扫码付
    WX_OFF_LINE_WD_STORE, UNION_PAY_WALLET, JHSH_PAY, NONE;

}
