/*
 * Holds the reply to a logistics-evaluation detail query: one data object naming an order and a
 * star dimension, with a list of star entries that each carry their own list of labels. The three
 * nested classes follow the JSON in the doc comment on data, one nesting level per class. All
 * accessors are bare get and set calls, so values never set stay null.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class QueryEvaluateLogisticsDetailRespBean extends BaseRespBean {


    /**
     * data : {"omsOrderNo":"","starDimensionId":"","starDimensionName":"","starList":[{"labelList":[{"labelId":"","labelName":""}],"starCategory":"","starLevel":""}]}
     */

    private DataBean data;

    /**
     * Returns null until setData runs, so a caller must check it before reaching starList.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String omsOrderNo;
        private String starDimensionId;
        private String starDimensionName;
        /**
         * Each StarBean pairs a starCategory and starLevel with its own labelList; the list is
         * kept and returned by reference, not copied.
         */
        private List<StarBean> starList;

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getStarDimensionId() {
            return starDimensionId;
        }

        public String getStarDimensionName() {
            return starDimensionName;
        }

        public List<StarBean> getStarList() {
            return starList;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public void setStarDimensionId(String starDimensionId) {
            this.starDimensionId = starDimensionId;
        }

        public void setStarDimensionName(String starDimensionName) {
            this.starDimensionName = starDimensionName;
        }

        public void setStarList(List<StarBean> starList) {
            this.starList = starList;
        }
    }

    public static class StarBean {
        private List<EvaluationTag> labelList;
        private String starCategory;
        /**
         * starLevel is a string, as in the sample, so using it as a number needs parsing, and
         * Integer.parseInt on an empty or null value throws.
         */
        private String starLevel;

        public List<EvaluationTag> getLabelList() {
            return labelList;
        }

        public String getStarCategory() {
            return starCategory;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public void setLabelList(List<EvaluationTag> labelList) {
            this.labelList = labelList;
        }

        public void setStarCategory(String starCategory) {
            this.starCategory = starCategory;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }
    }

    public static class EvaluationTag {
        /**
         * labelId and labelName form one pair per tag inside a star entry's labelList.
         */
        private String labelId;
        private String labelName;

        public String getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }
    }
}
