/*
 * Response shape for a paged list of inspection reports: it extends BaseRespBean with a data
 * payload. DataBean carries the current page of rows in resultObject, together with total row and
 * page counts. Each DataListBean row describes one inspection: store, slice code and name, boss
 * name and phone, date, score, supplement, inspector and two flags. The constructors pre-fill
 * every string field of these nested types with an empty string, so those getters return "" rather
 * than null when a value is never set, while the row list itself starts null. Both nested types
 * are non-static inner classes and need an enclosing instance to be created in code.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 巡点报告列表
 *
 */
public class InspectionReportListBean extends BaseRespBean {

    /**
     * Null until setData is called; the defaults below apply only once a DataBean exists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds one page of results and the totals needed to page through them.
     */
    public class DataBean {
        /**
         * The only field the constructor leaves null; treat both null and an empty list as no
         * rows.
         */
        private List<DataListBean> resultObject;
        /**
         * An unset total is "", and Integer.parseInt("") throws NumberFormatException, so check
         * the value before parsing.
         */
        private String totalCount;
        private String totalPageCount;

        /**
         * Sets only the two totals; resultObject is left null.
         */
        public DataBean() {
            this.totalCount = "";
            this.totalPageCount = "";
        }

        public List<DataListBean> getResultObject() {
            return resultObject;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setResultObject(List<DataListBean> resultObject) {
            this.resultObject = resultObject;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One report row in the list; all fifteen fields are strings, including the date, score
         * and both flags.
         */
        public class DataListBean {
            private String inspectionType;
            private String storeCode;
            private String storeName;
            private String sliceCode;
            private String sliceName;
            private String inspectionDate;
            private String bossName;
            private String bossPhone;
            /**
             * Score kept as text, like scoreRate in the detail bean; parse it before comparing
             * rows numerically.
             */
            private String scoreRate;
            private String supplement;
            private String inspectionId;
            private String inspectionPersonNo;
            private String inspectionPersonName;
            /**
             * Flag values are passed through as sent; nothing in this class interprets or
             * validates them.
             */
            private String commentFlag;
            private String reformFlag;

            /**
             * Sets all fifteen fields to "", so a row built here and never filled still returns a
             * non-null string from each getter.
             */
            public DataListBean() {
                this.inspectionType = "";
                this.storeCode = "";
                this.storeName = "";
                this.sliceCode = "";
                this.sliceName = "";
                this.inspectionDate = "";
                this.bossName = "";
                this.bossPhone = "";
                this.scoreRate = "";
                this.supplement = "";
                this.inspectionId = "";
                this.inspectionPersonNo = "";
                this.inspectionPersonName = "";
                this.commentFlag = "";
                this.reformFlag = "";
            }

            public String getBossName() {
                return bossName;
            }

            public String getBossPhone() {
                return bossPhone;
            }

            public String getCommentFlag() {
                return commentFlag;
            }

            public String getInspectionDate() {
                return inspectionDate;
            }

            public String getInspectionId() {
                return inspectionId;
            }

            public String getInspectionPersonName() {
                return inspectionPersonName;
            }

            public String getInspectionPersonNo() {
                return inspectionPersonNo;
            }

            public String getInspectionType() {
                return inspectionType;
            }

            public String getReformFlag() {
                return reformFlag;
            }

            public String getScoreRate() {
                return scoreRate;
            }

            public String getSliceCode() {
                return sliceCode;
            }

            public String getSliceName() {
                return sliceName;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getSupplement() {
                return supplement;
            }

            public void setBossName(String bossName) {
                this.bossName = bossName;
            }

            public void setBossPhone(String bossPhone) {
                this.bossPhone = bossPhone;
            }

            public void setCommentFlag(String commentFlag) {
                this.commentFlag = commentFlag;
            }

            public void setInspectionDate(String inspectionDate) {
                this.inspectionDate = inspectionDate;
            }

            public void setInspectionId(String inspectionId) {
                this.inspectionId = inspectionId;
            }

            public void setInspectionPersonName(String inspectionPersonName) {
                this.inspectionPersonName = inspectionPersonName;
            }

            public void setInspectionPersonNo(String inspectionPersonNo) {
                this.inspectionPersonNo = inspectionPersonNo;
            }

            public void setInspectionType(String inspectionType) {
                this.inspectionType = inspectionType;
            }

            public void setReformFlag(String reformFlag) {
                this.reformFlag = reformFlag;
            }

            public void setScoreRate(String scoreRate) {
                this.scoreRate = scoreRate;
            }

            public void setSliceCode(String sliceCode) {
                this.sliceCode = sliceCode;
            }

            public void setSliceName(String sliceName) {
                this.sliceName = sliceName;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setSupplement(String supplement) {
                this.supplement = supplement;
            }
        }
    }
}
