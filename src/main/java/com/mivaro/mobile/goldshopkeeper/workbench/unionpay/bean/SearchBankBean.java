/*
 * Response wrapper for a paged bank branch search. Its DataBean has the total record and page
 * counts as Strings and a list of branch rows. Each row is a branch code and name, both starting
 * as "".
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 银行开户行信息查询bean
 */

public class SearchBankBean extends BaseRespBean {

    /**
     * Null until the response is parsed or setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so building it by hand needs an enclosing SearchBankBean instance.
     */
    public class DataBean {

        /**
         * The counts have no default and are Strings. Parse them before using them in page
         * arithmetic, and expect null if the response omits them.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * Matching branches for the current page. The list is null until set and is returned by
         * reference.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * Each row starts with both fields as "", but a setter can still store null, and the
         * getters do not replace it.
         */
        public class DataListBean {
            /**
             * 	 branchBankCode 支行代码
             */

            private String branchBankCode = "";
            /**
             * 	 branchBankName 支行名称
             */

            private String branchBankName = "";

            /**
             * Returns the branch code unchanged. The name is a separate field, and nothing keeps
             * the two together.
             */
            public String getBranchBankCode() {
                return branchBankCode;
            }

            public void setBranchBankCode(String branchBankCode) {
                this.branchBankCode = branchBankCode;
            }

            public String getBranchBankName() {
                return branchBankName;
            }

            public void setBranchBankName(String branchBankName) {
                this.branchBankName = branchBankName;
            }
        }
    }
}
