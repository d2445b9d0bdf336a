/*
 * Constants for the second shopping cart step, where delivery, pickup, payment and coupons are
 * chosen and the order is committed. The class holds string keys for stored data, flag and
 * payment-way codes, request and result codes, task ids, and two lookup maps. The static block
 * fills the maps when the class is first initialized, so they are complete before any caller reads
 * them.
 */
package com.mivaro.mobile.lsy.order.constant;

import java.util.HashMap;

public class PSCShopCart2Constants {

    /**
     * 存储交互数据的键
     */
    public static final String SHOPCART2_DATA = "pscShopCart2Data";

    public static final String SUCCESS_CODE = "SUCCESS";

    //支持的商品标识
    public static final String ISSUPPORT = "1";
    //不支持的商品标识
    public static final String UNSUPPORT = "0";

    public static final String SELECTED = "1";
    public static final String UNSELECTED = "0";

    //普通购物车的类型
    public static final String NORMAL_PRODUCT_TYPE = "1";
    //预售购物车的类型
    public static final String BOOK_PRODUCT_TYPE = "4";
    //优惠券交互数据及可用状态
    public static final String CART2_COUPON_LIST_DATA = "cart2CouponListData";
    public static final String CART2_COUPON_USE = "1";
    public static final String CART2_COUPON_NO_USE = "0";
    public static final String HOPE_ARRIVE_TIME = "hopeArriveTime";

    public static final String CART2_FAILED_PRODSES = "cart2FailedProdses";
    //标记订单信息交互存储
    public static final String DELIVERY_INFO = "deliveryInfo";
    public static final String SHIPPER_ADDR = "shipperAddr";
    //标记配送时间交互存储
    public static final String ORDER_SHIPPING_TIME_PARAMS = "orderShippingTimeParams";
    /**
     * The same key and values as in PSCOrderSuccessConstants, so a flag written with either class
     * reads back with the other.
     */
    public static final String CART2_PRODUCT_FLAG = "cart2_product_flag";
    public static final String NORMAL_PRODUCT = "normal";
    public static final String PROTOTYPE_PRODUCT = "prototype";

    //配送方式
    public static final String DELIVERY_BY_SUNING = "1";//苏宁配送
    public static final String DELIVERY_BY_BUSINESSMEN = "2";//商家配送
    public static final String DELIVERY_BY_ALL = "3";//全部配送

    //自提方式
    public static final String PICK_UP_MODE_SN = "1";//苏宁自提
    public static final String PICK_UP_MODE_SF = "2";//顺丰自提

    /**
     * Request codes 100 and 101 share their values with RESULT_CODE_100 and RESULT_CODE_101, so a
     * code should only be compared against codes of its own kind.
     */
    public static final int REQUEST_CODE_100 = 100;
    public static final int REQUEST_CODE_101 = 101;
    public static final int RESULT_CODE_100 = 100;
    public static final int RESULT_CODE_101 = 101;
    public static final int RESULT_CODE_102 = 102;
    public static final int RESULT_CODE_103 = 103;
    public static final int RESULT_CODE_104 = 104;
    public static final int RESULT_CODE_105 = 105;

    //支付方式编码
    public static final String REN_XING_FU = "12";
    public static final String ENTERPRISE_WITHHOLDING = "11";  //企业代扣
    public static final String CASH_ON_DELIVERY_NUM = "03";
    public static final String POS_ON_DELIVERY_NUM = "02";
    /**
     * Payment way codes are two-digit strings, so a server value of "1" does not match
     * ONLINE_PAYMENT_NUM "01". The codes are not declared in numeric order, and ONLINE_PAYMENT is
     * display text, not a code.
     */
    public static final String ONLINE_PAYMENT_NUM = "01";
    public static final String ONLINE_PAYMENT = "苏宁支付";
    public static final String ALIPAY_NUM = "05";
    public static final String WEIXINPAY_NUM = "06";
    public static final String INSTEAD_PAY_NUM = "04";
    public static final String LEYEDAI_NUM = "07";
    public static final String PRE_PAY_NUM = "08";//预授权

    public static final String UNIONPAY_WECHAT_PAY = "14";//银联微信扫码支付
    public static final String BESTPAY_WECHAT_PAY = "16";//翼支付微信扫码支付
    public static final String UNIONPAY_ALIPAY = "15";//银联支付宝扫码支付
    public static final String BESTPAY_ALI_PAY = "17";//翼支付支付宝扫码支付
    public static final String QUICK_CREDIT_PAY = "18";//快捷授信支付


    /**
     * Its value "10" lies inside the numeric range of the payment way codes, so it can only be
     * told apart by the field it is read from.
     */
    public static final String GOODS_SPEEDY = "10"; //物流平台支持小件闪电送 但商品不联新
    public static final String LEYE_PAYMENT = "EPP_PURCHASE"; //乐业付
    public static final String POSITION = "position";


