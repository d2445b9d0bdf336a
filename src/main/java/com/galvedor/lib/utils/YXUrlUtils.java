package com.galvedor.lib.utils;

import com.galvedor.lib.constants.YXConstants.UrlConstants;
import com.mivaro.service.ebuy.config.SuningUrl;

/**
 * Addresses of the push device service for the current environment (production or test).
 */
final class YXUrlUtils {

    private static final String USER_INFO_GATHER_URL_PRE = "http://yxgatherpre.shop-test.example/device/userInfoGather.do";
    private static final String USER_INFO_GATHER_URL_PRD = "https://yxgather.shop.example/device/userInfoGather.do";

    private YXUrlUtils() {
    }

    private static boolean isPrd() {
        return "prd".equals(SuningUrl.ENVIRONMENT);
    }

    static String getYXGatherUrl() {
        return isPrd() ? UrlConstants.YX_STARTUP_URL_PRD : UrlConstants.YX_STARTUP_URL_PRE;
    }

    static String getYXSwitchUrl() {
        return isPrd() ? UrlConstants.YX_SWITCH_URL_PRD : UrlConstants.YX_SWITCH_URL_PRE;
    }

    static String getYXUserInfoGatherUrl() {
        return isPrd() ? USER_INFO_GATHER_URL_PRD : USER_INFO_GATHER_URL_PRE;
    }
}
