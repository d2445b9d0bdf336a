/*
 * Holds relative request paths for home page and common interfaces, with no scheme or host. The
 * fields are public static but not final, so any code can reassign one at run time, and every
 * later read sees the new path.
 */
package com.mivaro.mobile.home.constant;

public class InterfaceURL {

    /****************************************首页接口********************************************/
    public static String PSC_HOME_GET_PROTOTYPE_RECOMMENDATION_TYPE = "rank/getRankPrototypeTabs.tk";
    public static String PSC_HOME_GET_PROTOTYPE_RECOMMENDATION_LIST_DATA = "rank/getRankPrototypeGoods.tk";

    /**
     * Logged-in and visitor paths differ by prefix, srcsf/rank/ against b2b/rank/noLogin/, with
     * the same getCstoreList.tk ending here. The visitor ranking path ends like
     * PSC_HOMR_GET_RANKINGLIST, not like the V2 path.
     */
    public static String PSC_HOME_GET_CSTORE_LIST = "srcsf/rank/getCstoreList.tk";//星店嘉年华
    public static String PSC_VISITOR_HOME_GET_CSTORE_LIST = "b2b/rank/noLogin/getCstoreList.tk";

    public static String PSC_VISITOR_HOMR_NICE_GOODS = "b2b/rank/noLogin/getCategoryRank.tk";

    public static String PSC_VISITOR_HOMR_GET_RANKINGV2LIST = "b2b/rank/noLogin/getHomeGoodsList.tk";

    //首页楼层商品信息
    public static String PSC_HOMR_GET_COMODITYINFO = "index/getCommodityInfo.tk";

    //首页商品额外信息
    public static String PSC_HOMR_GET_GOODSEXTENDINFO = "srcsf/rank/getHomeGoodsExtendInfo.tk";

    //首页楼层商品信息
    public static String PSC_HOMR_GET_RANKINGLIST = "srcsf/rank/getHomeGoodsList.tk";
    public static String PSC_HOMR_GET_RANKINGV2LIST = "srcsf/rank/getHomeGoodsListV2.tk";
    /**
     * Ends in .do, while its visitor counterpart ends in .tk, so one cannot be derived from the
     * other by swapping the prefix alone.
     */
    public static String PSC_HOMR_NICE_GOODS = "srcsf/rank/getCategoryRank.do";
    /**
     * 获取直播请求
     **/
    public static String PSC_IS_SHOW_LIVE = "mtvs-admin/goodsLive/isShowLive.do";

    /**
     * 获取开关地址
     **/
    public static String PSC_INVOICE_COMMON_SWITCH = "common/getSwitch.tk";

    /****************************************首页接口********************************************/

    /****************************************公共接口********************************************/
    public static String PSC_FORCE_READ_NOTICE = "notice/getForceReadNotice.tk";
    /****************************************公共接口********************************************/
}
