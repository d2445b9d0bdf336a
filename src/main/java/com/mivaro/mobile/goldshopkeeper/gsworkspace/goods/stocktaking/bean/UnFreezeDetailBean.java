/*
 * Models a response describing one unfreeze order. The outer class extends BaseRespBean and holds
 * a DataBean with the order's date, number, status code and description, an unfreeze count, and a
 * list of CmmdtyListBean entries. Each entry holds an item's code and name with its frozen and
 * unfrozen counts. The path is getData(), then getCmmdtyList(), then the entry getters, and every
 * field and reference starts null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class UnFreezeDetailBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderDate;
        private String orderNo;
        private String orderStatus;
        private String orderStatusDesc;
        /**
         * The order-level count is unFreezeNum with a capital F, read by getUnFreezeNum. The
         * per-entry count is unfreezeNum, read by getUnfreezeNum. The names differ only in case,
         * so calling the wrong accessor on a DataBean or an entry does not compile.
         */
        private String unFreezeNum;
        private List<CmmdtyListBean> cmmdtyList;

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        public String getUnFreezeNum() {
            return unFreezeNum;
        }

        public void setUnFreezeNum(String unFreezeNum) {
            this.unFreezeNum = unFreezeNum;
        }

        public List<CmmdtyListBean> getCmmdtyList() {
            return cmmdtyList;
        }

        public void setCmmdtyList(List<CmmdtyListBean> cmmdtyList) {
            this.cmmdtyList = cmmdtyList;
        }

        public static class CmmdtyListBean {

            private String cmmdtyCode;
            private String cmmdtyName;
            /**
             * Both counts are strings as set, so comparing them, for example "2" unfrozen out of
             * "5" frozen, means parsing each one first.
             */
            private String freezeNum;
            private String unfreezeNum;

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

            public String getFreezeNum() {
                return freezeNum;
            }

            public void setFreezeNum(String freezeNum) {
                this.freezeNum = freezeNum;
            }

            public String getUnfreezeNum() {
                return unfreezeNum;
            }

            public void setUnfreezeNum(String unfreezeNum) {
                this.unfreezeNum = unfreezeNum;
            }
        }
    }
}
