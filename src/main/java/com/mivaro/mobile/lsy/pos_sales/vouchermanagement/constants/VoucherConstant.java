/*
 * Task ids that the presenters set on tasks and then match in onNetResult.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.constants;

public class VoucherConstant {
    public static final int TASK_VOUCHER = 1; // 发放代金券
    public static final int TASK_GET_WXA_CODE = 2; // 获取微信小程序太阳码
}
