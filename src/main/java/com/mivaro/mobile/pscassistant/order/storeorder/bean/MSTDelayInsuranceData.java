/*
 * Groups the commodity, customer and saleman beans of one response; it has getters but no setters,
 * so nothing in this class assigns the fields and each getter returns null until code outside
 * fills them.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

public class MSTDelayInsuranceData {
    private MSTDelayInsuranceBean cmmdtyInfo;
    private MSTGuestBean customerInfo;
    private MSTNewSellerBean salemanInfo;


    public MSTDelayInsuranceBean getCmmdtyInfo() {
        return cmmdtyInfo;
    }

    public MSTGuestBean getCustomerInfo() {
        return customerInfo;
    }

    public MSTNewSellerBean getSalemanInfo() {
        return salemanInfo;
    }

}
