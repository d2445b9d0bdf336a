/*
 * String constants for scan-code handling: numeric codes that pick a destination page, plus key
 * names and a marker used when reading scanned content.
 */
package com.mivaro.mobile.pscassistant.common.scan;

/**
 * 扫码
 *
 */

public class ScanCodeConstants {

    /**
     * 扫码
     */
    public static final String TO_COMMODITY_DETAIL_PAGE = "1002";//直接跳转到商详页
    public static final String TO_THIRD_DEGREE_PAGE = "1004";
    public static final String TO_IN_OUT_ORDER_RESULT_PAGE = "1025";//工作台进销存结算
    public static final String TO_SUPER_GUIDE_LOGIN_PAGE = "1026";//直接跳转到超导购的登录页
    public static final String TO_SCAN_SEARCH_PAGE = "1034";//直接跳转到工作台新版本搜索页
    /**
     * Unlike the codes around it, this is a key name for a flag, not a page code.
     */
    public static final String SEARCH_SCAN_TYPE = "searchScanType"; // 针对搜索页面扫码传给门店的标记
    public static final String TO_SMALLSHOP_ORDER_PAGE = "1050";//扫码跳转到小店销售流程里的扫码结果页
    public static final String SWEEP_CODE_COMBINING = "1226";//1226活动
    /**
     * Substring marker rather than a code; content containing it is treated as the new QR format.
     */
    public static final String NEW_QR_CODE_FLAG = "/mp?";//新二维码标识
    public static final String PROTOCOL = "protocol";//协议号
    public static final String ADD_ID = "addId";//广告id
}
