/*
 * Holds a success flag and a card number from an exchange reply. The flag is a one-character
 * string, not a boolean, so callers compare its text.
 */
package com.mivaro.newpos.entity;

public class ExchangeMTResult {
    private String isSuccess;//	非空	String<1>	是否成功
    private String preCouponNo;//	非空	String<30>	预付卡号

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getPreCouponNo() {
        return preCouponNo;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setPreCouponNo(String preCouponNo) {
        this.preCouponNo = preCouponNo;
    }
}
