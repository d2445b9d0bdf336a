package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.utils;

import com.mivaro.service.ebuy.config.SuningUrl;

/**
 * Base URLs of the commodity services, for the environment set in {@link SuningUrl}.
 */
public class CommodityUrl {

    /** Base URL (ending in "/") of the price and sale-status service "pas", named like the SuningUrl hosts. */
    public static String getPasUrl() {
        String env = SuningUrl.ENVIRONMENT;
        if ("prd".equals(env)) {
            return "https://pas.store.example/";
        }
        return "http://pas" + ("prexg".equals(env) ? "xgpre" : env) + ".store-test.example/";
    }
}
