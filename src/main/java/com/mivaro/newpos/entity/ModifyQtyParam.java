/*
 * Request parameters for editing a cart line, built on JPostParams. It has fourteen string fields
 * that callers fill through setters, plus overrides that supply the host, a fixed action path and
 * a JSON flag. None of those three overrides reads a field value, so they return the same result
 * whatever the object holds.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class ModifyQtyParam extends JPostParams {

    /**
     * cashierId :
     * channel :
     * cleanAll :
     * custNum :
     * deleteFlag :
     * num :
     * payOrderId :
     * posOrderId : SN1607230805UPM2000015
     * qty : 5
     * requestName :
     * requestPrice :
     * storeCode : 122F
     * systemSource : pos
     */

    private String cashierId;
    private String channel;
    private String cleanAll;
    private String custNum;
    /**
     * customerNo is a separate field beside custNum and is not in the key sample above; setting
     * one never sets the other.
     */
    private String customerNo;
    private String deleteFlag;
    private String num;
    private String payOrderId;
    private String posOrderId;
    /**
     * qty is text, for example "5" in the sample, and no number or range check is made here.
     */
    private String qty;
    private String requestName;
    private String requestPrice;
    private String storeCode;
    private String systemSource;

    public String getCashierId() {
        return cashierId;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * cleanAll, deleteFlag and num are plain strings with no defaults, so each is null until its
     * setter runs.
     */
    public String getCleanAll() {
        return cleanAll;
    }

    public String getCustNum() {
        return custNum;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public String getNum() {
        return num;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public String getQty() {
        return qty;
    }

    public String getRequestName() {
        return requestName;
    }

    public String getRequestPrice() {
        return requestPrice;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCleanAll(String cleanAll) {
        this.cleanAll = cleanAll;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public void setRequestPrice(String requestPrice) {
        this.requestPrice = requestPrice;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String getHost() {
        // Reads Configs.mHostUrl on every call instead of caching it, so a host change made before
        // this method is called is picked up.
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        // The action path is a constant and does not vary with any field.
        return "/gathershop/shoppingcart/editCartCommodity.do";
    }

    @Override
    public boolean isJson() {
        // Returns true for every instance, so this request is always flagged as JSON.
        return true;
    }
}
