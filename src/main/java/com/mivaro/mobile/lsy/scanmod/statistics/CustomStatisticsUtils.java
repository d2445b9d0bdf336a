/*
 * Records scan-code analytics. setCustomEvent hands an event code and its data straight to
 * StatisticsProcessor, while the other setters write single fields into the shared map from
 * ScanCodeStatisticsInfo under fixed lower-case keys. Each setter overwrites whatever value its
 * key held before.
 */
package com.mivaro.mobile.lsy.scanmod.statistics;

import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.Map;

public class CustomStatisticsUtils {
    //1:首页扫码 2：商品详情页扫码 3：购物车页扫码 4：快照页扫码 5：条形码，二维码  1-5为扫码入口定义
    public static final String CODE_ID_1 = "1";
    public static final String CODE_ID_2 = "2";
    public static final String CODE_ID_3 = "3";
    public static final String CODE_ID_4 = "4";
    public static final String CODE_ID_5 = "5";

    public static void setCustomEvent(String eventCode, Map<String, String> eventData) {
        StatisticsProcessor.setCustomEvent(eventCode, eventData);
    }

    public static void setCodeId(String codeId) {
        ScanCodeStatisticsInfo.getInstance().put("codeid", codeId);
    }

    public static void setSupId(String supId) {
        ScanCodeStatisticsInfo.getInstance().put("supid", supId);
    }

    public static void setLsyShopId(String lsyShopId) {
        ScanCodeStatisticsInfo.getInstance().put("lsyshopid", lsyShopId);
    }

    public static void setPrdId(String prdId) {
        ScanCodeStatisticsInfo.getInstance().put("prdid", prdId);
    }

    /**
     * Failure and success share the key "status", stored as "0" for a failed scan and "1" for a
     * successful one.
     */
    public static void setScanCodeStatusFail() {
        ScanCodeStatisticsInfo.getInstance().put("status", "0");
    }

    public static void setScanCodeStatusSuccess() {
        ScanCodeStatisticsInfo.getInstance().put("status", "1");
    }
}
