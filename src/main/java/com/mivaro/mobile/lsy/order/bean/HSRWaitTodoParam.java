/*
 * Carries the request for one page of the order list: page number and size held as strings that
 * default to page 1 of 10, plus a nested ListParams of filter values. ListParams can also write
 * four of its filters out as JSON object text through toJsonString.
 */
package com.mivaro.mobile.lsy.order.bean;

public class HSRWaitTodoParam {
    /**
     * Kept as strings, so asking for the third page means setting "3"; nothing checks that the
     * text is numeric.
     */
    private String pageNum = "1";
    private String pageSize = "10";
    /**
     * Null until set; no default ListParams is created.
     */
    private ListParams listParams;

    public ListParams getListParams() {
        return listParams;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setListParams(ListParams listParams) {
        this.listParams = listParams;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public static class ListParams {
        private String repaymentStatusType = "2";
        private String overLoanDaysType = "";
        private String storeIds;
        private String orderNo = "";
        private String source = "";

        public String getOrderNo() {
            return orderNo;
        }

        public String getOverLoanDaysType() {
            return overLoanDaysType;
        }

        public String getRepaymentStatusType() {
            return repaymentStatusType;
        }

        /**
         * Turns a null source into an empty string, while the other getters return null as stored.
         */
        public String getSource() {
            return source == null ? "" : source;
        }

        public String getStoreIds() {
            return storeIds;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOverLoanDaysType(String overLoanDaysType) {
            this.overLoanDaysType = overLoanDaysType;
        }

        public void setRepaymentStatusType(String repaymentStatusType) {
            this.repaymentStatusType = repaymentStatusType;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStoreIds(String storeIds) {
            this.storeIds = storeIds;
        }

        /**
         * Builds the object text by hand in a fixed key order and leaves source out. An unset
         * storeIds is appended by StringBuilder as the four letters null, giving "storeIds":"null"
         * as a quoted string rather than a JSON null.
         */
        public String toJsonString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{\"repaymentStatusType\":\"")
                    .append(repaymentStatusType)
                    .append("\",\"overLoanDaysType\":\"")
                    .append(overLoanDaysType)
                    .append("\",\"storeIds\":\"")
                    .append(storeIds)
                    .append("\",\"orderNo\":\"")
                    .append(orderNo)
                    .append("\"}");

            return sb.toString();
        }
    }
}
