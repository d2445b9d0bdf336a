/*
 * Carries one statistics record for a category: a name, several counts, several rates and two tip
 * strings paired with two of those rates. Everything sits in a nested DataBean under data, next to
 * whatever BaseRespBean supplies. The class has only getters and setters, so no rate is computed
 * here from the counts.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class GsProtoSampleStatisticsBean extends BaseRespBean {

    /**
     * Stays null until setData is called, so getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field, counts and rates alike, is a String. Any arithmetic, formatting or comparison
     * must happen at the caller, which must also allow for null when a field was absent or never
     * set.
     */
    public static class DataBean {

        private String categoryName;
        private String prototypeRate;
        private String prototypeNum;
        private String planSampleNum;
        private String saleRate;
        private String planSampleRate;
        private String positionSampleRate;
        /**
         * Each tip string is held apart from its rate; nothing here keeps planSampleRateTip in
         * step with planSampleRate, or positionSampleRateTip in step with positionSampleRate.
         */
        private String planSampleRateTip;
        private String positionNum;
        private String positionSampleRateTip;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getPrototypeRate() {
            return prototypeRate;
        }

        public void setPrototypeRate(String prototypeRate) {
            this.prototypeRate = prototypeRate;
        }

        public String getPrototypeNum() {
            return prototypeNum;
        }

        public void setPrototypeNum(String prototypeNum) {
            this.prototypeNum = prototypeNum;
        }

        public String getPlanSampleNum() {
            return planSampleNum;
        }

        public void setPlanSampleNum(String planSampleNum) {
            this.planSampleNum = planSampleNum;
        }

        public String getSaleRate() {
            return saleRate;
        }

        public void setSaleRate(String saleRate) {
            this.saleRate = saleRate;
        }

        public String getPlanSampleRate() {
            return planSampleRate;
        }

        public void setPlanSampleRate(String planSampleRate) {
            this.planSampleRate = planSampleRate;
        }

        public String getPositionSampleRate() {
            return positionSampleRate;
        }

        public void setPositionSampleRate(String positionSampleRate) {
            this.positionSampleRate = positionSampleRate;
        }

        public String getPlanSampleRateTip() {
            return planSampleRateTip;
        }

        public void setPlanSampleRateTip(String planSampleRateTip) {
            this.planSampleRateTip = planSampleRateTip;
        }

        public String getPositionNum() {
            return positionNum;
        }

        public void setPositionNum(String positionNum) {
            this.positionNum = positionNum;
        }

        public String getPositionSampleRateTip() {
            return positionSampleRateTip;
        }

        public void setPositionSampleRateTip(String positionSampleRateTip) {
            this.positionSampleRateTip = positionSampleRateTip;
        }
    }
}
