/*
 * Response shape for a paged list of rectification records: it extends BaseRespBean with a data
 * payload. DataBean holds the page of DataListBean records and the total counts. Each record ties
 * a reform id and month to an inspection id and lists the content items to rectify, each with a
 * title, eligibility, supplement and image URLs. Only DataListBean pre-fills its strings with
 * empty values; the other nested types start with nulls.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class RectificationCheckListBean extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has no constructor, so totalCount and totalPageCount start null here, unlike the inspection
     * report list bean, which starts them as empty strings.
     */
    public class DataBean {
        private List<DataListBean> resultObject;
        private String totalCount;
        private String totalPageCount;

        /**
         * Returns the resultObject field despite the accessor name, so Java callers read and write
         * the page through getDataList and setDataList; this class has no getResultObject method.
         */
        public List<DataListBean> getDataList() {
            return resultObject;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListBean> resultObject) {
            this.resultObject = resultObject;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One rectification record; as an inner class it can only be created with an enclosing
         * DataBean instance.
         */
        public class DataListBean {

            private String createTime;
            private String inspectionId;
            private String reformId;
            private String reformMonth;
            private List<RectificationContentsBean> rectificationContents;

            public String getCreateTime() {
                return createTime;
            }

            public String getInspectionId() {
                return inspectionId;
            }

            public List<RectificationContentsBean> getRectificationContents() {
                return rectificationContents;
            }

            public String getReformId() {
                return reformId;
            }

            public String getReformMonth() {
                return reformMonth;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setInspectionId(String inspectionId) {
                this.inspectionId = inspectionId;
            }

            public void setRectificationContents(List<RectificationContentsBean> rectificationContents) {
                this.rectificationContents = rectificationContents;
            }

            public void setReformId(String reformId) {
                this.reformId = reformId;
            }

            public void setReformMonth(String reformMonth) {
                this.reformMonth = reformMonth;
            }

            /**
             * Fills the four string fields with empty strings; rectificationContents stays null
             * until set.
             */
            public DataListBean() {
                this.createTime = "";
                this.inspectionId = "";
                this.reformId = "";
                this.reformMonth = "";
            }

            /**
             * One item to rectify; all five fields start null because the class has no
             * constructor.
             */
            public class RectificationContentsBean {

                private String eligibility;
                /**
                 * Item-level id, separate from the record-level inspectionId above.
                 */
                private String inspectionDetailId;
                private String inspectionTitle;
                private String supplement;
                /**
                 * Image URLs held as plain strings; nothing here checks their form.
                 */
                private List<String> imgUrlList;

                public String getEligibility() {
                    return eligibility;
                }

                public List<String> getImgUrlList() {
                    return imgUrlList;
                }

                public String getInspectionDetailId() {
                    return inspectionDetailId;
                }

                public String getInspectionTitle() {
                    return inspectionTitle;
                }

                public String getSupplement() {
                    return supplement;
                }

                public void setEligibility(String eligibility) {
                    this.eligibility = eligibility;
                }

                public void setImgUrlList(List<String> imgUrlList) {
                    this.imgUrlList = imgUrlList;
                }

                public void setInspectionDetailId(String inspectionDetailId) {
                    this.inspectionDetailId = inspectionDetailId;
                }

                public void setInspectionTitle(String inspectionTitle) {
                    this.inspectionTitle = inspectionTitle;
                }

                public void setSupplement(String supplement) {
                    this.supplement = supplement;
                }
            }
        }
    }
}
