/*
 * Holds a collection summary: one overall received amount plus a per-payment-method breakdown,
 * where each entry has its code, display name and received amount. All amounts are strings and no
 * getter replaces null, so a missing field reads back as null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class TotalCollectionBean extends BaseRespBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class: creating a DataBean needs an outer TotalCollectionBean instance, and
     * each DataListBean in turn needs a DataBean.
     */
    public class DataBean {

        private List<DataListBean> collectionSummaries;
        /**
         * Kept as text and not computed from collectionSummaries here, so it matches the sum of
         * the entries only if the sender made it so.
         */
        private String totalReceived;


        public List<DataListBean> getCollectionSummaries() {
            return collectionSummaries;
        }

        public String getTotalReceived() {
            return totalReceived;
        }

        public void setCollectionSummaries(List<DataListBean> collectionSummaries) {
            this.collectionSummaries = collectionSummaries;
        }

        public void setTotalReceived(String totalReceived) {
            this.totalReceived = totalReceived;
        }

        public class DataListBean {

            private String amountReceived;
            private String payCode;
            private String payCodeName;


            public String getAmountReceived() {
                return amountReceived;
            }

            public String getPayCode() {
                return payCode;
            }

            public String getPayCodeName() {
                return payCodeName;
            }

            public void setAmountReceived(String amountReceived) {
                this.amountReceived = amountReceived;
            }

            public void setPayCode(String payCode) {
                this.payCode = payCode;
            }

            public void setPayCodeName(String payCodeName) {
                this.payCodeName = payCodeName;
            }

        }
    }
}
