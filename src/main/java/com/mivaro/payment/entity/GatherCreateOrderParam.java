/*
 * Gathers several orders into one creation request. It holds store, cashier, member and source
 * identifiers plus a list of OrderNosBean entries, each pairing a merge order number with an OMS
 * order number and a relation flag. All state is private behind plain getters and setters with no
 * checks, so null or duplicate entries pass through unchanged.
 */
package com.mivaro.payment.entity;

import java.util.List;

public class GatherCreateOrderParam {
    private String storeCode;
    private String cashierId;
    private String memberCustId;
    private String systemSource;
    /**
     * setOrderNos keeps the caller's list itself, and getOrderNos returns that same list. Later
     * edits by either side are therefore visible here. The field stays null until it is set.
     */
    private List<OrderNosBean> orderNos;

    public String getCashierId() {
        return cashierId;
    }

    public String getMemberCustId() {
        return memberCustId;
    }

    public List<OrderNosBean> getOrderNos() {
        return orderNos;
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

    public void setMemberCustId(String memberCustId) {
        this.memberCustId = memberCustId;
    }

    public void setOrderNos(List<OrderNosBean> orderNos) {
        this.orderNos = orderNos;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    /**
     * Being a static nested class, it can be created without an enclosing GatherCreateOrderParam
     * instance.
     */
    public static class OrderNosBean{
        private String mergeOrderNo;
        private String omsOrderNo;
        private String relationPosFlag;

        public String getMergeOrderNo() {
            return mergeOrderNo;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getRelationPosFlag() {
            return relationPosFlag;
        }

        public void setMergeOrderNo(String mergeOrderNo) {
            this.mergeOrderNo = mergeOrderNo;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public void setRelationPosFlag(String relationPosFlag) {
            this.relationPosFlag = relationPosFlag;
        }
    }
}
