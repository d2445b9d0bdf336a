/*
 * Parameters for adding gift commodities to an order through the configured host, with JSON
 * enabled. They are plain getter and setter pairs over the customer, item, warehouse, store, pay
 * order, car number and gift commodity list, none of which is validated or defaulted.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.AddProductGiftBean;

import java.util.List;

public class AddProductGiftRequest extends JPostParams {
    // 客户编码
    private String customerNo;
    //  料号
    private String itemNo;
    private String warehouse;
    //  门店编码
    private String storeCode;
    private String payOrderId;
    private String carNo;
    // 商品集合
    private List<AddProductGiftBean> cmmdtyList;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/offline/addGiftsCmmdty.do";
    }

    /**
     * Creates an empty request. Every field stays null until its setter runs, and nothing checks
     * that required values were set before sending.
     */
    public AddProductGiftRequest() { }

    @Override
    public boolean isJson() {
        return true;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getPayOrderId() {
        return payOrderId;
    }
    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    /**
     * Returns the same list instance that was passed to setCmmdtyList, not a copy.
     */
    public List<AddProductGiftBean> getCmmdtyList() {
        return cmmdtyList;
    }

    /**
     * Keeps the caller's list by reference, so the list should be fully built before the request
     * is sent.
     */
    public void setCmmdtyList(List<AddProductGiftBean> cmmdtyList) {
        this.cmmdtyList = cmmdtyList;
    }
}
