/*
 * Carries logistics tracking for an order as a MiningSalesBaseHead response. Each
 * LogisticDetailBean is one item with its code, name, images and item number, plus a list of
 * LogisticDetailListBean steps, each a state with its time. LogisticDetailBean also keeps an
 * isSelected flag that starts false, and getImageUrl picks the first image for display.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class OrderlogisticInfo extends MiningSalesBaseHead {


    /**
     * Null until set; one entry per item.
     */
    private List<LogisticDetailBean> data;

    public List<LogisticDetailBean> getData() {
        return data;
    }

    public void setData(List<LogisticDetailBean> data) {
        this.data = data;
    }

    public static class LogisticDetailBean {

        private String cmmdtyCode;
        private String cmmdtyName;
        private List<String> imageUrlList;
        private List<LogisticDetailListBean> logisticDetailList;
        private String orderItemNo;
        private boolean isSelected;


        /**
         * These accessors spell Commdty but read and write the cmmdtyCode field, and the name
         * accessors likewise use cmmdtyName.
         */
        public String getCommdtyCode() {
            return cmmdtyCode;
        }

        public void setCommdtyCode(String commdtyCode) {
            this.cmmdtyCode = commdtyCode;
        }

        /**
         * Returns the first URL, or null when the list is null or empty; for the list a, b it
         * gives a, so callers need no bounds check but must handle null.
         */
        public String getImageUrl() {
            return imageUrlList == null || imageUrlList.isEmpty() ? null : imageUrlList.get(0);
        }


        public String getCommdtyName() {
            return cmmdtyName;
        }

        public void setCommdtyName(String commdtyName) {
            this.cmmdtyName = commdtyName;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public void setImageUrlList(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
        }

        public List<LogisticDetailListBean> getLogisticDetailList() {
            return logisticDetailList;
        }

        public void setLogisticDetailList(List<LogisticDetailListBean> logisticDetailList) {
            this.logisticDetailList = logisticDetailList;
        }

        public String getOrderItemNo() {
            return orderItemNo;
        }

        public void setOrderItemNo(String orderItemNo) {
            this.orderItemNo = orderItemNo;
        }

        /**
         * Not used by any other logic in this class; changes only through setSelected.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * One tracking step; state and time stay strings as received, and no parsing or ordering
         * of steps happens here.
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
