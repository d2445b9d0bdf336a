/*
 * Collects the string keys and page codes used when handling scanned codes and routes.
 */
package com.mivaro.mobile.pscassistant.order.config;

public class ScanCodeConstants {

    //协议
    public static final String PROTOCOL = "protocol";
    //新版公司二维码标识符
    public static final String NEW_QR_CODE_FLAG = "/mp?";
    //商品标签页面
    public static final String TO_COMMODITY_DETAIL_PAGE = "1002"; //跳转页面映射值
    public static final String TO_SMALLSHOP_ORDER_PAGE = "1050"; //跳转微店关联的掌柜宝订单
    public static final String TO_THIRD_DEGREE_PAGE = "1004"; //跳转第三方链接
    public static final String TO_SUPER_GUIDE_LOGIN_PAGE = "1026"; //跳转到SDK超级导购登录界面


    public static final String TO_SCAN_SEARCH_PAGE = "1034"; //跳转到扫码查询界面

    public static final String TO_IN_OUT_ORDER_RESULT_PAGE = "1025"; //跳转到扫码出入库界面

     //跳转到扫一扫 条形码/二维码结果界面 精彩活动
     public static final String SWEEP_CODE_COMBINING = "1226";

    /**
     * PosOrderRouterBehavior reads this key both as a Bundle extra, for order pick-up, and as a
     * url query parameter, for order list routes.
     */
    public static final String ADD_ID = "addId";

    //查询条件
    public static final String SEARCH_SCAN_TYPE = "searchScanType";   // 扫码查询条件
}
