/*
 * Holds the server's answer to a pickup-appointment query, on top of the shared BaseRespBean
 * fields: data wraps the pickup address text and the list of commodity lines. Each CmmdtyInfoBean
 * mixes values read from the reply (order numbers, price, quantity, hoped arrival, repayment
 * details, display names) with two values a screen can change, the checked flag and selectedCount.
 * Callers reach the lines through getData().getCmmdtyItemInfo(), so both data and the list must be
 * checked for null before use.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 预约提货
 */

public class SubscribePickUpRespBean extends BaseRespBean {


    /**
     * Stays null when nothing has been set; unlike UnionPayInfoResp, this class offers no shortcut
     * getters that guard against a missing data part.
     */
    private SubscribePickUpBean data;

    public SubscribePickUpBean getData() {
        return data;
    }

    public void setData(SubscribePickUpBean data) {
        this.data = data;
    }

    public static class SubscribePickUpBean {

        private List<CmmdtyInfoBean> cmmdtyItemInfo;
        /**
         * The pickup address as a single string, with no separate fields for its parts.
         */
        private String selfAddrDetail;

        public List<CmmdtyInfoBean> getCmmdtyItemInfo() {
            return cmmdtyItemInfo;
        }

        public String getSelfAddrDetail() {
            return selfAddrDetail;
        }

        public void setCmmdtyItemInfo(List<CmmdtyInfoBean> cmmdtyItemInfo) {
            this.cmmdtyItemInfo = cmmdtyItemInfo;
        }

        public void setSelfAddrDetail(String selfAddrDetail) {
            this.selfAddrDetail = selfAddrDetail;
        }
    }

    public static class CmmdtyInfoBean {

        private String imageUrl;
        private String cmmdtyName;
        private String omsOrderNo;
        private String payWay;//支付方式（0-在线支付 3-货到付款）
        /**
         * unitPrice, quantity and repaymentQuantity are all strings, so any sum such as unitPrice
         * times quantity needs parsing first, and the parse throws on null or non-numeric text.
         */
        private String unitPrice;
        private String quantity;
        /**
         * One commodity line can refer to several item numbers: omsOrderItemNos and
         * b2bOrderItemNoList are lists while omsOrderNo is a single value, so code sending items
         * back must take them from these lists.
         */
        private List<String> omsOrderItemNos;
        private List<String> b2bOrderItemNoList;
        private String hopeArrivalTime;
        private String hopeArrivalTimePeriod;
        private String repayment;//是否能还款，0不能还款，1可以还款;
        private String repaymentQuantity;//可还款金额
        private String repaymentShowInfo;//还款描述信息
        /**
         * Starts false on each new object and changes only through setCheked, so the checked state
         * is kept per commodity line.
         */
        private boolean isCheked = false;
        /**
         * Starts at -1 rather than 0, so code that reads it as a count must handle -1 before any
         * setSelectedCount call.
         */
        private int selectedCount = -1;//选中数量
        private String versionDisplayName;//版本显示名称
        private String colorDispalyName;//颜色显示名称

        public List<String> getB2bOrderItemNoList() {
            return b2bOrderItemNoList;
        }

        public String getCmmdtyName() {
            return cmmdtyName;
        }

        public String getColorDispalyName() {
            return colorDispalyName;
        }

        public String getHopeArrivalTime() {
            return hopeArrivalTime;
        }

        public String getHopeArrivalTimePeriod() {
            return hopeArrivalTimePeriod;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public List<String> getOmsOrderItemNos() {
            return omsOrderItemNos;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRepayment() {
            return repayment;
        }

        public String getRepaymentQuantity() {
            return repaymentQuantity;
        }

        public String getRepaymentShowInfo() {
            return repaymentShowInfo;
        }

        public int getSelectedCount() {
            return selectedCount;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getVersionDisplayName() {
            return versionDisplayName;
        }

        public boolean isCheked() {
            return isCheked;
        }

        public void setB2bOrderItemNoList(List<String> b2bOrderItemNoList) {
            this.b2bOrderItemNoList = b2bOrderItemNoList;
        }

        public void setCheked(boolean cheked) {
            isCheked = cheked;
        }

        public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

        public void setColorDispalyName(String colorDispalyName) {
            this.colorDispalyName = colorDispalyName;
        }

        public void setHopeArrivalTime(String hopeArrivalTime) {
            this.hopeArrivalTime = hopeArrivalTime;
        }

        public void setHopeArrivalTimePeriod(String hopeArrivalTimePeriod) {
            this.hopeArrivalTimePeriod = hopeArrivalTimePeriod;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOmsOrderItemNos(List<String> omsOrderItemNos) {
            this.omsOrderItemNos = omsOrderItemNos;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setRepayment(String repayment) {
            this.repayment = repayment;
        }

        public void setRepaymentQuantity(String repaymentQuantity) {
            this.repaymentQuantity = repaymentQuantity;
        }

        public void setRepaymentShowInfo(String repaymentShowInfo) {
            this.repaymentShowInfo = repaymentShowInfo;
        }

        public void setSelectedCount(int selectedCount) {
            this.selectedCount = selectedCount;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setVersionDisplayName(String versionDisplayName) {
            this.versionDisplayName = versionDisplayName;
        }
    }

}
