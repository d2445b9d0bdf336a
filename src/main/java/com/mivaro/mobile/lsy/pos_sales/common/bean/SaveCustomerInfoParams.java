/*
 * Groups a customer's base details and store-specific details into one parameter object for a save
 * request; both parts are plain references and stay null until set.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class SaveCustomerInfoParams {
    private CustomerBaseInfo custBaseInfo;
    private CustomerStoreInfo custStoreInfo;

    public CustomerBaseInfo getCustBaseInfo() {
        return custBaseInfo;
    }

    public CustomerStoreInfo getCustStoreInfo() {
        return custStoreInfo;
    }

    public void setCustBaseInfo(CustomerBaseInfo custBaseInfo) {
        this.custBaseInfo = custBaseInfo;
    }

    public void setCustStoreInfo(CustomerStoreInfo custStoreInfo) {
        this.custStoreInfo = custStoreInfo;
    }
}
