/*
 * Response holder for the organisation subsidy list: a code and msg pair plus a DataBean payload.
 * DataBean carries a top-level totalBalance and a BillAccountInfo page. That page's dataList holds
 * the ItemBean rows that CashSubsidyListAdapter displays, one per sales organisation. Every value,
 * counts included, is a String, and any field never set stays null.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import java.util.List;

public class CashSubsidyData {

    private String code;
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

    /**
     * Rows are reached through getBillAccountInfo().getDataList(), because DataBean has no list of
     * its own. Either level is null when it has not been set.
     */
    public static class DataBean {
        private BillAccountInfo billAccountInfo;
        /**
         * Top-level balance, kept separate from the per-row totalBalance in each ItemBean.
         */
        private String totalBalance;

        public  BillAccountInfo getBillAccountInfo() {
            return billAccountInfo;
        }

        public String getTotalBalance() {
            return totalBalance;
        }

        public void setBillAccountInfo( BillAccountInfo billAccountInfo) {
            this.billAccountInfo = billAccountInfo;
        }

        public void setTotalBalance(String totalBalance) {
            this.totalBalance = totalBalance;
        }

        /**
         * One organisation row. CashSubsidyListAdapter displays saleOrgName and totalBalance, and
         * passes saleOrgCode and saleOrgName to its click listener.
         */
        public   static class ItemBean {
            private String saleOrgCode;
            private String saleOrgName;
            private String storeCode;
            private String totalBalance;

            public String getSaleOrgCode() {
                return saleOrgCode;
            }

            public String getSaleOrgName() {
                return saleOrgName;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public String getTotalBalance() {
                return totalBalance;
            }

            public void setSaleOrgCode(String saleOrgCode) {
                this.saleOrgCode = saleOrgCode;
            }

            public void setSaleOrgName(String saleOrgName) {
                this.saleOrgName = saleOrgName;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public void setTotalBalance(String totalBalance) {
                this.totalBalance = totalBalance;
            }
        }

        /**
         * Paging wrapper: dataList is the current page, and totalCount and totalPageCount are
         * Strings that a caller must parse before comparing them.
         */
        public  static class BillAccountInfo {
            private List< ItemBean> dataList;
            private String totalCount;
            private String totalPageCount;

            public List<ItemBean> getDataList() {
                return dataList;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public String getTotalPageCount() {
                return totalPageCount;
            }

            public void setDataList(List<ItemBean> dataList) {
                this.dataList = dataList;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalPageCount(String totalPageCount) {
                this.totalPageCount = totalPageCount;
            }
        }
    }
}
