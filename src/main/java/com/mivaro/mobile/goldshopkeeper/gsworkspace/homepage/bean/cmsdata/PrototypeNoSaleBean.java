/*
 * Wraps one DataBean of three unsold-sample figures in a BaseRespBean response, storing them as
 * Strings without computing anything.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 原型未售
 */

public class PrototypeNoSaleBean extends BaseRespBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner, not static, class, so it needs an enclosing PrototypeNoSaleBean instance to be
     * created.
     */
    public class DataBean {

        /**
         * All three fields start as empty strings. unsoldRate is stored as given and is never
         * derived from the two counts here.
         */
        private String sumOfSampleLoaded = "";
        private String sumOfUnsoldSeries = "";
        private String unsoldRate = "";

        public String getSumOfSampleLoaded() {
            return sumOfSampleLoaded;
        }

        public String getSumOfUnsoldSeries() {
            return sumOfUnsoldSeries;
        }

        public String getUnsoldRate() {
            return unsoldRate;
        }

        public void setSumOfSampleLoaded(String sumOfSampleLoaded) {
            this.sumOfSampleLoaded = sumOfSampleLoaded;
        }

        public void setSumOfUnsoldSeries(String sumOfUnsoldSeries) {
            this.sumOfUnsoldSeries = sumOfUnsoldSeries;
        }

        public void setUnsoldRate(String unsoldRate) {
            this.unsoldRate = unsoldRate;
        }
    }
}
