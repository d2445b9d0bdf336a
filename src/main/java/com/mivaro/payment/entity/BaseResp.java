/*
 * Common response header: a return flag plus an error code and message.
 */
package com.mivaro.payment.entity;

public class BaseResp {
    public String retFlag;
    public String errorCode;
    public String errorMessage;
}
