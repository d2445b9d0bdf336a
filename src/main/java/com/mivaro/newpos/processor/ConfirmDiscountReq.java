/*
 * Request to the confirmDiscount action on Configs.mHostUrl, flagged as JSON, holding seven
 * private string fields for cashier, member, order, store and supervisor data, each with a getter
 * and setter.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class ConfirmDiscountReq extends JPostParams {

    private String cashierId; // 员工的人力资源ID
    private String memberNo; //	会员号
    /**
     * mergeNo and omsOrderId are two separate fields even though their labels match; setting one
     * leaves the other null, so each one needed has to be filled.
     */
    private String mergeNo; //	订单号
    private String omsOrderId; //	订单号
    /**
     * operateFlag is a free string with no allowed values checked here; the setter stores whatever
     * it is given.
     */
    private String operateFlag; //	操作标识
    private String storeCode; //	门店编码
    private String superviseId; //	监督员ID

    public String getCashierId() {
        return cashierId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public String getMergeNo() {
        return mergeNo;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    public String getOperateFlag() {
        return operateFlag;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSuperviseId() {
        return superviseId;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public void setMergeNo(String mergeNo) {
        this.mergeNo = mergeNo;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public void setOperateFlag(String operateFlag) {
        this.operateFlag = operateFlag;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSuperviseId(String superviseId) {
        this.superviseId = superviseId;
    }

    /**
     * Like CompleteScheduleReq, this path sits under /schedule and is the same for every instance.
     */
    @Override
    public String getAction() {
        return "/schedule/confirmDiscount.do";
    }


    @Override
    public boolean isJson() {
        return true;
    }

}
