/*
 * Holds one page of after-sale list data as a plain mutable object: seven string fields of flags,
 * labels, factory contact and service types, plus a nested ServiceListBean page result.
 * AfterServiceListBean carries it as its data field. Nothing here validates or converts values.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.bean;

/**
 * 功 能:
 * 售后列表分页数据
 */
public class AfterSaleOrderPageVO {

    /**
     * Flag-like values such as applyBtn, showList and tipType are strings, so callers compare text
     * rather than booleans.
     */
    private String applyBtn;
    private String cscSrvType;
    private String factoryName;
    private String factoryPhone;
    private String orderSrvType;
    /**
     * The page result is stored by reference and may be null; no check is made here.
     */
    private ServiceListBean pageResult;
    private String showList;
    private String tipType;

    public String getApplyBtn() {
        return applyBtn;
    }

    public String getCscSrvType() {
        return cscSrvType;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getFactoryPhone() {
        return factoryPhone;
    }

    public String getOrderSrvType() {
        return orderSrvType;
    }

    public ServiceListBean getPageResult() {
        return pageResult;
    }

    public String getShowList() {
        return showList;
    }

    public String getTipType() {
        return tipType;
    }

    public void setApplyBtn(String applyBtn) {
        this.applyBtn = applyBtn;
    }

    public void setCscSrvType(String cscSrvType) {
        this.cscSrvType = cscSrvType;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setFactoryPhone(String factoryPhone) {
        this.factoryPhone = factoryPhone;
    }

    public void setOrderSrvType(String orderSrvType) {
        this.orderSrvType = orderSrvType;
    }

    public void setPageResult(ServiceListBean pageResult) {
        this.pageResult = pageResult;
    }

    public void setShowList(String showList) {
        this.showList = showList;
    }

    public void setTipType(String tipType) {
        this.tipType = tipType;
    }
}
