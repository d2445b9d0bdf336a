/*
 * Maps a supplier rebate response with the same envelope shape as the store rebate data: code, msg
 * and a DataBean of totalPage, totalPrice and a storeData list. Here, though, each ItemBean is a
 * rebate entry keyed by order numbers. An entry carries its status, apply type and name, a
 * description, buyer, creation time, bill number, an amount and a list of further order item
 * numbers. Everything is held as strings except that list, and nothing here parses, validates or
 * links the fields.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import java.util.List;

public class SupplierRebateData {

    /**
     * code : 0
     * data : {"storeData":[{"orderNo":"112234569","orderItemNo":"1122345691","rebateStatu":"1",
     * "rebateApplyType":"1","description":"返利描述","buyer":"买方","createTime":"2018-11-29 10:15:16",
     * "ticketBillNo":"19112143142047","rebateApplyTypeName":"1122对账月","addSubtractlAmount":"2","orderItemNos":[],
     * "omsOrderNo":"omsOrderNo-0","omsItemOrderNo":"omsItemOrderNo"},{"orderNo":"112234569","orderItemNo":"1122345692",
     * "rebateStatu":"1","rebateApplyType":"1","description":"返利描述","buyer":"买方0","createTime":"2018-11-29 10:15:16",
     * "ticketBillNo":"19112143142047","rebateApplyTypeName":"1122对账月","addSubtractlAmount":"2",
     * "orderItemNos":["22123","31231"],"omsOrderNo":"omsOrderNo-1","omsItemOrderNo":"omsItemOrderNo"},
     * {"orderNo":"112234569","orderItemNo":"1122345693","rebateStatu":"3","rebateApplyType":"1","description":
     * "返利描述","buyer":"买方1","createTime":"2018-11-29 10:15:16","ticketBillNo":"19112143142047",
     * "rebateApplyTypeName":"1122对账月","addSubtractlAmount":"2","orderItemNos":["22123","31231","adf"],
     * "omsOrderNo":"omsOrderNo-2","omsItemOrderNo":"omsItemOrderNo"}],"totalPage":"1",
     * "totalPrice":"8.00"}
     * msg : success
     */

    private String code;
    /**
     * Payload object; it is null until setData is called, so read it only after a null check.
     */
    private DataBean data;
    /**
     * Message text paired with code, stored as given.
     */
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Page-level block with the totals as text plus the row list; the sample above lists the keys
     * it is shaped after.
     */
    public static class DataBean {
        /**
         * storeData : [{"orderNo":"112234569","orderItemNo":"1122345691","rebateStatu":"1","rebateApplyType":"1",
         * "description":"返利描述","buyer":"买方","createTime":"2018-11-29 10:15:16","ticketBillNo":"19112143142047",
         * "rebateApplyTypeName":"1122对账月","addSubtractlAmount":"2","orderItemNos":[],"omsOrderNo":"omsOrderNo-0",
         * "omsItemOrderNo":"omsItemOrderNo"},{"orderNo":"112234569","orderItemNo":"1122345692","rebateStatu":"1",
         * "rebateApplyType":"1","description":"返利描述","buyer":"买方0","createTime":"2018-11-29 10:15:16",
         * "ticketBillNo":"19112143142047","rebateApplyTypeName":"1122对账月","addSubtractlAmount":"2",
         * "orderItemNos":["22123","31231"],"omsOrderNo":"omsOrderNo-1","omsItemOrderNo":"omsItemOrderNo"},
         * {"orderNo":"112234569","orderItemNo":"1122345693","rebateStatu":"3","rebateApplyType":"1","description":
         * "返利描述","buyer":"买方1","createTime":"2018-11-29 10:15:16","ticketBillNo":"19112143142047",
         * "rebateApplyTypeName":"1122对账月","addSubtractlAmount":"2","orderItemNos":["22123","31231","adf"],
         * "omsOrderNo":"omsOrderNo-2","omsItemOrderNo":"omsItemOrderNo"}]
         * totalPage : 1
         * totalPrice : 8.00
         */

        private String totalPage;
        /**
         * Held as decimal text, so it keeps trailing zeros such as "8.00" that a double would lose
         * when printed back as "8.0".
         */
        private String totalPrice;
        /**
         * Rows of the page under the key name storeData, the same name the store response uses;
         * the list may be null or empty.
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

        /**
         * One rebate entry. In the sample, orderNo repeats across entries while orderItemNo
         * differs, so orderNo alone does not pick out one entry in data of that shape.
         */
        public static class ItemBean {
            /**
             * orderNo : 112234569
             * orderItemNo : 1122345691
             * rebateStatu : 1
             * rebateApplyType : 1
             * description : 返利描述
             * buyer : 买方
             * createTime : 2018-11-29 10:15:16
             * ticketBillNo : 19112143142047
             * rebateApplyTypeName : 1122对账月
             * addSubtractlAmount : 2
             * orderItemNos : []
             * omsOrderNo : omsOrderNo-0
             * omsItemOrderNo : omsItemOrderNo
             */

            private String orderNo;
            private String orderItemNo;
            /**
             * Status as a code string; this class maps no code to a meaning, and callers compare
             * the raw text.
             */
            private String rebateStatu;
            /**
             * rebateApplyType holds the code and rebateApplyTypeName the display text; the two are
             * set separately.
             */
            private String rebateApplyType;
            private String description;
            private String buyer;
            /**
             * Time kept as text in the "yyyy-MM-dd HH:mm:ss" shape seen in the sample; nothing
             * here parses it.
             */
            private String createTime;
            private String ticketBillNo;
            private String rebateApplyTypeName;
            /**
             * Amount held as text; parse it before arithmetic, and expect null when it is never
             * set.
             */
            private String addSubtractlAmount;
            /**
             * omsOrderNo and omsItemOrderNo sit beside orderNo and orderItemNo as a second pair of
             * identifiers, and nothing here maps one pair to the other.
             */
            private String omsOrderNo;
            private String omsItemOrderNo;
            /**
             * The only non-string field of the entry; the list may be empty, as in the first
             * sample row, or hold several numbers.
             */
            private List<String> orderItemNos;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getOrderItemNo() {
                return orderItemNo;
            }

            public void setOrderItemNo(String orderItemNo) {
                this.orderItemNo = orderItemNo;
            }

            public String getRebateStatu() {
                return rebateStatu;
            }

            public void setRebateStatu(String rebateStatu) {
                this.rebateStatu = rebateStatu;
            }

            public String getRebateApplyType() {
                return rebateApplyType;
            }

            public void setRebateApplyType(String rebateApplyType) {
                this.rebateApplyType = rebateApplyType;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getBuyer() {
                return buyer;
            }

            public void setBuyer(String buyer) {
                this.buyer = buyer;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getTicketBillNo() {
                return ticketBillNo;
            }

            public void setTicketBillNo(String ticketBillNo) {
                this.ticketBillNo = ticketBillNo;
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

            public String getOmsOrderNo() {
                return omsOrderNo;
            }

            public void setOmsOrderNo(String omsOrderNo) {
                this.omsOrderNo = omsOrderNo;
            }

            public String getOmsItemOrderNo() {
                return omsItemOrderNo;
            }

            public void setOmsItemOrderNo(String omsItemOrderNo) {
                this.omsItemOrderNo = omsItemOrderNo;
            }

            /**
             * Returns the stored list itself, so adding to or clearing the result changes this
             * entry.
             */
            public List<String> getOrderItemNos() {
                return orderItemNos;
            }

            /**
             * Keeps the passed list reference without copying it, so later changes by the caller
             * show through the getter.
             */
            public void setOrderItemNos(List<String> orderItemNos) {
                this.orderItemNos = orderItemNos;
            }
        }
    }
}
