/*
 * Holds the referring salesman's staff number, mobile number and name as plain text, with matching
 * getters and setters and no checks on the values.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

public class MSTNewSellerBean {

    /**
     * Kept as text, so a staff number with leading zeros would stay intact.
     */
    private String salesmanNo;  //推荐人的工号
    private String salesmanMobile; //推荐人商家手机号码
    private String salesmanName; //推荐人商家名称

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
