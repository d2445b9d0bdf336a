/*
 * Extends BaseResultT with two String values, a merge order number and a flag, each stored as
 * given through plain accessors.
 */
package com.mivaro.newpos.entity;

public class RedBabySubmitResult extends BaseResultT {

    private String mergeOrderNo;
    private String flag;

    public String getFlag() {
        return flag;
    }

    public String getMergeOrderNo() {
        return mergeOrderNo;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMergeOrderNo(String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }
}
