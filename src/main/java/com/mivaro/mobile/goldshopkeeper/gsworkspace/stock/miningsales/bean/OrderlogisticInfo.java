/*
 * Holds a server response with a list of logistics entries. Each entry carries an express tracking
 * code, carrier name and code, order and trade item numbers, product code and name, image URLs, a
 * selection flag and two lists of tracking steps. Each step is a state text plus a time string.
 * Both the outer response and each entry extend BaseRespBean. Apart from the first-image helper,
 * every member stores or returns a field unchanged.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 物流信息类
 */
public class OrderlogisticInfo extends BaseRespBean {

    /**
     * Null until setData is called or the response is filled in; getData hands back this same
     * list, not a copy.
     */
    private List<LogisticDetailBean> data;

    public List<LogisticDetailBean> getData() {
        return data;
    }

    public void setData(List<LogisticDetailBean> data) {
        this.data = data;
    }

    /**
     * A nested entry, itself a BaseRespBean, so each entry has the base response fields as well as
     * its own.
     */
    public static class LogisticDetailBean extends BaseRespBean {
        private String expressCode;
        private String expressCompany;
        private String expressCompanyCode;
        private String orderItemNo;
        /**
         * Starts false and changes only through setSelected, so it is local state rather than
         * something read from the response.
         */
        private boolean isSelected;
        private String cmmdtyCode;
        private String cmmdtyName;
        private String tradeItemNo;
        private boolean cshop;
        private List<String> imageUrlList;
        private List<LogisticDetailListBean> logisticDetailList;
        /**
         * Uses the same step type as logisticDetailList. Nothing in this class fills or links one
         * list from the other.
         */
        private List<LogisticDetailListBean> newlogisticDetailList;

        /**
         * Returns the first URL, or null when the list is null or empty, so callers need only one
         * null check. For example, ["a", "b"] gives "a".
         */
        public String getImageUrl() {
            return imageUrlList == null || imageUrlList.isEmpty() ? null : imageUrlList.get(0);
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public List<LogisticDetailListBean> getNewlogisticDetailList() {
            return newlogisticDetailList;
        }

        public void setNewlogisticDetailList(List<LogisticDetailListBean> newlogisticDetailList) {
            this.newlogisticDetailList = newlogisticDetailList;
        }

        /**
         * Reads the same field as getCmmdtyCode. The two setters also write one field, so a value
         * set through either name is seen by both.
         */
        public String getCommdtyCode() {
            return cmmdtyCode;
        }

        /**
         * Like getCommdtyCode, this pairs with getCmmdtyName over the single cmmdtyName field.
         */
        public String getCommdtyName() {
            return cmmdtyName;
        }

        public String getTradeItemNo() {
            return tradeItemNo;
        }

        public void setImageUrlList(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
        }

        public void setTradeItemNo(String tradeItemNo) {
            this.tradeItemNo = tradeItemNo;
        }

        public void setCommdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCommdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public List<LogisticDetailListBean> getLogisticDetailList() {
            return logisticDetailList;
        }

        public void setLogisticDetailList(List<LogisticDetailListBean> logisticDetailList) {
            this.logisticDetailList = logisticDetailList;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public String getExpressCompanyCode() {
            return expressCompanyCode;
        }

        public void setExpressCompanyCode(String expressCompanyCode) {
            this.expressCompanyCode = expressCompanyCode;
        }

        public String getExpressCode() {
            return expressCode;
        }

        public void setExpressCode(String expressCode) {
            this.expressCode = expressCode;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getOrderItemNo() {
            return orderItemNo;
        }

        public void setOrderItemNo(String orderItemNo) {
            this.orderItemNo = orderItemNo;
        }

        /**
         * Defaults to false when not set.
         */
        public boolean isCshop() {
            return cshop;
        }

        public void setCshop(boolean cshop) {
            this.cshop = cshop;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        /**
         * One tracking step. Both the state and the time stay as the raw strings received; the
         * time is never parsed into a date.
         */
        public static class LogisticDetailListBean {
            private String operateState;
            private String operateTime;

            public String getOperateState() {
                return operateState;
            }

            public void setOperateState(String operateState) {
                this.operateState = operateState;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }
        }
    }
}
