/*
 * Response shape for a single inspection report: it extends BaseRespBean with a data payload. The
 * payload nests three levels. DataBean holds the store, inspector, time and score, plus a list of
 * rectification entries and a list of report sections, and each section holds its item details.
 * Every nested type is a non-static inner class, so creating one in code needs an instance of its
 * enclosing class, as in outer.new DataBean(). Numeric-looking values such as the score rate,
 * section sequence and unqualified count are kept as strings, and callers must parse them.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class InspectionReportDetailBean extends BaseRespBean {

    /**
     * Null until setData is called; check it before reading any nested field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has no constructor, so every field here starts null, including both lists; only
     * InspectionItemDetailVOS sets defaults.
     */
    public class DataBean {

        /**
         * inspectionPersonName : 负责巡点专员名
         * inspectionPersonNo : 负责巡点专员工号
         * inspectionTime : 巡点时间
         * storeAddress : 门店地址
         * storeCode : 门店编码
         * storeName : 门店名称
         */

        private String inspectionPersonName;
        private String inspectionPersonNo;
        private String inspectionTime;
        /**
         * Kept as a string, not a number, so its format is whatever the sender supplies; parse it
         * before doing arithmetic or numeric comparisons.
         */
        private String scoreRate;
        private String storeAddress;
        private String storeCode;
        private String storeName;
        /**
         * Rectification entries, each a title with a description; null until set.
         */
        private List<InspectionRectificationContents> inspectionRectificationContents;
        /**
         * Report sections in whatever order the list holds them; each carries a seq string, but
         * nothing here sorts by it.
         */
        private List<InspectionReportItemRespVOS> inspectionReportItemRespVOS;

        public String getInspectionPersonName() {
            return inspectionPersonName;
        }

        public String getInspectionPersonNo() {
            return inspectionPersonNo;
        }

        public List<InspectionRectificationContents> getInspectionRectificationContents() {
            return inspectionRectificationContents;
        }

        public List<InspectionReportItemRespVOS> getInspectionReportItemRespVOS() {
            return inspectionReportItemRespVOS;
        }

        public String getInspectionTime() {
            return inspectionTime;
        }

        public String getScoreRate() {
            return scoreRate;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setInspectionPersonName(String inspectionPersonName) {
            this.inspectionPersonName = inspectionPersonName;
        }

        public void setInspectionPersonNo(String inspectionPersonNo) {
            this.inspectionPersonNo = inspectionPersonNo;
        }

        public void setInspectionRectificationContents(List<InspectionRectificationContents> inspectionRectificationContents) {
            this.inspectionRectificationContents = inspectionRectificationContents;
        }

        public void setInspectionReportItemRespVOS(List<InspectionReportItemRespVOS> inspectionReportItemRespVOS) {
            this.inspectionReportItemRespVOS = inspectionReportItemRespVOS;
        }

        public void setInspectionTime(String inspectionTime) {
            this.inspectionTime = inspectionTime;
        }

        public void setScoreRate(String scoreRate) {
            this.scoreRate = scoreRate;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        /**
         * Title and description of one rectification entry; both fields start null.
         */
        public class InspectionRectificationContents {

            private String rectificationDescription;
            private String rectificationTitle;

            public String getRectificationDescription() {
                return rectificationDescription;
            }

            public String getRectificationTitle() {
                return rectificationTitle;
            }

            public void setRectificationDescription(String rectificationDescription) {
                this.rectificationDescription = rectificationDescription;
            }

            public void setRectificationTitle(String rectificationTitle) {
                this.rectificationTitle = rectificationTitle;
            }
        }

        /**
         * One report section: a title, a sequence value and an unqualified-item count, all
         * strings, plus the item details under it.
         */
        public class InspectionReportItemRespVOS {

            private List<InspectionItemDetailVOS> inspectionItemDetailVOS;
            private String inspectionTitle;
            /**
             * A count held as a string; for example "2" and "3" joined with + give "23", not 5, so
             * parse before adding across sections.
             */
            private String inspectionUnqualifiedNum;
            /**
             * Also a string, so sorting by it directly compares text: "10" sorts before "9" unless
             * it is parsed first.
             */
            private String seq;

            public List<InspectionItemDetailVOS> getInspectionItemDetailVOS() {
                return inspectionItemDetailVOS;
            }

            public String getInspectionTitle() {
                return inspectionTitle;
            }

            public String getInspectionUnqualifiedNum() {
                return inspectionUnqualifiedNum;
            }

            public String getSeq() {
                return seq;
            }

            public void setInspectionItemDetailVOS(List<InspectionItemDetailVOS> inspectionItemDetailVOS) {
                this.inspectionItemDetailVOS = inspectionItemDetailVOS;
            }

            public void setInspectionTitle(String inspectionTitle) {
                this.inspectionTitle = inspectionTitle;
            }

            public void setInspectionUnqualifiedNum(String inspectionUnqualifiedNum) {
                this.inspectionUnqualifiedNum = inspectionUnqualifiedNum;
            }

            public void setSeq(String seq) {
                this.seq = seq;
            }

            /**
             * One inspected item within a section: its name, eligibility value, supplement text,
             * images, option contents, fill-in content and subject type.
             */
            public class InspectionItemDetailVOS {
                private String blankContent;
                private String inspectionEligibility;
                /**
                 * Image references as strings; null until set, because the constructor does not
                 * initialise it.
                 */
                private List<String> inspectionImgList;
                private String inspectionItem;
                /**
                 * Null until set, like inspectionImgList.
                 */
                private List<String> optionContentList;
                private String subjectType;
                private String inspectSupplement;

                /**
                 * Only inspectionItem, inspectionEligibility and inspectSupplement default to
                 * empty strings; blankContent, subjectType and both lists stay null, so check
                 * those before use.
                 */
                public InspectionItemDetailVOS() {
                    this.inspectionItem = "";
                    this.inspectionEligibility = "";
                    this.inspectSupplement = "";
                }

                public String getBlankContent() {
                    return blankContent;
                }

                public String getInspectSupplement() {
                    return inspectSupplement;
                }

                public String getInspectionEligibility() {
                    return inspectionEligibility;
                }

                public List<String> getInspectionImgList() {
                    return inspectionImgList;
                }

                public String getInspectionItem() {
                    return inspectionItem;
                }

                public List<String> getOptionContentList() {
                    return optionContentList;
                }

                public String getSubjectType() {
                    return subjectType;
                }

                public void setBlankContent(String blankContent) {
                    this.blankContent = blankContent;
                }

                public void setInspectSupplement(String inspectSupplement) {
                    this.inspectSupplement = inspectSupplement;
                }

                public void setInspectionEligibility(String inspectionEligibility) {
                    this.inspectionEligibility = inspectionEligibility;
                }

                public void setInspectionImgList(List<String> inspectionImgList) {
                    this.inspectionImgList = inspectionImgList;
                }

                public void setInspectionItem(String inspectionItem) {
                    this.inspectionItem = inspectionItem;
                }

                public void setOptionContentList(List<String> optionContentList) {
                    this.optionContentList = optionContentList;
                }

                public void setSubjectType(String subjectType) {
                    this.subjectType = subjectType;
                }
            }
        }
    }
}
