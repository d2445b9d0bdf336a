/*
 * Thin statistics helpers. setCustomEvent passes an event straight to the statistics processor.
 * The other setters write scan-flow values under fixed keys into the shared map held by
 * ScanCodeStatisticsInfo, overwriting any earlier value for the same key.
 */
package com.mivaro.mobile.pscassistant.common.statistics.custom;

import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.Map;

public class CustomStatisticsUtils {

    /**
     * Scan entry codes meant for setCodeId; they are stored as strings.
     */
    public static final String CODE_ID_1 = "1";// 1.从工作台扫码
    public static final String CODE_ID_2 = "2";// 2.从搜索页扫码
    public static final String CODE_ID_3 = "3";// 3.从扩展域扫码（是为了方便以后增加其他扫码入口）
    public static final String CODE_ID_4 = "4";// 4.从扫拍页面的扫码
    public static final String CODE_ID_5 = "5";// 5.小额结算，多保留两位作为备用
    /**
     * 业务自定义事件上传
     *
     * @param eventId 事件ID
     * @param event   事件属性
     */
    public static void setCustomEvent(String eventId, Map<String, String> event) {
        StatisticsProcessor.setCustomEvent(eventId, event);
    }

    /**
     * 扫码地址
     * @param codeId
     */
    public static void setCodeId(String codeId) {
        ScanCodeStatisticsInfo.getInstance().put("codeid", codeId);
    }

    /**
     * 原有订单，supId
     * @param supId
     */
    public static void setSupId(String supId) {
        ScanCodeStatisticsInfo.getInstance().put("supid", supId);
    }

    /**
     * 扫码状态成功
     */
    public static void setScanCodeStatusSuccess() {
        // Success and failure share the "status" key, so the later call wins: "1" marks success
        // and "0" marks failure.
        ScanCodeStatisticsInfo.getInstance().put("status", "1");
    }

    /**
     * 扫码状态失败
     */
    public static void setScanCodeStatusFail() {
        ScanCodeStatisticsInfo.getInstance().put("status", "0");
    }

    /**
     * 原有订单，prdId
     * @param prdId
     */
    public static void setPrdId(String prdId) {
        ScanCodeStatisticsInfo.getInstance().put("prdid", prdId);
    }
}
