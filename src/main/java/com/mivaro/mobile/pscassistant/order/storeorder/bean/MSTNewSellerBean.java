/*
 * Plain holder for one salesperson's number, name and mobile, each a String with a getter and
 * setter.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

public class MSTNewSellerBean {
    /**
     * No constructor is declared, so instances start with all three fields null and are filled
     * through the setters.
     */
    private String salesmanNo;//	导购员编号
    private String salesmanName;//	导购员名称
    private String salesmanMobile;//	导购员手机号

    public String getSalesmanMobile() {
        return salesmanMobile;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getSalesmanNo() {
        return salesmanNo;
    }

    public void setSalesmanMobile(String salesmanMobile) {
        this.salesmanMobile = salesmanMobile;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setSalesmanNo(String salesmanNo) {
        this.salesmanNo = salesmanNo;
    }
}
