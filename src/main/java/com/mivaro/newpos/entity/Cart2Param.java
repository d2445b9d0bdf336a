/*
 * Plain request holder for a member id, store code, employee number, cart number and a
 * return-coupon flag. All five are strings with getters and setters and no validation, so a value
 * that is never set stays null.
 */
package com.mivaro.newpos.entity;

public class Cart2Param {

    private String memberId;
    private String storeCode;
    private String employeeNo;
    private String cart2No;
    private String returnCouponFlag;




    public String getMemberId() {
        return memberId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public String getCart2No() {
        return cart2No;
    }

    public String getReturnCouponFlag() {
        return returnCouponFlag;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setReturnCouponFlag(String returnCouponFlag) {
        this.returnCouponFlag = returnCouponFlag;
    }
}
