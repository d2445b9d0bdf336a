/*
 * Plain holder for a receipt-list reply. An outer code and msg wrap a DataBean, which carries one
 * page of DataListBean records plus the total record and page counts. Every field is set and read
 * through setters and getters with no checks. The list adapter reads the records' button flag,
 * codes, amounts, times, names and order numbers, shown as text without formatting.
 */
package com.mivaro.mobile.user.receipt.bean;

import java.util.List;

public class ReceiptListResponse {

    /**
     * Kept as text, so a success check must compare strings rather than numbers.
     */
    private String code;
    /**
     * Can be null when never set, so callers must check it before reading the page.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * A null list is shown by the adapter as zero rows.
         */
        private List<DataListBean> dataList;
        /**
         * Both counts stay 0 when the reply never sets them.
         */
        private int totalCount;
        private int totalPageCount;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public static class DataListBean {
            /**
             * "1" shows the refund button and "2" the top-up button, each only with its
             * permission. Any other value hides the button.
             */
            private String buttonShow;
            /**
             * Null or empty hides the order-item line in the row.
             */
            private String omsOrderItemNo;
            /**
             * Passed to onDetailClick when the row's detail view is tapped.
             */
            private String orderNo;
            /**
             * A string, so the amount is displayed exactly as received with no rounding or
             * currency formatting.
             */
            private String payeeAmount;
            private String payeeTime;
            private String receiptCode;
            private String receiptTypeCode;
            /**
             * Shown in the row as the collection reason.
             */
            private String receiptTypeName;
            private String returnUrl;
            private String storeCode;
            /**
             * Shown in the row as the paying store.
             */
            private String storeName;

            public String getButtonShow() {
                return buttonShow;
            }

            public String getOmsOrderItemNo() {
                return omsOrderItemNo;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPayeeAmount() {
                return payeeAmount;
            }

            public String getPayeeTime() {
                return payeeTime;
            }

            public String getReceiptCode() {
                return receiptCode;
            }

            public String getReceiptTypeCode() {
                return receiptTypeCode;
            }

            public String getReceiptTypeName() {
                return receiptTypeName;
            }

            public String getReturnUrl() {
                return returnUrl;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setButtonShow(String buttonShow) {
                this.buttonShow = buttonShow;
            }

            public void setOmsOrderItemNo(String omsOrderItemNo) {
                this.omsOrderItemNo = omsOrderItemNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setPayeeAmount(String payeeAmount) {
                this.payeeAmount = payeeAmount;
            }

            public void setPayeeTime(String payeeTime) {
                this.payeeTime = payeeTime;
            }

            public void setReceiptCode(String receiptCode) {
                this.receiptCode = receiptCode;
            }

            public void setReceiptTypeCode(String receiptTypeCode) {
                this.receiptTypeCode = receiptTypeCode;
            }

            public void setReceiptTypeName(String receiptTypeName) {
                this.receiptTypeName = receiptTypeName;
            }

            public void setReturnUrl(String returnUrl) {
                this.returnUrl = returnUrl;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }
    }
}
