package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.bean;

import com.mivaro.mobile.goldshopkeeper.common.bean.GSOrderMarkBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* A return order with its goods, payment and return record.
*/
public class GSReturnOrderDetailBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public StatusBean orderHeaderStatus;
        private String orderCode;
        private String orderState;
        private String orderTime;
        private String buyerPhone;
        private String createCode;
        private String createName;
        private String createPhone;
        private GSOrderMarkBean orderMark;
        private ReturnRecordBean returnRecord;
        private List<OrderItemBean> orderItem;
        private List<PayInfoBean> payInfo;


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

        public String getCreateCode() {
            return createCode;
        }

        public void setCreateCode(String createCode) {
            this.createCode = createCode;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreatePhone() {
            return createPhone;
        }

        public void setCreatePhone(String createPhone) {
            this.createPhone = createPhone;
        }

        public GSOrderMarkBean getOrderMark() {
            return orderMark;
        }

        public void setOrderMark(GSOrderMarkBean orderMark) {
            this.orderMark = orderMark;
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

        public List<PayInfoBean> getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(List<PayInfoBean> payInfo) {
            this.payInfo = payInfo;
        }

        public static class StatusBean {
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
            public StatusBean reviewStatus;
            private String payAmount;
            private String reason;
            private String remark;
            private String returnRepo;

            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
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
            private String cmmdtyName;
            private String goodsCode;
            private String imageUrl;
            private String imei;
            private String itemTargetType;
            private String quantity;
            private String sellPrice;
            private String reviewRemark;
            private String writeOffFlag;
            private String writeOffName;

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getImei() {
                return imei;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public String getItemTargetType() {
                return itemTargetType;
            }

            public void setItemTargetType(String itemTargetType) {
                this.itemTargetType = itemTargetType;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public String getReviewRemark() {
                return reviewRemark;
            }

            public void setReviewRemark(String reviewRemark) {
                this.reviewRemark = reviewRemark;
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

        public static class PayInfoBean {
            private String payTypeName;

            public String getPayTypeName() {
                return payTypeName;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }
        }
    }
}
