/*
 * Response for the out-of-stock feedback page: it inherits shared response fields and adds the
 * list of order items the user can pick from. Each item carries product data as Strings plus a
 * checked flag that exists only for the page and starts false. The selection state therefore lives
 * on the same objects the response delivered. Because the list is held by reference, toggling an
 * item through getData() changes the response itself.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Description:获取缺货反馈页面订单项列表
 */
public class EmptyStockFeedBackSelectGoodsRespBean extends BaseRespBean {

    private List<EmptyStockFeedBackSelectGoodsItemBean> data;

    public List<EmptyStockFeedBackSelectGoodsItemBean> getData() {
        return data;
    }

    public void setData(List<EmptyStockFeedBackSelectGoodsItemBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so items can be created without a response instance; unlike the other
     * beans here, it does not implement Serializable.
     */
    public static class EmptyStockFeedBackSelectGoodsItemBean {
        private String cmmdtyCode;//商品编码
        private String cmmdtyName;//商品名称
        private String imageUrl;//商品图片
        /**
         * Documented as "0" or "1" text; "1".equals(...) treats a null value as no complaint.
         */
        private String hasComplain;//有无客诉0-无；1-有
        /**
         * Day count kept as text; parse it before any arithmetic or sorting.
         */
        private String overdueDays;//超过预计交货周期天数
        private String charge;//是否收费运费0不收；1收费
        private String quantity;//购买数量
        private String unitPrice;//商品单价
        private String omsOrderItemNo;//OMS订单编号
        /**
         * The field name isChecked pairs with isChecked()/setChecked(), which bean conventions
         * read as a property named checked.
         */
        private boolean isChecked = false;//是否选中

        /**
         * 显示在页面上，非协议字段
         */
        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The parameter is named checked, so the field is assigned without needing this.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getCharge() {
            return charge;
        }

        public String getCmmdtyCode() {
            return cmmdtyCode;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getHasComplain() {
            return hasComplain;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOmsOrderItemNo() {
            return omsOrderItemNo;
        }

        public String getOverdueDays() {
            return overdueDays;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setHasComplain(String hasComplain) {
            this.hasComplain = hasComplain;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOmsOrderItemNo(String omsOrderItemNo) {
            this.omsOrderItemNo = omsOrderItemNo;
        }

        public void setOverdueDays(String overdueDays) {
            this.overdueDays = overdueDays;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
