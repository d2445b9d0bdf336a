/*
 * Models a paged response listing frozen stock items. The outer class extends BaseRespBean and
 * holds a DataBean with a prompt message, total and page counts, and a list of CmmdtyListBean
 * entries. Each entry pairs codes and a name with storage, freeze and status strings, plus one
 * boolean flag. The path is getData(), then getCmmdtyList(), then the entry getters; both data and
 * the list start null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class QueryFreezeDetailBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three header strings start empty rather than null. totalCount and totalPageCount are
         * strings, so paging code must parse them, and Integer.parseInt on the empty default
         * throws NumberFormatException.
         */
        private String promptMessage = "";
        private String totalCount = "";
        private String totalPageCount = "";
        /**
         * Starts null, not empty, until setCmmdtyList runs. getCmmdtyList returns the stored list
         * itself, so toggling entries through it changes this bean.
         */
        private List<CmmdtyListBean> cmmdtyList;

        public String getPromptMessage() {
            return promptMessage;
        }

        public void setPromptMessage(String promptMessage) {
            this.promptMessage = promptMessage;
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

        public List<CmmdtyListBean> getCmmdtyList() {
            return cmmdtyList;
        }

        public void setCmmdtyList(List<CmmdtyListBean> cmmdtyList) {
            this.cmmdtyList = cmmdtyList;
        }

        /**
         * Every String field of an entry starts null because none has an initializer; only isCheck
         * has a starting value.
         */
        public static class CmmdtyListBean {

            private String cmmdtyCode;
            private String cmmdtyName;
            /**
             * The storage, freeze and sample counts are strings as set. Summing or comparing them,
             * for example checking freezeNum against comStorageNum, needs parsing first.
             */
            private String comStorageNum;
            private String freezeNum;
            private String freezeStatus;
            private String freezeStatusDesc;
            private String goodsCode;
            private String merchantCode;
            private String sampleStorageNum;
            private String storeCode;
            /**
             * Starts false on every new entry. Its accessors are isCheck() and setCheck(boolean),
             * so flipping it on entries taken from getCmmdtyList() changes those same stored
             * entries.
             */
            private boolean isCheck = false;//是否选中解冻

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getComStorageNum() {
                return comStorageNum;
            }

            public void setComStorageNum(String comStorageNum) {
                this.comStorageNum = comStorageNum;
            }

            public String getFreezeNum() {
                return freezeNum;
            }

            public void setFreezeNum(String freezeNum) {
                this.freezeNum = freezeNum;
            }

            public String getFreezeStatus() {
                return freezeStatus;
            }

            public void setFreezeStatus(String freezeStatus) {
                this.freezeStatus = freezeStatus;
            }

            public String getFreezeStatusDesc() {
                return freezeStatusDesc;
            }

            public void setFreezeStatusDesc(String freezeStatusDesc) {
                this.freezeStatusDesc = freezeStatusDesc;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public String getSampleStorageNum() {
                return sampleStorageNum;
            }

            public void setSampleStorageNum(String sampleStorageNum) {
                this.sampleStorageNum = sampleStorageNum;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }
        }
    }
}
