/*
 * Plain holder for the reply to cancelling a sundry or catering scan payment: a success boolean, a
 * flag string, and an error code and message, with no logic of its own.
 */
package com.mivaro.payment.entity;

/**
 * 
 * 杂物及餐饮扫码支付取消返回结果实体类
 * 
 */
public class SundryCancelPayResult {
    /**成功失败
     * 
     * */
    private boolean success;
    
    /**返回结果
     * 
     * */
    private String flag;
    
    /**错误编号
     * 
     * */
    private String errCode;
    
    /**错误信息
     * 
     * */
    private String errMsg;

    /**
     * Returns false until setSuccess(true) is called, so an unfilled result reads as failure.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

}
