/*
 * Pairs a voucher type with its expected allowance, held as an exact BigDecimal.
 */
package com.mivaro.newpos.entity;

import java.math.BigDecimal;

/**
 * 银联全渠道券查询
 */
public class CouponExpectedInfo {
    public String voucherType;//抵用券类型
    public BigDecimal expectedAllowance;//预期可用额度
}
