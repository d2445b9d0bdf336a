/*
 * Groups a cart number and a list of EstimatedIncomeItem entries with error code, error message
 * and success flag strings; it only stores these values and, unlike its items, is not Parcelable.
 */
package com.mivaro.newpos.entity;

import java.util.List;

/**
 * 预估收益查询
 */

public class EstimatedIncomeResult2 {
    private List<EstimatedIncomeItem> cartItemsList;
    private String cartNo;//购物车号
    private String errorCode;
    private String errorMassage;
    /**
     * The success flag is a String rather than a boolean, so callers compare its text, and it is
     * null when never set.
     */
    private String isSuccess;

    public List<EstimatedIncomeItem> getCartItemsList() {
        return cartItemsList;
    }

    public String getCartNo() {
        return cartNo;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMassage() {
        return errorMassage;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setCartItemsList(List<EstimatedIncomeItem> cartItemsList) {
        this.cartItemsList = cartItemsList;
    }

    public void setCartNo(String cartNo) {
        this.cartNo = cartNo;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMassage(String errorMassage) {
        this.errorMassage = errorMassage;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }
}
