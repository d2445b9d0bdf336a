/*
 * Holds a response that extends BaseRespBean with an untyped payload and four order and item
 * identifiers. Every member is a plain getter or setter, so nothing is checked or converted, and
 * unset fields read as null.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CompensatoryLockResp extends BaseRespBean {

    /**
     * Typed as Object, so readers must check its type and cast it themselves before use.
     */
    private Object data;
    private String  dcOrderNo;
    private String  b2cOrderNo;
    private String  omsOrderItemNo;
    private String  b2cItemNo;


    public String getB2cItemNo() {
        return b2cItemNo;
    }

    public String getB2cOrderNo() {
        return b2cOrderNo;
    }

    public Object getData() {
        return data;
    }

    public String getDcOrderNo() {
        return dcOrderNo;
    }

    public String getOmsOrderItemNo() {
        return omsOrderItemNo;
    }

    public void setB2cItemNo(String b2cItemNo) {
        this.b2cItemNo = b2cItemNo;
    }

    public void setB2cOrderNo(String b2cOrderNo) {
        this.b2cOrderNo = b2cOrderNo;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setDcOrderNo(String dcOrderNo) {
        this.dcOrderNo = dcOrderNo;
    }

    public void setOmsOrderItemNo(String omsOrderItemNo) {
        this.omsOrderItemNo = omsOrderItemNo;
    }
}
