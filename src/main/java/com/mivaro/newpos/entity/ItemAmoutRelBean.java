/*
 * Groups a list of CollectionInfo entries with a total amount and a pre-order id. The total is
 * stored as given and is never computed from the list or checked against it.
 */
package com.mivaro.newpos.entity;

import com.mivaro.payment.entity.CollectionInfo;

import java.math.BigDecimal;
import java.util.List;

public class ItemAmoutRelBean {
    private List<CollectionInfo> collectionInfoList;
    private BigDecimal payTotalAmount;
    private String posOrderId;
    private String preOrderId;

    public List<CollectionInfo> getCollectionInfoList() {
        return collectionInfoList;
    }

    public BigDecimal getPayTotalAmount() {
        return payTotalAmount;
    }

    public String getPreOrderId() {
        return preOrderId;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through the getter.
     */
    public void setCollectionInfoList(List<CollectionInfo> collectionInfoList) {
        this.collectionInfoList = collectionInfoList;
    }

    public void setPayTotalAmount(BigDecimal payTotalAmount) {
        this.payTotalAmount = payTotalAmount;
    }

    public void setPreOrderId(String preOrderId) {
        this.preOrderId = preOrderId;
    }
}
