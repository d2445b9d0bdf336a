/*
 * Describes one payment way with its name, support marker and code, and makes lists of them
 * sortable by the support marker.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

public class MSTCart2PayWayMode implements Comparable{
    private String  payWay ;
    private String  isSupport ;
    private String payWayCode;
    public MSTCart2PayWayMode (String  payWay , String  isSupport,String payWayCode){
        this.payWay = payWay;
        this.isSupport = isSupport;
        this.payWayCode = payWayCode;
    }
    @Override
    public int compareTo(Object o) {
        MSTCart2PayWayMode  mP = (MSTCart2PayWayMode) o;
        return this.isSupport.compareTo(mP.getIsSupport());
    }

    public String getIsSupport() {
        return isSupport;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getPayWayCode() {
        return payWayCode;
    }

    public void setIsSupport(String isSupport) {
        this.isSupport = isSupport;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }
}
