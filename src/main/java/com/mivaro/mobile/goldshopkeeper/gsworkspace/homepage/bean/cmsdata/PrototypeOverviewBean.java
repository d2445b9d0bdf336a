/*
 * Wraps one DataBean of four loading figures in a BaseRespBean response, kept as Strings and only
 * stored and returned.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 原型总览
 */

public class PrototypeOverviewBean extends BaseRespBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner, not static, class, so it needs an enclosing PrototypeOverviewBean instance to be
     * created.
     */
    public class DataBean {


        /**
         * saHasLoaded 已到位
         * saNeedBeLoaded  已计划到位
         * fullLoaded   全量到位率
         */

        private String saProportionOfLoading = "";
        /**
         * All four fields, including saProportionOfLoading above, start as empty strings, so
         * getters return "" before any setter runs. Neither fullLoaded nor saProportionOfLoading
         * is worked out from the two counts; each is stored as given.
         */
        private String saNeedBeLoaded = "";
        private String saHasLoaded = "";
        private String fullLoaded = "";

        public String getFullLoaded() {
            return fullLoaded;
        }

        public String getSaHasLoaded() {
            return saHasLoaded;
        }

        public String getSaNeedBeLoaded() {
            return saNeedBeLoaded;
        }

        public String getSaProportionOfLoading() {
            return saProportionOfLoading;
        }

        public void setFullLoaded(String fullLoaded) {
            this.fullLoaded = fullLoaded;
        }

        public void setSaHasLoaded(String saHasLoaded) {
            this.saHasLoaded = saHasLoaded;
        }

        public void setSaNeedBeLoaded(String saNeedBeLoaded) {
            this.saNeedBeLoaded = saNeedBeLoaded;
        }

        public void setSaProportionOfLoading(String saProportionOfLoading) {
            this.saProportionOfLoading = saProportionOfLoading;
        }
    }
}
