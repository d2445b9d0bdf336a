/*
 * Wraps one DataBean of five performance figures in a BaseRespBean response, and does nothing
 * beyond storing and returning them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 操盘数据分析  -- 业绩分析
 */

public class PerformanceAnalysisBean extends BaseRespBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner, not static, class: instances need an enclosing PerformanceAnalysisBean, as in
     * outer.new DataBean().
     */
    public class DataBean {

        /**
         * Every field starts as an empty string, so getters return "" before any setter runs. The
         * values are text and need parsing before any arithmetic.
         */
        private String humanEffect = "";
        private String levelGroundEffect = "";
        private String marginDollar = "";
        private String priceToRent = "";
        private String salesVolume = "";

        public String getHumanEffect() {
            return humanEffect;
        }

        public String getLevelGroundEffect() {
            return levelGroundEffect;
        }

        public String getMarginDollar() {
            return marginDollar;
        }

        public String getPriceToRent() {
            return priceToRent;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public void setHumanEffect(String humanEffect) {
            this.humanEffect = humanEffect;
        }

        public void setLevelGroundEffect(String levelGroundEffect) {
            this.levelGroundEffect = levelGroundEffect;
        }

        public void setMarginDollar(String marginDollar) {
            this.marginDollar = marginDollar;
        }

        public void setPriceToRent(String priceToRent) {
            this.priceToRent = priceToRent;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }
    }
}
