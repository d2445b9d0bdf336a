/*
 * Builds the request for the collect-mode query. Callers create InputParam entries, fill them
 * through the setters and append each one with addParam. The param object reports its host from
 * Configs.mHostUrl, a fixed action path, and isJson true. Entries keep the order in which they
 * were added.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

public class QueryMachineModeParam extends JPostParams {
    /**
     * The list is created eagerly so that addParam never meets a null list; duplicates and null
     * entries are appended as given.
     */
    private List<InputParam> recycleModeVoList = new ArrayList<>();

    public void addParam(InputParam param) {
        recycleModeVoList.add(param);
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/oldChangeNew/queryCollectOldMode.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * One row of the query. Only factoryDelivery has a getter, so the other values can be set from
     * outside but not read back.
     */
    public static class InputParam {
        private String brandCode;
        private String categoryCode;
        private String cityCode;
        private String factoryDelivery;
        private String itemCode;
        private String regionCode;
        private String withinHours;
        /**
         * callTime defaults to an empty string and can be changed through its setter. channelCode
         * and msgSrc default to "02" and have no setters, so every instance keeps that value.
         */
        private String callTime = "";
        private String channelCode = "02";
        private String msgSrc = "02";

        public String getFactoryDelivery() {
            return factoryDelivery;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setCallTime(String callTime) {
            this.callTime = callTime;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setFactoryDelivery(String factoryDelivery) {
            this.factoryDelivery = factoryDelivery;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public void setWithinHours(String withinHours) {
            this.withinHours = withinHours;
        }
    }
}
