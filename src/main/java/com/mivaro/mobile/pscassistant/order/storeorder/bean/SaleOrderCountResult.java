/*
 * Wraps three pending-order counts in a SaleOrderCount, held as the data of a BaseRespBean
 * subclass. The counts are Strings and each stays null until its setter runs, so a caller must
 * null-check and parse them before showing or adding them.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class SaleOrderCountResult extends BaseRespBean {

    private SaleOrderCount data;

    public SaleOrderCount getData() {
        return data;
    }

    public void setData(SaleOrderCount data) {
        this.data = data;
    }

    /**
     * The values are text. For example, "5" must be parsed to 5 before any sum across the three
     * counts.
     */
    public static class SaleOrderCount {

        private String pendingPayCount;

        private String pendingReceivedCount;

        private String pendingSendCount;

        public String getPendingPayCount() {
            return pendingPayCount;
        }

        public String getPendingReceivedCount() {
            return pendingReceivedCount;
        }

        public String getPendingSendCount() {
            return pendingSendCount;
        }

        public void setPendingPayCount(String pendingPayCount) {
            this.pendingPayCount = pendingPayCount;
        }

        public void setPendingReceivedCount(String pendingReceivedCount) {
            this.pendingReceivedCount = pendingReceivedCount;
        }

        public void setPendingSendCount(String pendingSendCount) {
            this.pendingSendCount = pendingSendCount;
        }
    }
}
