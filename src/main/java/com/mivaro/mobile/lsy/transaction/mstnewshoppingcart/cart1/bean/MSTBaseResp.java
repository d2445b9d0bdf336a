/*
 * Holds a response's status and result code as strings, returned unchanged through getters and
 * setters with no parsing or checking.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

/**
 * Both fields stay null until their setters are called.
 */
public class MSTBaseResp {
    /**
     * 购物车申请状态
     */
    private String isSuccess;
    /**
     * 结果代码
     */
    private String resultCode;


    /**
     * @return isSuccess:购物车申请状态
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * @return resultCode:结果代码
     */
    public String getResultCode() {
        return resultCode;
    }

    /**
     * @param isSuccess 购物车申请状态
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }


    /**
     * @param resultCode 结果代码
     */
    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }



}
