/*
 * Parameter object for a JSON POST to /offline/queryOffiorderList.do on Configs.mHostUrl.
 * Customer, item, pay order and store values are set through setters and stay null when not set.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryProductGiftRequest extends JPostParams {
    /**
     * None of the setters validate or trim their values; they store exactly what is passed.
     */
    private String customerNo;
    private String itemNo;
    private String payOrderId;
    private String storeCode;

    public String getCustomerNo() {
        return customerNo;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getItemNo() {
        return itemNo;
    }


    public String getPayOrderId() {
        return payOrderId;
    }

    public String getStoreCode() {
        return storeCode;
    }


    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getAction() {
        return "/offline/queryOffiorderList.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
