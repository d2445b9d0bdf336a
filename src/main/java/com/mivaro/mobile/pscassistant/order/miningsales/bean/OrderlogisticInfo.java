/*
 * Models a logistics response as three nested levels. The outer object holds a success flag and a
 * DataBean. DataBean holds a list of LogisticDetailBean entries. Each entry describes one item
 * (trade item number, name, code, image URLs and a boolean flag) and has its own list of
 * LogisticDetailListBean steps, each a state string and a time string. Every level is a mutable
 * holder that stores and returns lists exactly as given, and a list that was never set stays null.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.bean;

import java.util.List;

public class OrderlogisticInfo extends MiningSalesBaseHead {


    private DataBean data;
    private String isSuccess;

    public DataBean getData() {
        return data;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * A wrapper holding only the list of per-item logistics entries, so callers reach the entries
     * through getData().getLogisticDetail().
     */
    public static class DataBean {
        private List<LogisticDetailBean> logisticDetail;

        public List<LogisticDetailBean> getLogisticDetail() {
            return logisticDetail;
        }

        public void setLogisticDetail(List<LogisticDetailBean> logisticDetail) {
            this.logisticDetail = logisticDetail;
        }

        /**
         * One item's logistics record, pairing what the item is (number, name, code, images) with
         * its own ordered trail of state steps.
         */
        public static class LogisticDetailBean {

            private String tradeItemNo;
            private String commdtyName;
            private String commdtyCode;
            private boolean isCShop;
            private List<String> imageUrlList;
            private List<LogisticDetailListBean> logisticDetailList;

            public String getTradeItemNo() {
                return tradeItemNo;
            }

            public String getCommdtyName() {
                return commdtyName;
            }

            public String getCommdtyCode() {
                return commdtyCode;
            }

            /**
             * The getter isIsCShop and setter setIsCShop both map to a bean property named
             * isCShop, matching the field, because the field name already begins with "is".
             */
            public boolean isIsCShop() {
                return isCShop;
            }

            public List<String> getImageUrlList() {
                return imageUrlList;
            }

            public List<LogisticDetailListBean> getLogisticDetailList() {
                return logisticDetailList;
            }

            public void setTradeItemNo(String tradeItemNo) {
                this.tradeItemNo = tradeItemNo;
            }

            public void setCommdtyName(String commdtyName) {
                this.commdtyName = commdtyName;
            }

            public void setCommdtyCode(String commdtyCode) {
                this.commdtyCode = commdtyCode;
            }

            public void setIsCShop(boolean isCShop) {
                this.isCShop = isCShop;
            }

            public void setImageUrlList(List<String> imageUrlList) {
                this.imageUrlList = imageUrlList;
            }

            public void setLogisticDetailList(List<LogisticDetailListBean> logisticDetailList) {
                this.logisticDetailList = logisticDetailList;
            }

            /**
             * One step in an item's trail; the steps keep whatever order the list was set in,
             * because nothing here sorts them.
             */
            public static class LogisticDetailListBean {

                private String operateState;
                /**
                 * The time is a plain string; nothing here parses it or checks its format.
                 */
                private String operateTime;

                public String getOperateState() {
                    return operateState;
                }

                public String getOperateTime() {
                    return operateTime;
                }

                public void setOperateState(String operateState) {
                    this.operateState = operateState;
                }

                public void setOperateTime(String operateTime) {
                    this.operateTime = operateTime;
                }
            }
        }
    }
}
