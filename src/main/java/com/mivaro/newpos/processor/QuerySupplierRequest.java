/*
 * Holds the cashier, shop, store, supplier and user name sent as JSON to the business-message
 * query on the main host. Each of the five private fields has a plain getter and setter, so
 * callers fill them one by one before sending. None is checked or defaulted, so an unset field
 * stays null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QuerySupplierRequest extends JPostParams {

    /**
     * 业务员号
     */
    private String cashierId;
    /**
     * 网点号
     */
    private String shopCode;
    private String storeCode;

    private String supplierCode;
    private String userName;

    public String getCashierId() {
        return cashierId;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getAction() {
        // The path sits directly under the host, without a module segment such as the "/base" or
        // "/cart1" used by sibling requests.
        return "/queryBusinessMsg.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
