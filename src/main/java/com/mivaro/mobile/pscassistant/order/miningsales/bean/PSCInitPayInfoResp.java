/*
 * Holds a pay-initialisation response as four strings: a data payload, a success flag, a result
 * message and a return code, each with a plain getter and setter.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.bean;

public class PSCInitPayInfoResp {

    /**
     * The payload is kept as a raw string, so any structure inside it must be parsed by the
     * caller.
     */
    private String data;
    private String isSuccess;
    private String resultMsg;
    private String returnCode;

    public String getData() {
        return data;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }
}
