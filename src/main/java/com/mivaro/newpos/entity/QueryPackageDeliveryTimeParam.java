/*
 * JSON POST parameters for a delivery time query over a list of items. The static DHConfig.isDhYMG
 * flag chooses both the request path and the DHHOST target, while the base URL always comes from
 * Configs.mHostUrl.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class QueryPackageDeliveryTimeParam extends JPostParams {
    public List<QueryPackageDeliveryTimeParamItem> showB2cAgeReqList;
    @Override
    public String getAction() {
        // Reads the same flag as dhhost. When it is set, the alternate path goes with DHHOST.DSP;
        // otherwise the default path goes with DHHOST.DEFAULT.
        if (DHConfig.isDhYMG){
            return "/level4Page/kitDeliveryAging";
        }else {
            return "/cmmdtydetail/queryDeliveryAging.do";
        }
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG){
            return DHConfig.DHHOST.DSP;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public static class QueryPackageDeliveryTimeParamItem{
        public String  cmmdtyCode;
        public String  supplierCode;
        public String  reCityCode;
        public String  locationCode;
        public String  precise;
        public String  transitZone;
        public String  storeAddress1;
        public String  storeAddress2;
        public String  fromSystem;
        /**
         * deliveryType, specialBusinessType, cmmdtyKind and availableTime start with preset values
         * that stay unless the caller overwrites them; every other field starts null.
         */
        public String  deliveryType="01";
        public String  serviceType;
        public String  specialBusinessType="00";
        public String  channelType;
        public String  cmmdtyKind="DEFU";
        public String  availableTime="00:00:00";
        public String  availableDate;
    }
}
