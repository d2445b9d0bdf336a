/*
 * Holds one voucher type's allowance figures (available, used and pre-occupied) with plain
 * accessors. The type is a string code while the amounts are BigDecimal, so arithmetic on them
 * stays exact in decimal.
 */
package com.mivaro.newpos.entity;

import java.math.BigDecimal;

public class DynamicVoucher {

    /**
    voucherType 短码
        01代金券
        02抵扣券
        03价格敏感券
    availableAllowance 可用余额
    usedAllowance 已用余额
    expectedAllowance 预占余额
     */

    private String voucherType;

    /**
     * All three start null, so callers must check for null before BigDecimal arithmetic such as
     * add or subtract.
     */
    private BigDecimal availableAllowance;
    private BigDecimal usedAllowance;
    private BigDecimal expectedAllowance;

    public BigDecimal getAvailableAllowance() {
        return availableAllowance;
    }

    public BigDecimal getExpectedAllowance() {
        return expectedAllowance;
    }

    public BigDecimal getUsedAllowance() {
        return usedAllowance;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setAvailableAllowance(BigDecimal availableAllowance) {
        this.availableAllowance = availableAllowance;
    }

    public void setExpectedAllowance(BigDecimal expectedAllowance) {
        this.expectedAllowance = expectedAllowance;
    }

    public void setUsedAllowance(BigDecimal usedAllowance) {
        this.usedAllowance = usedAllowance;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }
}
