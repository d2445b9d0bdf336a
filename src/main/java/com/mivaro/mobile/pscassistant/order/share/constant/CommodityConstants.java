/*
 * Holds the shared codes for the goods-share screens: two-digit string codes for sale status and
 * not-for-sale reasons, small integer helpers, click identifiers, task identifiers and message
 * identifiers. No logic lives here. Each value matters only where other code compares against it,
 * so changing a number means every matching comparison must change too.
 */
package com.mivaro.mobile.pscassistant.order.share.constant;

public class CommodityConstants {
    // 销售状态,a-可售
    public static final String FAIL_ONSALE = "00";
    // 销售状态,n-不可售
    public static final String FAIL_NOSALE = "01";
    // 不可售原因-已售罄
    public static final String FAIL_SOUDOUT = "02";
    // 不可售原因-已停止配送
    public static final String FAIL_OUTOFSTOCK = "03";
    // 不可售原因-已下架
    public static final String FAIL_PUT_OFF = "04";
    // 不可售原因-配送范围问题
    public static final String FAIL_PL_ON = "05";
    // 不可售原因-配送范围问题
    public static final String FAIL_PL_PRE = "06";
    // 不可售原因-新购问题
    public static final String FAIL_NO = "07";
    // 不可售原因-超出承接范围导致延期
    public static final String FAIL_FRO = "08";
    // 不可售原因-没有配送方式
    public static final String FAIL_NO_YE = "09";
    /**
     * Plain integer literals kept as named constants. GET_GOODS_DETAIL_TASK below also holds 1, so
     * wherever both are checked against the same value they compare equal.
     */
    public final static int TWO = 2;
    public final static int ONE = 1;
    public final static int ZERO = 0;

    //OnClick Share
    public static final int ON_CLICK_GET_BROKERAGE = 33;
    public static final int ON_CLICK_SCAN_TO_PAY = 34;

    public static final int GOODS_WEB_INFO = 1013;
    //赚取佣金
    public static final int GET_BROKERAGE_TASK = 133;
    //获取推广链接
    public static final int GET_UNION_URL_TASK = 134;
    //获取价格
    public static final int GET_PRICE_INFO_TASK = 135;
    //获取苏宁码
    public static final int GET_YG_SUN_CODE_TASK = 136;

    /**
     * Message identifiers use the 2000s and the goods-standard tasks use the 3000s, so neither
     * overlaps the 1000s detail-page codes.
     */
    public static final int MSG_GOODS_DETAIL_LOAD_OUT_OF_STOCK = 2000;
    public static final int MSG_GOODS_DETAIL_LOAD_FAIL = 2001;
    public static final int GET_GOODS_STANDARD_TASK = 3000;
    public static final int GET_GOODS_STANDARD_NUM_TASK = 3001;
    public static final int GET_GOODS_DETAIL_TASK = 1;
    public static final int GOODS_DETAIL_GO_BACK = 1001;
    public static final int STORE_GOODS_DETAIL_ADDTOCART = 1004; // 门店商品详情加入购物车
    public static final int GOODS_DETAIL_GOTOLOGIN=1003;
    public static final int GOODS_DETAIL_REFRESH_DATA = 1005;// 刷新数据标志
    public static final int GOODS_DETAIL_CLOUND_DIAMOND_GOTO_CART2 = 1006;// 商品详情进入2级电子购物车标记

    public static final int GOODS_DETAIL_CONTACT_STORE = 1007;// 商品详情联系店员
    public static final int GOODS_DETAIL_STANDARD = 1009;// 商品详情规格
    public static final int GOODS_CART_NUM = 1010; // 获取门店购物车的商品数量
    public static final int GOODS_SERVER_INFO = 1011;// 商品详情服务弹窗显示
    /** * 商品详情加入购物车 */
    public static final int GOODS_ADD_TO_CART = 1012;
    public static final int GOODS_CHANGE_PACKAGE = 1017;// 商品详情换包装
    /** * 购物车发请求时携带的参数的键 */
    public static final String KEY_WEB_TASK_PARAMS = "key_web_task_params";
    public static final int GOODS_DETAIL_SHARE_GOODS = 1008; //商品详情分享
}
