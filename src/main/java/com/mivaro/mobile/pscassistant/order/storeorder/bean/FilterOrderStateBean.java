/*
 * Pairs a state value with its display text for an order filter; the constructor and
 * createFilterOrderStateBean both take the description first and the state second, so swapping the
 * two String arguments compiles but stores them reversed.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

public class FilterOrderStateBean {
    private String orderStateDesc;
    private String orderState;
    public FilterOrderStateBean(String stateDesc,String state){
        orderStateDesc=stateDesc;
        orderState=state;
    }

    public static FilterOrderStateBean createFilterOrderStateBean(String orderStateDesc,String orderState){
        return new FilterOrderStateBean(orderStateDesc,orderState);
    }
    public String getOrderState() {
        return orderState;
    }

    public String getOrderStateDesc() {
        return orderStateDesc;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateDesc(String orderStateDesc) {
        this.orderStateDesc = orderStateDesc;
    }
}
