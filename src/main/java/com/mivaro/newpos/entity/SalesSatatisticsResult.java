/*
 * Response model built on BaseResult: data holds a list of MetricsModel entries, each pairing a
 * metrics code with a value.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class SalesSatatisticsResult extends BaseResult {

    private SalesSatatisticsData data;


    public SalesSatatisticsData getData() {
        return data;
    }

    public void setData(SalesSatatisticsData data) {
        this.data = data;
    }

    public static class SalesSatatisticsData {
        private List<MetricsModel> metricsList;

        public List<MetricsModel> getMetricsList() {
            return metricsList;
        }

        public void setMetricsList(List<MetricsModel> metricsList) {
            this.metricsList = metricsList;
        }
    }

    public static class MetricsModel {

        private String metricsCode;
        /**
         * The value is kept as a String, so callers must convert it themselves before doing
         * arithmetic.
         */
        private String metricsValue;

        public String getMetricsCode() {
            return metricsCode;
        }

        public String getMetricsValue() {
            return metricsValue;
        }

        public void setMetricsCode(String metricsCode) {
            this.metricsCode = metricsCode;
        }

        public void setMetricsValue(String metricsValue) {
            this.metricsValue = metricsValue;
        }
    }


}
