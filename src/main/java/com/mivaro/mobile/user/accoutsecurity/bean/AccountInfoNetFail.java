/*
 * Holds two text fields, isSuccess and resultMsg, with getters, setters and a toString.
 */
package com.mivaro.mobile.user.accoutsecurity.bean;

public class AccountInfoNetFail {

    /**
     * A String rather than a boolean, so callers must compare its text; it stays null unless set.
     */
    private String isSuccess;
    private String resultMsg;

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    @Override
    public String toString() {
        return "AccountInfoNetFail{" +
                "isSuccess='" + isSuccess + '\'' +
                ", resultMsg='" + resultMsg + '\'' +
                '}';
    }
}