    // 是否支持自提 0：不支持 1：支持
    public static final String SUPPORT_SELF_PICKUP = "1";
    public static final String NOT_SUPPORT_SELF_PICKUP = "0";

    //是否使用返利抵扣标志符
    public static final String USE_REBATE_DEDUCTION = "1";
    public static final String NOUSE_REBATE_DEDUCTION = "0";

    /**
     * Maps server error codes of the form ORDER_ERROR_0nn to the message shown. A code that is not
     * listed, such as ORDER_ERROR_033, makes HashMap.get return null, so callers need their own
     * fallback text.
     */
    public static final HashMap<String, String> httpReusltMessage = new HashMap<>();
    /**
     * Keyed by "1" and "2"; each value ends with a space, so text appended after it stays
     * separated.
     */
    public static final HashMap<String, String> couponTitleMessage = new HashMap<>();

    static {
        httpReusltMessage.put("ORDER_ERROR_021", "价格发生变动");
        httpReusltMessage.put("ORDER_ERROR_022", "不支持货到付款现金");
        httpReusltMessage.put("ORDER_ERROR_023", "不支持货到付款POS");
        httpReusltMessage.put("ORDER_ERROR_024", "订单提交失败，请您稍后再试");
        httpReusltMessage.put("ORDER_ERROR_025", "未查询到配送区域信息");
        httpReusltMessage.put("ORDER_ERROR_026", "订单已存在，请勿重复提交");
        httpReusltMessage.put("ORDER_ERROR_031", "下单过于频繁请稍后再试");
        httpReusltMessage.put("ORDER_ERROR_032", "支付方式不支持");
        httpReusltMessage.put("ORDER_ERROR_034", "有不在商品池内的商品存在");
        httpReusltMessage.put("ORDER_ERROR_035", "POS下单存在非法入参");
        httpReusltMessage.put("ORDER_ERROR_036", "订单审核入参必填项为空");
        httpReusltMessage.put("ORDER_ERROR_037", "订单审核中台接口异常");
        httpReusltMessage.put("ORDER_ERROR_038", "oms订单超时补发任失败");
        httpReusltMessage.put("ORDER_ERROR_039", "代扣失败");
        httpReusltMessage.put("ORDER_ERROR_040", "订单状态不满足审核条件");
        httpReusltMessage.put("ORDER_ERROR_041", "审核过于频繁请稍后再试");
        httpReusltMessage.put("ORDER_ERROR_042", "不支持易付宝代扣支付未签约");
        httpReusltMessage.put("ORDER_ERROR_043", "单个下单中台服务异常");
        httpReusltMessage.put("ORDER_ERROR_044", "所有订单都失败");
        httpReusltMessage.put("ORDER_ERROR_045", "商品寻源失败");
        httpReusltMessage.put("ORDER_ERROR_046", "价格同步POS失败");
        httpReusltMessage.put("ORDER_ERROR_062", "自营和C店不能合并支付");

        couponTitleMessage.put("1", "可抵 ");
        couponTitleMessage.put("2", "共抵 ");
    }

    //来源标识
    public static final String SOURCE_FROM = "source_from";
    /**
     * Source values mix Chinese label strings for the orders list and the cart with "-1" for any
     * other entry point.
     */
    public static final String SOURCE_FROM_ORDERS = "订单列表";
    public static final String SOURCE_FROM_CONTENT = "购物车";
    public static final String SOURCE_FROM_OTHER = "-1";

    //任务id
    public static final int TASK_GET_SHOPCART2_LIST_TASK_ID = 1;
    public static final int TASK_GET_PRODUCT_LIST_TASK_ID = 2;
    public static final int TASK_COMMIT_PAYWAY_TASK_ID = 3;
    public static final int TASK_COMMIT_ORDER_TASK_ID = 4;
    public static final int TASK_GET_ADDRESS_LIST_TASK_ID = 5;
    public static final int TASK_GET_DELIVERY_INFO_TASK_ID = 6;
    /**
     * Task ids are not in declared order: the prototype product list is 8 and the prototype cart
     * list is 7. Ids 16 to 19 follow 9, with no 10 to 15 here, and PSCShopCart3Constants continues
     * at 20.
     */
    public static final int TASK_GET_PROTOTYPE_PRODUCT_LIST_TASK_ID = 8;
    public static final int TASK_GET_PROTOTYPE_SHOPCART2_LIST_TASK_ID = 7;
    public static final int TASK_SET_DELETE_FLAG_TASK_ID = 9;
    public static final int TASK_UNIFIED_SIGN_TASK_ID = 18;
    public static final int TASK_COMMIT_ORDER_UNIFIED_SIGN_TASK_ID = 19;
    public static final int TASK_UPDATE_ARRIVAL_DATE_FLAG_TASK_ID = 16;
    public static final int TASK_UPDATE_SELF_PICKUP_INFO_FLAG_TASK_ID = 17;
}
