/*
 * Models a paged list response: the outer bean wraps Data, which holds page and row counts and a
 * list of DataList rows. Each row is a flat set of strings describing one order item, with its
 * product, seller, shop, status texts, times and two tag lists. Nothing is computed or checked
 * here; fields are filled by setters or a deserializer and read back unchanged. Callers go through
 * getData(), then getDataList(), then each row's getters, and must check for null at each step
 * because no reference field is initialized.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class DetentionListBean extends BaseRespBean {

    /**
     * Null when the payload has no data part.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an outer DetentionListBean instance.
     */
    public static class Data {

        /**
         * Both counts are primitive ints, so an unset count reads as 0 rather than null, and a
         * caller cannot tell an absent value from a real zero.
         */
        private int totalPageCount;
        private int totalCount;
        /**
         * Stored as delivered, whether null, empty or filled; nothing ties its size to totalCount,
         * because each is set separately.
         */
        private List<DataList> dataList;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

        /**
         * One row of the list. Every scalar field is a String, including prices, quantity and
         * times, so any arithmetic or date handling must parse them first and cope with null or
         * malformed text.
         */
        public static class DataList {

            private String wholesalerCode;
            private String creator;
            private String desc2;
            /**
             * totalPrice, quantity and unitPrice are stored separately. Nothing here checks that
             * the total matches quantity times unit price; for example, "3" and "2.50" are never
             * combined into "7.50".
             */
            private String totalPrice;
            private String cmmdtyCode;
            private String wholesalerName;
            private String imgUrl;
            /**
             * status and statusMsg are separate fields, and setting one never updates the other.
             */
            private String status;
            private String createTime;
            private String desc1;
            private String statusMsg;
            private String overTimeMsg;
            private String shopCode;
            private String quantity;
            private String unitPrice;
            private String cmmdtyName;
            /**
             * The item number and its order number are separate fields, and nothing here stops the
             * same order number from appearing on several rows.
             */
            private String omsOrderItemNo;
            private String omsOrderNo;
            private String chargeTime;
            /**
             * Both tag lists may be null and hold plain strings with no structure.
             */
            private List<String> activityTagList;
            private List<String> cmmdtyTagList;

            public String getWholesalerCode() {
                return wholesalerCode;
            }

            public void setWholesalerCode(String wholesalerCode) {
                this.wholesalerCode = wholesalerCode;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public String getDesc2() {
                return desc2;
            }

            public void setDesc2(String desc2) {
                this.desc2 = desc2;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public String getWholesalerName() {
                return wholesalerName;
            }

            public void setWholesalerName(String wholesalerName) {
                this.wholesalerName = wholesalerName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDesc1() {
                return desc1;
            }

            public void setDesc1(String desc1) {
                this.desc1 = desc1;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }

            public String getOverTimeMsg() {
                return overTimeMsg;
            }

            public void setOverTimeMsg(String overTimeMsg) {
                this.overTimeMsg = overTimeMsg;
            }

            public String getShopCode() {
                return shopCode;
            }

            public void setShopCode(String shopCode) {
                this.shopCode = shopCode;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getOmsOrderItemNo() {
                return omsOrderItemNo;
            }

            public void setOmsOrderItemNo(String omsOrderItemNo) {
                this.omsOrderItemNo = omsOrderItemNo;
            }

            public String getOmsOrderNo() {
                return omsOrderNo;
            }

            public void setOmsOrderNo(String omsOrderNo) {
                this.omsOrderNo = omsOrderNo;
            }

            public String getChargeTime() {
                return chargeTime;
            }

            public void setChargeTime(String chargeTime) {
                this.chargeTime = chargeTime;
            }

            /**
             * Returns the stored list itself, not a copy, so changes made through it change this
             * row.
             */
            public List<String> getActivityTagList() {
                return activityTagList;
            }

            /**
             * Keeps the caller's list reference, so later changes the caller makes to that list
             * show through this row.
             */
            public void setActivityTagList(List<String> activityTagList) {
                this.activityTagList = activityTagList;
            }

            public List<String> getCmmdtyTagList() {
                return cmmdtyTagList;
            }

            public void setCmmdtyTagList(List<String> cmmdtyTagList) {
                this.cmmdtyTagList = cmmdtyTagList;
            }
        }
    }
}
