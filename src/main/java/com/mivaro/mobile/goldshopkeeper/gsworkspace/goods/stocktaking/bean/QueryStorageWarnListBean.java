/*
 * Models a paged response listing items with their stock levels and warning thresholds. The outer
 * class extends BaseRespBean and holds a DataBean carrying a prompt message, a deadline, total and
 * page counts, and a list of CmmdtyListBean entries. Each entry holds normal and sample storage
 * counts, each with two warning thresholds, next to the item's codes and name. Callers reach the
 * entries through getData() then getCmmdtyList(), and both start null. The threshold field names
 * match those in NewCheckBean's DataBean, so values can move between the two through getters and
 * setters of the same names.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class QueryStorageWarnListBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The four header strings start as empty strings, so a fresh DataBean returns "" rather
         * than null for them. totalCount and totalPageCount are strings and need parsing, and the
         * empty default does not parse as a number.
         */
        private String promptMessage = "";//提示信息
        private String totalCount = "";
        private String totalPageCount = "";
        private String deadline = "";//截止时间
        /**
         * Starts null rather than empty, so a caller iterating it must check for null first. The
         * getter hands back this same list, not a copy.
         */
        private List<CmmdtyListBean> cmmdtyList;

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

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
         * Unlike the header fields, no entry field has an initializer, so all eleven start null.
         */
        public static class CmmdtyListBean {

            private String cmmdtyCode;
            private String cmmdtyName;
            /**
             * Each count sits beside its two thresholds as strings. To test a level against a
             * line, parse both: comStorageNum "3" and comStorageWarnOne "5" compare as 3 < 5 only
             * after parsing, since as strings "10" sorts before "5".
             */
            private String comStorageNum;
            private String comStorageWarnOne;
            private String comStorageWarnTwo;
            private String goodsCode;
            private String merchantCode;
            private String sampleStorageNum;
            private String sampleStorageWarnOne;
            private String sampleStorageWarnTwo;
            private String storeCode;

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

            public String getComStorageWarnOne() {
                return comStorageWarnOne;
            }

            public void setComStorageWarnOne(String comStorageWarnOne) {
                this.comStorageWarnOne = comStorageWarnOne;
            }

            public String getComStorageWarnTwo() {
                return comStorageWarnTwo;
            }

            public void setComStorageWarnTwo(String comStorageWarnTwo) {
                this.comStorageWarnTwo = comStorageWarnTwo;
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

            public String getSampleStorageWarnOne() {
                return sampleStorageWarnOne;
            }

            public void setSampleStorageWarnOne(String sampleStorageWarnOne) {
                this.sampleStorageWarnOne = sampleStorageWarnOne;
            }

            public String getSampleStorageWarnTwo() {
                return sampleStorageWarnTwo;
            }

            public void setSampleStorageWarnTwo(String sampleStorageWarnTwo) {
                this.sampleStorageWarnTwo = sampleStorageWarnTwo;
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
