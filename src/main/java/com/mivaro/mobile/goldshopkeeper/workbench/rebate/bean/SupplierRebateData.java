/*
 * Uses the same envelope as StoreRebateData: code and msg beside a DataBean of totalPage,
 * totalPrice and a storeData list. Its ItemBean rows hold different fields: a ticket bill number,
 * an apply type and its name, an amount, an order number, a buyer, a status, a creation time and a
 * list of order item numbers. Because it is a separate class, its DataBean and ItemBean cannot be
 * used in place of StoreRebateData's, even though the outer fields match. All values are Strings
 * held exactly as set.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean;

import java.util.List;

public class SupplierRebateData {

    private DataBean data;
    private String code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    public static class DataBean {

        private String totalPage;
        private String totalPrice;
        /**
         * Named storeData as in the store response, but it holds this file's ItemBean type. Code
         * written for StoreRebateData rows therefore cannot read this list.
         */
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

        public List<ItemBean> getStoreData() {
            return storeData;
        }

        public void setStoreData(List<ItemBean> storeData) {
            this.storeData = storeData;
        }

        public static class ItemBean {

            private String ticketBillNo;
            private String rebateApplyType;
            private String rebateApplyTypeName;
            /**
             * The amount text is kept as given and nothing here decides whether it carries a sign.
             * Callers must parse it before adding it to any total.
             */
            private String addSubtractlAmount;
            private String orderNo;
            private String buyer;
            /**
             * rebateStatu and rebateApplyType are raw text. Comparing them with string constants
             * needs equals, because two distinct String objects with the same text fail ==.
             */
            private String rebateStatu;
            private String createTime;
            /**
             * The list is stored and returned by reference and may be null or empty, so callers
             * iterating it must handle both cases.
             */
            private List<String> orderItemNos;

            public String getTicketBillNo() {
                return ticketBillNo;
            }

            public void setTicketBillNo(String ticketBillNo) {
                this.ticketBillNo = ticketBillNo;
            }

            public String getRebateApplyType() {
                return rebateApplyType;
            }

            public void setRebateApplyType(String rebateApplyType) {
                this.rebateApplyType = rebateApplyType;
            }

            public String getRebateApplyTypeName() {
                return rebateApplyTypeName;
            }

            public void setRebateApplyTypeName(String rebateApplyTypeName) {
                this.rebateApplyTypeName = rebateApplyTypeName;
            }

            public String getAddSubtractlAmount() {
                return addSubtractlAmount;
            }

            public void setAddSubtractlAmount(String addSubtractlAmount) {
                this.addSubtractlAmount = addSubtractlAmount;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getBuyer() {
                return buyer;
            }

            public void setBuyer(String buyer) {
                this.buyer = buyer;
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

            public void setOrderItemNos(List<String> orderItemNos) {
                this.orderItemNos = orderItemNos;
            }
        }
    }
}
