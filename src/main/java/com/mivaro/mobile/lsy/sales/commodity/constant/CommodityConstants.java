/*
 * Shared constants for the commodity module: integer task and request identifiers, page event
 * codes, load-message codes, string sale-failure and purchase-mode codes, integer notice and
 * follow type codes, and a few string labels. The class has no state or behaviour. Every field is
 * a static final primitive or String literal, so callers inline the values when they compile, and
 * changing a value means recompiling those callers.
 */
package com.mivaro.mobile.lsy.sales.commodity.constant;

/**
 * 商品模块用到的常量;
 */

public class CommodityConstants {
    /**
     * These task codes sit in the 3000 range, which keeps them apart from the 1000-range page
     * events and the 2000-range load messages below.
     */
    public static final int GET_GOODS_STANDARD_TASK = 3000;
    public static final int GET_GOODS_STANDARD_NUM_TASK = 3001;
    public static final int GOODS_DETAIL_TITLE_TRIPLE = 3002;
    public static final int POST_GOODS_ARRIVAL_NOTICE = 3003;

    public static final int GET_GOODS_DETAIL_TASK = 1;
    /**
     * Failure codes are two-digit strings with a leading zero, so they must be compared with
     * equals and not with ==.
     */
    public static final String FAIL_NOSALE = "01";//该商品未开售
    public static final String FAIL_SOUDOUT = "02";//该商品已下架
    public static final String FAIL_OUTOFSTOCK = "03";//商品缺货中
    public static final String FAIL_OUTOFSTORE = "04";//此地址不在配送范围
    public static final String FAIL_LIMITBUY = "05";//商品已限购
    public static final String FAIL_PRESELL = "06";//商品预售中
    public static final String FAIL_LIMITBUYOFSTOCK = "07";  //限购缺货
    public static final String FAIL_PRESELLFROZEN = "08";  //预售订金期
    public static final String FAIL_LIMITBUYLOCK = "09";  //锁定限购

    /**
     * Page event codes run from 1001 to 1018, and 1002 is not used.
     */
    public static final int GOODS_DETAIL_GO_BACK = 1001; //返回
    public static final int GOODS_DETAIL_GOTOLOGIN = 1003;//去登录;
    public static final int STORE_GOODS_DETAIL_ADDTOCART = 1004;//加入购物车成功;
    public static final int GOODS_DETAIL_REFRESH_DATA = 1005;// 在商品详情页刷新商品数据;
    public static final int GOODS_DETAIL_CLOUND_DIAMOND_GOTO_CART2 = 1006;// 在商品详情页返回购物车;
    public static final int GOODS_DETAIL_CONTACT_STORE = 1007;//点击在线客服
    public static final int GOODS_DETAIL_SHARE_GOODS = 1008;//分享商品
    public static final int GOODS_DETAIL_STANDARD = 1009;//独立出商品规格;
    public static final int GOODS_CART_NUM = 1010;//刷新购物车数量;
    public static final int GOODS_SERVER_INFO = 1011;//资讯服务有变化 刷新资讯服务
    public static final int GOODS_ADD_TO_CART = 1012;//添加到购物车成功
    public static final int GOODS_WEB_INFO = 1013;//加载H5地址
    public static final int GOODS_PROTO_APLLY = 1014;//协议商品申请成为代理
    public static final int GOODS_CHOOSE_ADDRESS = 1015;//选择当前地址
    public static final int GOODS_CHANGE_ADDRESS = 1016;//切换当前地址
    public static final int GOODS_CHANGE_PACKAGE = 1017;//切换套餐
    public static final int TASK_GET_SWITCH = 1018;//获取开关

    public static final String KEY_WEB_TASK_PARAMS = "key_web_task_params";
    public static final int USE_TYPE_NORMAL = 0;
    public static final int USE_TYPE_SEARCH = 1;

    public static final int MSG_GOODS_DETAIL_LOAD_OUT_OF_STOCK = 2000;//商品缺货
    public static final int MSG_GOODS_DETAIL_LOAD_FAIL = 2001;//获取PDP首屏数据失败

    public static final String TAG_CANCEL = "取消";
    public static final String TAG_SEARCH = "搜索";

    /**
     * Purchase modes are the strings "1" and "2", unlike the integer type codes below.
     */
    public static final String ALWAYS_BUY_NUM = "1";  //按件购买
    public static final String ALWAYS_BUY_TIME = "2"; //按时间购买

    /**
     * The type codes run from 0 to 4 with no gaps.
     */
    public static final int TYPE_PRICE_REDUCTION_NOTICE = 0;  //降价通知
    public static final int TYPE_GOODS_NOTICE = 1;  //到货通知
    public static final int TYPE_ATTENTION = 2; //关注商品
    public static final int TYPE_SHOP = 3; //关注门店
    public static final int TYPE_MY_BOUGHT = 4; //我常买

    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
}
