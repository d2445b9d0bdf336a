/*
 * Wraps one DataBean of sample and display figures in a BaseRespBean response. The holder keeps
 * counts, rates and their tip texts as plain Strings. It does no arithmetic of its own, so no rate
 * here is ever computed from the counts beside it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 操盘数据分析  -- 原型分析
 */

public class PrototypeAnalysisBean extends BaseRespBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner, not static, class, so it can only be instantiated through an enclosing
     * PrototypeAnalysisBean instance.
     */
    public class DataBean {


        /**
         * planSampleNum  计划到样数量
         * planSampleRate 计划到样率
         * planSampleRateTip   计划到样率tips
         * positionNum  编制陈列数量
         * positionSampleRate  编制陈列到样率
         * positionSampleRateTip  编制陈列到样率tips
         * prototypeNum 在售原型数量
         * prototypeRate  在售率
         * saleRate   在售率
         */

        private String planSampleNum = "";
        /**
         * All nine fields, including planSampleNum above, start as empty strings, so getters
         * return "" until set. Each tip string is stored independently of its rate, and nothing
         * keeps the two consistent.
         */
        private String planSampleRate = "";
        private String planSampleRateTip = "";
        private String positionNum = "";
        private String positionSampleRate = "";
        private String positionSampleRateTip = "";
        private String prototypeNum = "";
        /**
         * prototypeRate and saleRate are separate fields with separate accessors, so setting one
         * leaves the other unchanged.
         */
        private String prototypeRate = "";
        private String saleRate = "";

        public String getPlanSampleNum() {
            return planSampleNum;
        }

        public String getPlanSampleRate() {
            return planSampleRate;
        }

        public String getPlanSampleRateTip() {
            return planSampleRateTip;
        }

        public String getPositionNum() {
            return positionNum;
        }

        public String getPositionSampleRate() {
            return positionSampleRate;
        }

        public String getPositionSampleRateTip() {
            return positionSampleRateTip;
        }

        public String getPrototypeNum() {
            return prototypeNum;
        }

        public String getPrototypeRate() {
            return prototypeRate;
        }

        public String getSaleRate() {
            return saleRate;
        }

        public void setPlanSampleNum(String planSampleNum) {
            this.planSampleNum = planSampleNum;
        }

        public void setPlanSampleRate(String planSampleRate) {
            this.planSampleRate = planSampleRate;
        }

        public void setPlanSampleRateTip(String planSampleRateTip) {
            this.planSampleRateTip = planSampleRateTip;
        }

        public void setPositionNum(String positionNum) {
            this.positionNum = positionNum;
        }

        public void setPositionSampleRate(String positionSampleRate) {
            this.positionSampleRate = positionSampleRate;
        }

        public void setPositionSampleRateTip(String positionSampleRateTip) {
            this.positionSampleRateTip = positionSampleRateTip;
        }

        public void setPrototypeNum(String prototypeNum) {
            this.prototypeNum = prototypeNum;
        }

        public void setPrototypeRate(String prototypeRate) {
            this.prototypeRate = prototypeRate;
        }

        public void setSaleRate(String saleRate) {
            this.saleRate = saleRate;
        }
    }
}
