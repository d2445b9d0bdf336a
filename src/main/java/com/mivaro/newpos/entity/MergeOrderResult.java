/*
 * Result bean for a merge-order call, holding business type, error message, a flag, a new merge
 * order value, an operate flag, a skip-page value and a boolean success, each with a plain getter
 * and setter.
 */
package com.mivaro.newpos.entity;

public class MergeOrderResult {

    private String businessType;
    private String errMsg;
    private String flag;
    /**
     * A String, not an order object, so it holds whatever text the setter was given.
     */
    private String newMergeOrder;
    private String operateFlag;
    private String skipPage;
    /**
     * Primitive, so it reads false until setSuccess runs; it is independent of the string flag and
     * operateFlag fields.
     */
    private boolean success;

    public String getBusinessType() {
        return businessType;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getFlag() {
        return flag;
    }

    public String getNewMergeOrder() {
        return newMergeOrder;
    }

    public String getOperateFlag() {
        return operateFlag;
    }

    public String getSkipPage() {
        return skipPage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setNewMergeOrder(String newMergeOrder) {
        this.newMergeOrder = newMergeOrder;
    }

    public void setOperateFlag(String operateFlag) {
        this.operateFlag = operateFlag;
    }

    public void setSkipPage(String skipPage) {
        this.skipPage = skipPage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
