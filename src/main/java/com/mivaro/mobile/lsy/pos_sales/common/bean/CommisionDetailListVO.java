/*
 * Holds one page of commission order rows together with the total row count and the total page
 * count. The nested CommisionOrderDetailVO describes one order row: amount, image, order code,
 * state and state text, time, and item code and name. Every value is reached through an unchecked
 * getter and setter, so unset strings are null.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import java.util.List;

public class CommisionDetailListVO {

    private List<CommisionOrderDetailVO> dataList;
    /**
     * Both totals are strings, so callers must parse them before doing any paging arithmetic. A
     * null means the value was never set.
     */
    private String totalCount;
    private String totalPageCount;

    public List<CommisionOrderDetailVO> getDataList() {
        return dataList;
    }

    public void setDataList(List<CommisionOrderDetailVO> dataList) {
        this.dataList = dataList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalPageCount() {
        return totalPageCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    /**
     * This is a static nested class, so rows can be created without an enclosing
     * CommisionDetailListVO instance.
     */
    public static class CommisionOrderDetailVO {
        private String amount;
        private String imageUrl;
        private String orderCode;
        /**
         * last is a primitive boolean, so it reads false until setLast(true) is called. Its
         * accessors, isLast and setLast, follow the naming convention for boolean properties.
         */
        private boolean last;
        /**
         * orderState and orderStateText are stored separately, and nothing here keeps them
         * consistent.
         */
        private String orderState;
        private String orderStateText;
        private String orderTime;
        private String snCmmdtyCode;
        private String snCmmdtyName;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getOrderStateText() {
            return orderStateText;
        }

        public void setOrderStateText(String orderStateText) {
            this.orderStateText = orderStateText;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getSnCmmdtyCode() {
            return snCmmdtyCode;
        }

        public void setSnCmmdtyCode(String snCmmdtyCode) {
            this.snCmmdtyCode = snCmmdtyCode;
        }

        public String getSnCmmdtyName() {
            return snCmmdtyName;
        }

        public void setSnCmmdtyName(String snCmmdtyName) {
            this.snCmmdtyName = snCmmdtyName;
        }
    }
}
