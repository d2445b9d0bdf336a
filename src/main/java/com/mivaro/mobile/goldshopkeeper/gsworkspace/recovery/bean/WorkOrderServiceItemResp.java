/*
 * Response wrapper for a work-order service item lookup. The base response fields come from
 * BaseRespBean, and the payload sits in the nested data holder. Every payload field is kept as a
 * String, or as a list of Strings, so callers parse or compare the values as text.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class WorkOrderServiceItemResp extends BaseRespBean {
    public WorkOrderServiceItemData getData() {
        return data;
    }

    public void setData(WorkOrderServiceItemData data) {
        this.data = data;
    }

    /**
     * Payload of the response. It stays null until it is set, so callers should check it before
     * reading the nested fields.
     */
    private WorkOrderServiceItemData data;

    /**
     * A plain holder: each field has a getter and a setter that store the value exactly as given,
     * with no checks or conversion.
     */
    public static class WorkOrderServiceItemData {
        private String categoryCode ;
        private String itemCode;
        private String itemName;
        private String itemPic;
        /**
         * The amount is held as text rather than a number, so any sum or comparison needs parsing
         * first, and nothing here rounds or validates it.
         */
        private String paymentAmount  ;
        /**
         * The setter keeps the list reference itself without copying it, so later changes by the
         * caller show through the getter.
         */
        private List<String> reasonDateList ;
        private String recyclable;

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getItemCode() {
            return itemCode;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemPic() {
            return itemPic;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public List<String> getReasonDateList() {
            return reasonDateList;
        }

        public String getRecyclable() {
            return recyclable;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public void setReasonDateList(List<String> reasonDateList) {
            this.reasonDateList = reasonDateList;
        }

        public void setRecyclable(String recyclable) {
            this.recyclable = recyclable;
        }
    }
}
