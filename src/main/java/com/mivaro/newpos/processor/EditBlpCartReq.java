/*
 * Carries the parameters for the fixed path /blp/editBlpCart.do on the Configs.mHostUrl host, with
 * isJson always true. Callers set cart, customer, store and item fields through plain setters that
 * store values unchecked, so unset fields stay null; price is the only BigDecimal field.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.math.BigDecimal;

public class EditBlpCartReq extends JPostParams {

    private String cartNo;
    private String customerNo;
    private String needNo;
    private String operationStoreCode;
    /**
     * BigDecimal keeps the exact decimal price and its scale, so 9.90 is not rounded the way a
     * double could be.
     */
    private BigDecimal price;
    private String productType;
    private String serialNum;

    public String getCartNo() {
        return cartNo;
    }

    public void setCartNo(String cartNo) {
        this.cartNo = cartNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getNeedNo() {
        return needNo;
    }

    public void setNeedNo(String needNo) {
        this.needNo = needNo;
    }

    public String getOperationStoreCode() {
        return operationStoreCode;
    }

    public void setOperationStoreCode(String operationStoreCode) {
        this.operationStoreCode = operationStoreCode;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    @Override
    public String getAction() {
        // Constant for every instance; only the host differs, through Configs.mHostUrl.
        return "/blp/editBlpCart.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    @Override
    public String getHost() {
        // Read at each call, so a later change to Configs.mHostUrl shows up in requests built
        // afterwards.
        return Configs.mHostUrl;
    }
}
