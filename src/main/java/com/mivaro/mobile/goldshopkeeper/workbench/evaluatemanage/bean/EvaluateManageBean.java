/*
 * Holds the parsed JSON reply of the review-list request. EvaluateManageTask has Gson fill an
 * EvaluateManageBean from the whole response object. EvaluateManageFragment then reads the
 * DataBean page totals and appends each DataListBean row to its list. Field names must match the
 * JSON keys, because Gson maps them by name. A key missing from the reply leaves its field null,
 * or 0 for the int fields.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level reply. The list payload sits under data, and any other reply fields are left to
 * BaseRespBean.
 */
public class EvaluateManageBean extends BaseRespBean implements Serializable {

    /**
     * Null when the reply has no data key; showEvaluateList then takes the no-data path.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of reviews. The fragment treats a totalPageCount of 0 as empty and stops paging
     * once its page number reaches totalPageCount, for example page 3 of 3.
     */
    public static class DataBean {
        private int totalCount;
        private int totalPageCount;
        /**
         * Rows of this page. They are appended in order to the fragment's list, so page 2 lands
         * after page 1.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One buyer review of an order, with the buyer's contact fields, the reviewed goods and a
         * list of review tags.
         */
        public static class DataListBean {

            private String buyerCode;
            private String buyerName;
            private String buyerPhone;
            private String empName;
            private String headImgUrl;
            private String orderCode;
            private String reviewContent;
            private String reviewDate;
            /**
             * Kept as text; Gson's string handling also accepts a bare JSON number for this key.
             */
            private String score;
            private List<GoodsRespListBean> goodsRespList;
            private List<String> reviewTag;
            /**
             * Starts at 0 and stays 0 when the JSON lacks this key. Gson builds this nested bean
             * through its implicit no-arg constructor, which runs this initializer.
             */
            private int tempCountLine = 0;

            public String getBuyerCode() {
                return buyerCode;
            }

            public String getBuyerName() {
                return buyerName;
            }

            public String getBuyerPhone() {
                return buyerPhone;
            }

            public String getEmpName() {
                return empName;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getReviewContent() {
                return reviewContent;
            }

            public String getReviewDate() {
                return reviewDate;
            }

            public String getScore() {
                return score;
            }

            public List<GoodsRespListBean> getGoodsRespList() {
                return goodsRespList;
            }

            public List<String> getReviewTag() {
                return reviewTag;
            }

            public int getTempCountLine() {
                return tempCountLine;
            }

            public void setBuyerCode(String buyerCode) {
                this.buyerCode = buyerCode;
            }

            public void setBuyerName(String buyerName) {
                this.buyerName = buyerName;
            }

            public void setBuyerPhone(String buyerPhone) {
                this.buyerPhone = buyerPhone;
            }

            public void setEmpName(String empName) {
                this.empName = empName;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public void setReviewContent(String reviewContent) {
                this.reviewContent = reviewContent;
            }

            public void setReviewDate(String reviewDate) {
                this.reviewDate = reviewDate;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setGoodsRespList(List<GoodsRespListBean> goodsRespList) {
                this.goodsRespList = goodsRespList;
            }

            public void setReviewTag(List<String> reviewTag) {
                this.reviewTag = reviewTag;
            }

            public void setTempCountLine(int tempCountLine) {
                this.tempCountLine = tempCountLine;
            }

            /**
             * One reviewed product: its name, image URL and product code.
             */
            public static class GoodsRespListBean {

                private String cmmdtyName;
                private String imageUrl;
                private String snCmmdtyCode;

                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getSnCmmdtyCode() {
                    return snCmmdtyCode;
                }

                public void setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setSnCmmdtyCode(String snCmmdtyCode) {
                    this.snCmmdtyCode = snCmmdtyCode;
                }
            }
        }
    }
}
