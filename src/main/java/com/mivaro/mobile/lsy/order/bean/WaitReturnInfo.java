/*
 * Holds one page of order-line rows. WaitReturnInfo wraps a PaginationVo, and the PaginationVo
 * carries a list of ReturnOrderVo rows plus the total row and page counts. Every value is held as
 * a String, including counts, prices, quantities and status codes, so callers must parse a value
 * before doing arithmetic or numeric comparison. The classes are filled only through setters and
 * check nothing, so any field that is never set stays null.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.util.List;

public class WaitReturnInfo extends MiningSalesBaseHead {

    /**
     * Null until setData runs, so a chain such as getData().getDataList() needs a null check at
     * each level.
     */
    private PaginationVo data;

    public PaginationVo getData() {
        return data;
    }

    public void setData(PaginationVo data) {
        this.data = data;
    }

    public static class PaginationVo {
        private List<ReturnOrderVo> dataList;

        /**
         * Counts are text: compared as Strings, "25" sorts before "3", so parse with
         * Integer.parseInt first, which throws on null or non-numeric text.
         */
        private String totalCount;

        /**
         * Kept separately from totalCount and from the size of dataList; nothing here derives one
         * from another, so they can disagree.
         */
        private String totalPageCount;

        public List<ReturnOrderVo> getDataList() {
            // Returns the stored list itself, not a copy, so rows added or removed through it
            // change this page object.
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<ReturnOrderVo> dataList) {
            // Keeps the caller's list reference, so later changes the caller makes to that list
            // show through getDataList.
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * Each row carries several order and line numbers side by side as separate fields; no code
         * here links them or checks them against each other.
         */
        public static class ReturnOrderVo {
            private String applyOrderReturnButton;//申请售后按钮
            private String b2cOrderItemNo;//自主经营明细行号
            private String b2cOrderNo;//自主经营订单号
            private String cmmdtyCode;//商品编码
            private String cmmdtyImg;//商品图片
            private String cmmdtyName;//商品名称
            private String omsOrderItemNo;//采购订单明细行号
            private String omsOrderNo;//采购订单号
            private String orderItemNo;//订单明细行号
            /**
             * Statuses are short texts: match them with equals on the exact string, since "20", "
             * 20" and "020" are different values.
             */
            private String orderItemStatus;//订单明细状态     20 提货中 30 已提货 40 已取消 50 已关闭 60 已完成 70  缺货
            private String orderNo;//订单号
            private String orderType;//订单类型     10 零售订单 20 采购订单
            /**
             * Quantity and unitPrice are both text, so a line amount needs both parsed: new
             * BigDecimal("9.90").multiply(new BigDecimal("2")) gives 19.80.
             */
            private String quantity;//购买件数
            private String saleOrderReturnDetailButton;//查看售后详情按钮
            /**
             * Compare the text, not a parsed number. Codes "0" and "05" both appear, and parsing
             * "05" yields 5, which matches no listed code.
             */
            private String saleOrderStatus;//售后单状态 0 待补差价 05 已取消 10 待退款 20 待审核 30 待退货 40 待收货 50 已退款 60 已退货 70 待提现
            /**
             * The description is set separately from saleOrderStatus; nothing here keeps the two
             * consistent when one setter is called without the other.
             */
            private String saleOrderStatusMsg;//售后单状态描述
            /**
             * Stored as received text; this class applies no date format or parsing.
             */
            private String sendOmsTime;//订单提交时间
            private String unitPrice;//单价
            private String wholesalerCode;//供应商编码

            public String getApplyOrderReturnButton() {
                return applyOrderReturnButton;
            }

            public String getB2cOrderItemNo() {
                return b2cOrderItemNo;
            }

            public String getB2cOrderNo() {
                return b2cOrderNo;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyImg() {
                return cmmdtyImg;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getOmsOrderItemNo() {
                return omsOrderItemNo;
            }

            public String getOmsOrderNo() {
                return omsOrderNo;
            }

            public String getOrderItemNo() {
                return orderItemNo;
            }

            public String getOrderItemStatus() {
                return orderItemStatus;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getSaleOrderReturnDetailButton() {
                return saleOrderReturnDetailButton;
            }

            public String getSaleOrderStatus() {
                return saleOrderStatus;
            }

            public String getSaleOrderStatusMsg() {
                return saleOrderStatusMsg;
            }

            public String getSendOmsTime() {
                return sendOmsTime;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getWholesalerCode() {
                return wholesalerCode;
            }

            public void setApplyOrderReturnButton(String applyOrderReturnButton) {
                this.applyOrderReturnButton = applyOrderReturnButton;
            }

            public void setB2cOrderItemNo(String b2cOrderItemNo) {
                this.b2cOrderItemNo = b2cOrderItemNo;
            }

            public void setB2cOrderNo(String b2cOrderNo) {
                this.b2cOrderNo = b2cOrderNo;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyImg(String cmmdtyImg) {
                this.cmmdtyImg = cmmdtyImg;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setOmsOrderItemNo(String omsOrderItemNo) {
                this.omsOrderItemNo = omsOrderItemNo;
            }

            public void setOmsOrderNo(String omsOrderNo) {
                this.omsOrderNo = omsOrderNo;
            }

            public void setOrderItemNo(String orderItemNo) {
                this.orderItemNo = orderItemNo;
            }

            public void setOrderItemStatus(String orderItemStatus) {
                this.orderItemStatus = orderItemStatus;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setSaleOrderReturnDetailButton(String saleOrderReturnDetailButton) {
                this.saleOrderReturnDetailButton = saleOrderReturnDetailButton;
            }

            public void setSaleOrderStatus(String saleOrderStatus) {
                this.saleOrderStatus = saleOrderStatus;
            }

            public void setSaleOrderStatusMsg(String saleOrderStatusMsg) {
                this.saleOrderStatusMsg = saleOrderStatusMsg;
            }

            public void setSendOmsTime(String sendOmsTime) {
                this.sendOmsTime = sendOmsTime;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setWholesalerCode(String wholesalerCode) {
                this.wholesalerCode = wholesalerCode;
            }
        }
    }
}
