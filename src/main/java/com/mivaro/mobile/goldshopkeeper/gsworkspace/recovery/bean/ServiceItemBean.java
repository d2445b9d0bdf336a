/*
 * Holds one service item. The wrapper extending BaseRespBean carries a single DataBean with text
 * fields and a list of strings, and values pass through the getters and setters unchanged.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ServiceItemBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String categoryCode;
        private String itemCode;
        private String itemName;
        private String itemPic;
        /**
         * There is no null substitution here, unlike RecycleDetailBean.getPaymentAmount, so
         * getPaymentAmount in this class may return null.
         */
        private String paymentAmount;
        /**
         * recyclable is raw text with no boolean helper, so callers compare the string themselves.
         */
        private String recyclable;
        /**
         * reasonDateList is stored and returned by reference, and a null list and an empty list
         * are distinct.
         */
        private List<String> reasonDateList;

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
