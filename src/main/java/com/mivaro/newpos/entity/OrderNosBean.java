/*
 * Holds three string fields: a merge order number, an order system order number and a relation
 * flag. They are set and read through plain accessors, with no checks or parsing.
 */
package com.mivaro.newpos.entity;

public class OrderNosBean {

    private String mergeOrderNo;
    private String omsOrderNo;
    private String relationPosFlag;

    public String getMergeOrderNo() {
        return mergeOrderNo;
    }

    public String getOmsOrderNo() {
        return omsOrderNo;
    }

    public String getRelationPosFlag() {
        return relationPosFlag;
    }

    public void setMergeOrderNo(String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    public void setOmsOrderNo(String omsOrderNo) {
        this.omsOrderNo = omsOrderNo;
    }

    public void setRelationPosFlag(String relationPosFlag) {
        this.relationPosFlag = relationPosFlag;
    }
}
