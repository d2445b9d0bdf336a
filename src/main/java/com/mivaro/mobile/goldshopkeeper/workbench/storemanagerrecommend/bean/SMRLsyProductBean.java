/*
 * Models a paged product-search reply as nested plain objects. The outer object holds a status
 * code and message, data holds paging counts and search wording, and data.dataList holds the
 * product items plus the search text and a cost flag. The only computed value is
 * DataList.showCostInfo, which reads that flag. A reader walks getData(), then getDataList(), then
 * getProductList(), and each step returns null if that level was never set.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean;

import android.text.TextUtils;

import java.util.List;

public class SMRLsyProductBean {

    private String code;
    private String msg;

    private DataBean data;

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
     * totalCount and totalPageCount are ints here, so an unset value reads as 0 rather than null.
     */
    public static class DataBean {
        /**
         * This costFlag is separate from DataList.costFlag, and showCostInfo does not read it.
         */
        private String costFlag;

        private DataList dataList;
        private String correctedWord;
        private int totalCount;
        private int totalPageCount;
        private String reWritedWord;

        public DataList getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }


        public void setDataList(DataList dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public String getCostFlag() {
            return costFlag;
        }

        public void setCostFlag(String costFlag) {
            this.costFlag = costFlag;
        }

        public String getCorrectedWord() {
            return correctedWord;
        }

        public void setCorrectedWord(String correctedWord) {
            this.correctedWord = correctedWord;
        }

        public String getReWritedWord() {
            return reWritedWord;
        }

        public void setReWritedWord(String reWritedWord) {
            this.reWritedWord = reWritedWord;
        }
    }

    public static class DataList {
        private String costFlag;
        private String searchText;

        private List<SMRLsyProductItemBean> productList;

        public String getCostFlag() {
            return costFlag;
        }

        public void setCostFlag(String costFlag) {
            this.costFlag = costFlag;
        }

        public List<SMRLsyProductItemBean> getProductList() {
            return productList;
        }

        public String getSearchText() {
            return searchText;
        }

        public void setProductList(List<SMRLsyProductItemBean> productList) {
            this.productList = productList;
        }

        public void setSearchText(String searchText) {
            this.searchText = searchText;
        }

        /**
         * TextUtils.equals makes a null flag give false instead of throwing. The result is true
         * only for the exact string "1", so "01" or " 1" give false.
         */
        public boolean showCostInfo() {
            return TextUtils.equals(costFlag, "1");
        }
    }
}
