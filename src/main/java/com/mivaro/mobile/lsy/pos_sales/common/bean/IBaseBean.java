/*
 * Contract for response beans: code, success and token-invalid checks, and error text.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public interface IBaseBean {

    String getCode();

    boolean isTokenInvalid();

    boolean isSuccess();

    String getErrorMsg();
}
