/*
 * Models a sales return record. The outer class extends MiningSalesBaseHead and adds one data
 * node, whose DataBean holds the return's codes, reason, people, state text, totals and a list of
 * returned goods. That list uses its own nested OrderItemBean, a different and smaller type than
 * SalesDetailsInfo.DataBean.OrderItemBean even though both have the same simple name, so code in
 * this package must qualify which one it means. Getters return stored references and setters
 * replace them, with no checks.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class SalesReturnDetailsInfo extends MiningSalesBaseHead {

    /**
     * Null until setData runs, so readers must guard before walking into the return details.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every value is a String, including quantity and totalPrice, and totalPrice is never
     * recomputed from the goods. Setting two goods with unitPrice "5" and cmmdtyQuantity "2"
     * leaves totalPrice exactly as it was set.
     */
    public static class DataBean {
        private String buyerPhone;
        private String createTime;
        private String influence;
        /**
         * operatorNameAndPhone and reviewNameAndPhone are each a single String; there are no
         * separate name or phone fields to read.
         */
        private String operatorNameAndPhone;
        /**
         * orderItemState and orderItemStateMsg are independent fields, so both must be set for
         * them to agree.
         */
        private String orderItemState;
        private String orderItemStateMsg;
        private String quantity;
        private String reason;
        private String remark;
        private String returnMode;
        private String returnRecordCode;
        private String reviewNameAndPhone;
        private String reviewStateMsg;
        private String totalPrice;
        /**
         * Returned goods; the reference is stored and returned without copying, and it may be
         * null.
         */
        private List<OrderItemBean> saleOrderReturnCmmdtyVOList;

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getInfluence() {
            return influence;
        }

        public String getOperatorNameAndPhone() {
            return operatorNameAndPhone;
        }

        public String getOrderItemState() {
            return orderItemState;
        }

        public String getOrderItemStateMsg() {
            return orderItemStateMsg;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getReason() {
            return reason;
        }

        public String getRemark() {
            return remark;
        }

        public String getReturnMode() {
            return returnMode;
        }

        public String getReturnRecordCode() {
            return returnRecordCode;
        }

        public String getReviewNameAndPhone() {
            return reviewNameAndPhone;
        }

        public String getReviewStateMsg() {
            return reviewStateMsg;
        }

        /**
         * Hands back the live list, so callers that sort or filter it change this bean.
         */
        public List<OrderItemBean> getSaleOrderReturnCmmdtyVOList() {
            return saleOrderReturnCmmdtyVOList;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setBuyerPhone(String buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setInfluence(String influence) {
            this.influence = influence;
        }

        public void setOperatorNameAndPhone(String operatorNameAndPhone) {
            this.operatorNameAndPhone = operatorNameAndPhone;
        }

        public void setOrderItemState(String orderItemState) {
            this.orderItemState = orderItemState;
        }

        public void setOrderItemStateMsg(String orderItemStateMsg) {
            this.orderItemStateMsg = orderItemStateMsg;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReturnMode(String returnMode) {
            this.returnMode = returnMode;
        }

        public void setReturnRecordCode(String returnRecordCode) {
            this.returnRecordCode = returnRecordCode;
        }

        public void setReviewNameAndPhone(String reviewNameAndPhone) {
            this.reviewNameAndPhone = reviewNameAndPhone;
        }

        public void setReviewStateMsg(String reviewStateMsg) {
            this.reviewStateMsg = reviewStateMsg;
        }

        public void setSaleOrderReturnCmmdtyVOList(List<OrderItemBean> saleOrderReturnCmmdtyVOList) {
            this.saleOrderReturnCmmdtyVOList = saleOrderReturnCmmdtyVOList;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Display-level view of a returned good: name, quantity, two description strings, an image
         * and a unit price. No codes are kept, so these entries cannot be matched back to order
         * items through this bean alone.
         */
        public static class OrderItemBean {
            private String cmmdtyName;
            private String cmmdtyQuantity;
            /**
             * desc1 and desc2 are free Strings with no meaning enforced here.
             */
            private String desc1;
            private String desc2;
            private String imgUrl;
            private String unitPrice;

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getCmmdtyQuantity() {
                return cmmdtyQuantity;
            }

            public String getDesc1() {
                return desc1;
            }

            public String getDesc2() {
                return desc2;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setCmmdtyQuantity(String cmmdtyQuantity) {
                this.cmmdtyQuantity = cmmdtyQuantity;
            }

            public void setDesc1(String desc1) {
                this.desc1 = desc1;
            }

            public void setDesc2(String desc2) {
                this.desc2 = desc2;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }
        }
    }
}
