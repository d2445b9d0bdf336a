/*
 * Models a supplier rebate response that declares its own code and msg fields and a DataBean
 * holding totalPage, totalPrice and a storeData list of ItemBean rows. Each row carries an order
 * number with a list of order item numbers, a ticket bill number, buyer, creation time, an apply
 * type with its display name, a status and an amount. Everything is a String or a list of Strings,
 * and unset fields stay null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean;

import java.util.List;

public class SupplierRebateData {

    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Parse totalPage before using it as a loop bound: Integer.parseInt("3") gives 3, while
         * null or "3.0" throws NumberFormatException.
         */
        private String totalPage;
        /**
         * Also text; when exact sums matter, convert with new BigDecimal(totalPrice) rather than a
         * double, because BigDecimal keeps the decimal digits as written.
         */
        private String totalPrice;
        private List<ItemBean> storeData;

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Returns the stored list itself; it is null until set.
         */
        public List<ItemBean> getStoreData() {
            return storeData;
        }

        public void setStoreData(List<ItemBean> storeData) {
            this.storeData = storeData;
        }

        public static class ItemBean {

            /**
             * Kept as the String it was set to; no sign or decimal point in it is interpreted
             * here.
             */
            private String addSubtractlAmount;
            private String createTime;
            /**
             * The type code and its display name are separate fields, and changing one does not
             * update the other.
             */
            private String rebateApplyType;
            private String rebateApplyTypeName;
            private String rebateStatu;
            private String buyer;
            private String orderNo;
            private String ticketBillNo;

            /**
             * One row can list several order items beside its single orderNo; the list is stored
             * by reference and may be null or empty.
             */
            private List<String> orderItemNos;

            public String getRebateApplyTypeName() {
                return rebateApplyTypeName;
            }

            public void setRebateApplyTypeName(String rebateApplyTypeName) {
                this.rebateApplyTypeName = rebateApplyTypeName;
            }

            public String getTicketBillNo() {
                return ticketBillNo;
            }

            public void setTicketBillNo(String ticketBillNo) {
                this.ticketBillNo = ticketBillNo;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getAddSubtractlAmount() {
                return addSubtractlAmount;
            }

            public void setAddSubtractlAmount(String addSubtractlAmount) {
                this.addSubtractlAmount = addSubtractlAmount;
            }

            public String getRebateApplyType() {
                return rebateApplyType;
            }

            public void setRebateApplyType(String rebateApplyType) {
                this.rebateApplyType = rebateApplyType;
            }

            public String getRebateStatu() {
                return rebateStatu;
            }

            public void setRebateStatu(String rebateStatu) {
                this.rebateStatu = rebateStatu;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public List<String> getOrderItemNos() {
                return orderItemNos;
            }

            /**
             * Keeps the caller's list, so later changes to that list show through getOrderItemNos.
             */
            public void setOrderItemNos(List<String> orderItemNos) {
                this.orderItemNos = orderItemNos;
            }

            public String getBuyer() {
                return buyer;
            }

            public void setBuyer(String buyer) {
                this.buyer = buyer;
            }
        }
    }
}
