/*
 * Public-field reply for a return check; isRefund is the only non-text field and defaults to
 * false.
 */
package com.mivaro.newpos.entity;

public class QueryActualReturnResult {
    public String errorCode;
    public String flag;
    public String errorMessage;
    public String approvalStatus;// 审核状态
    public String permitRetStatus;// 准入状态
    public boolean isRefund;
}
