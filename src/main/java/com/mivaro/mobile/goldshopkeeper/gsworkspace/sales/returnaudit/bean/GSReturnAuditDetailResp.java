package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean;

import com.mivaro.mobile.goldshopkeeper.common.bean.GSOrderMarkBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* A return order waiting for (or past) the shopkeeper's audit, with the return's reason and goods.
*/
public class GSReturnAuditDetailResp extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String orderCode;
        private String orderState;
        private String orderTime;
        private String buyerPhone;
        private String createName;
        private String createTel;
        private String reviewState;
        private String reviewName;
        private String reviewRemark;
        private String returnTips;
        private GSOrderMarkBean orderMark;
        private PurchaseOrderStatus purchaseOrderStatus;
        private ReturnRecordBean returnRecord;
        private List<OrderItemBean> orderItem;


        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public void setBuyerPhone(String buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreateTel() {
            return createTel;
        }

        public void setCreateTel(String createTel) {
            this.createTel = createTel;
        }

        public String getReviewState() {
            return reviewState;
        }

        public void setReviewState(String reviewState) {
            this.reviewState = reviewState;
        }

        public String getReviewName() {
            return reviewName;
        }

        public void setReviewName(String reviewName) {
            this.reviewName = reviewName;
        }

        public String getReviewRemark() {
            return reviewRemark;
        }

        public void setReviewRemark(String reviewRemark) {
            this.reviewRemark = reviewRemark;
        }

        public String getReturnTips() {
            return returnTips;
        }

        public void setReturnTips(String returnTips) {
            this.returnTips = returnTips;
        }

        public GSOrderMarkBean getOrderMark() {
            return orderMark;
        }

        public void setOrderMark(GSOrderMarkBean orderMark) {
            this.orderMark = orderMark;
        }

        public PurchaseOrderStatus getPurchaseOrderStatus() {
            return purchaseOrderStatus;
        }

        public void setPurchaseOrderStatus(PurchaseOrderStatus purchaseOrderStatus) {
            this.purchaseOrderStatus = purchaseOrderStatus;
        }

        public ReturnRecordBean getReturnRecord() {
            return returnRecord;
        }

        public void setReturnRecord(ReturnRecordBean returnRecord) {
            this.returnRecord = returnRecord;
        }

        public List<OrderItemBean> getOrderItem() {
            return orderItem;
        }

        public void setOrderItem(List<OrderItemBean> orderItem) {
            this.orderItem = orderItem;
        }

        public static class PurchaseOrderStatus {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ReturnRecordBean {
            private String b2bOrderCode;
            private String payAmount;
            private String quantity;
            private String reason;
            private String remark;
            private String returnRepo;

            public String getB2bOrderCode() {
                return b2bOrderCode;
            }

            public void setB2bOrderCode(String b2bOrderCode) {
                this.b2bOrderCode = b2bOrderCode;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getReturnRepo() {
                return returnRepo;
            }

            public void setReturnRepo(String returnRepo) {
                this.returnRepo = returnRepo;
            }
        }

        public static class OrderItemBean {
            private String omsOrderItemCode;
            private String cmmdtyName;
            private String quantity;
            private String imageUrl;
            private String itemTargetType;
            private String writeOffFlag;
            private String writeOffName;

            public String getOmsOrderItemCode() {
                return omsOrderItemCode;
            }

            public void setOmsOrderItemCode(String omsOrderItemCode) {
                this.omsOrderItemCode = omsOrderItemCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getItemTargetType() {
                return itemTargetType;
            }

            public void setItemTargetType(String itemTargetType) {
                this.itemTargetType = itemTargetType;
            }

            public String getWriteOffFlag() {
                return writeOffFlag;
            }

            public void setWriteOffFlag(String writeOffFlag) {
                this.writeOffFlag = writeOffFlag;
            }

            public String getWriteOffName() {
                return writeOffName;
            }

            public void setWriteOffName(String writeOffName) {
                this.writeOffName = writeOffName;
            }
        }
    }
}
