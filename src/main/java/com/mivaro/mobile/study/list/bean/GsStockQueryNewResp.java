/*
 * Holds a paged list response: the inherited base bean plus one data object. Its DataBean carries
 * a list of DataListBean items and two totals. Everything below is plain fields with getters and
 * setters, with no checks, defaults or conversion, so any field the response lacked stays null and
 * callers must handle that. Counts, prices and codes are all kept as String, so any arithmetic on
 * them needs a parse that callers must guard against empty or non-numeric text.
 */
package com.mivaro.mobile.study.list.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GsStockQueryNewResp extends BaseRespBean {
    /**
     * Null until setData is called; getData then returns it unchanged.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Items of the current page; this is null rather than empty when unset, so check it before
         * iterating.
         */
        private List<DataListBean> dataList;

        /**
         * Both totals are strings, so parse them before comparing against a page number, for
         * example to decide whether another page exists.
         */
        private String totalCount;

        private String totalPageCount;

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

        public static class DataListBean {


            /**
             * Every item field is a String with no default, including numeric-looking ones such as
             * retailPrice and salableNum.
             */
            private String courseId;

            private String buttonType;

            private String cmmdtyName;

            private String retailPrice;

            private String snCmmdtyCode;

            private String salableNum;

            private String distributorCode;

            private String imageUrl;
            /**
             * simpleNum is declared apart from the others but is handled the same way, as a plain
             * nullable String.
             */
            private String simpleNum;

            public String getSimpleNum() {
                return simpleNum;
            }

            public void setSimpleNum(String simpleNum) {
                this.simpleNum = simpleNum;
            }

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getButtonType() {
                return buttonType;
            }

            public void setButtonType(String buttonType) {
                this.buttonType = buttonType;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public String getSnCmmdtyCode() {
                return snCmmdtyCode;
            }

            public void setSnCmmdtyCode(String snCmmdtyCode) {
                this.snCmmdtyCode = snCmmdtyCode;
            }

            public String getSalableNum() {
                return salableNum;
            }

            public void setSalableNum(String salableNum) {
                this.salableNum = salableNum;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
