/*
 * Holds the parameters of a POST that queries the status of a stage pay by merge order ID and pay
 * type, along with cashier, member, store and source fields. Unlike the cancel and QR-code
 * requests, it also carries a list of CollectionInfo entries. Host, action and JSON flag come from
 * the overrides, and the accessors store and return values unchanged.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.CollectionInfo;

import java.util.List;

public class StagePayPollingReq extends JPostParams {
    private String cashierId;
    /**
     * The setter keeps the caller's list by reference and the getter returns that same list. Later
     * changes by the caller therefore show up here, and the field stays null until set.
     */
    private List<CollectionInfo> collectionInfoList;
    private String memberCustId;
    private String mergeOrderId;
    private String payType;
    private String storeCode;
    private String systemSource;

    public String getCashierId() {
        return cashierId;
    }

    public List<CollectionInfo> getCollectionInfoList() {
        return collectionInfoList;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getMemberCustId() {
        return memberCustId;
    }

    public String getMergeOrderId() {
        return mergeOrderId;
    }

    public String getPayType() {
        return payType;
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

    public void setCollectionInfoList(List<CollectionInfo> collectionInfoList) {
        this.collectionInfoList = collectionInfoList;
    }

    public void setMemberCustId(String memberCustId) {
        this.memberCustId = memberCustId;
    }

    public void setMergeOrderId(String mergeOrderId) {
        this.mergeOrderId = mergeOrderId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    @Override
    public String getAction() {
        return "/apStagePay/queryStatus.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
