/*
 * Shared keys, type codes, route flags and task ids for the scan module; ScanCodeAnalysis reads
 * PROTOCOL and SEARCH_SCAN_TYPE from here when it builds route bundles.
 */
package com.mivaro.mobile.lsy.newscan;

public class ScanCodeConstants {
    //扫码编码字段
    public static final String ADD_ID = "addId";


    //扫码编码
    //集团平台登录扫码编码
    public static final String TO_SUPER_GUIDE_LOGIN_PAGE = "1026";
    //三级页面编码
    public static final String TO_THIRD_DEGREE_PAGE = "1004";
    public static final String TO_ADD_POS = "1028";
    public static final String TO_ADD_STAFF = "1029";
    public static final String SWEEP_CODE_COMBINING = "1226";


    //传路由参数1:二维码扫码进入搜索页面标识,扫码搜索标识
    public static final String SEARCH_SCAN_TYPE = "searchScanType";
    /**
     * Same value as the literal "0" that routeToScanTypePage puts under searchScanType.
     */
    public static final String SEARCH_SCAN_TYPE_TEXT = "0";
    public static final String SEARCH_SCAN_TYPE_69 = "3";

    //路由字段,协议字段信息
    public static final String PROTOCOL = "protocol";

    //任务标识
    public static final int TASK_ID_REQUEST_LONG_CONNCTION = 0x001;
    /**
     * Hex ids: 0x001 is 1, while 0x0011 to 0x0015 are 17 to 21, so no two task ids collide.
     */
    public static final int TASK_ID_GET_APPLY_INFO = 0x0011;
    public static final int TASK_ID_GET_ORDER_APPLY_INFO = 0x0012;
    public static final int TASK_ID_CHECK_SA = 0x0013;
    public static final int TASK_ID_ON_SHELF = 0x0014;
    public static final int TASK_ID_BATCH_ADD_CART = 0x0015;



    public static final String NEW_QR_CODE_FLAG = "/mp?";
}
