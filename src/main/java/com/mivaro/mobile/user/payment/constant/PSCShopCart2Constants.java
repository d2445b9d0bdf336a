/*
 * Collects the string keys, code values, message tables and numeric IDs used around cart checkout
 * and order submission: intent and data keys, payment and delivery codes, yes/no flag strings,
 * task IDs, and activity request and result codes. Every field is a compile-time constant except
 * the two HashMaps, which static blocks fill once when the class is initialized. The String
 * constants are inlined into any class that uses them, so changing a value means recompiling those
 * classes. Codes are strings, so they must be compared with equals and must match exact text, such
 * as the leading zero in "01".
 */
package com.mivaro.mobile.user.payment.constant;

import java.util.HashMap;

public class PSCShopCart2Constants {


    public static final String SOURCE_FROM = "source_from"; //区分下单方式
    public static final String SOURCE_FROM_ORDERS = "订单列表";
    public static final String SOURCE_FROM_CONTENT = "购物车";

    public static final String CART2_FAILED_PRODSES = "cart2FailedProdses";   //提交订单失效商品

    public static final String ORDER_SHIPPING_TIME_PARAMS = "orderShippingTimeParams";    //获取订单shippingTime
    /**
     * NORMAL_PRODUCT and PROTOTYPE_PRODUCT are word labels, while NORMAL_PRODUCT_TYPE and
     * BOOK_PRODUCT_TYPE are numeric codes in string form; one form cannot be compared against the
     * other.
     */
    public static final String NORMAL_PRODUCT = "normal"; //普通类型商品
    public static final String PROTOTYPE_PRODUCT = "prototype"; //样机类型商品
    /**
     * Only the product type codes "1" and "4" have constants in this class.
     */
    public static final String NORMAL_PRODUCT_TYPE = "1";   //商品类型 1普通 2样机
    public static final String BOOK_PRODUCT_TYPE = "4";

    /**
     * The flag pairs here and below, for self pickup, rebate deduction, selection and support, all
     * use "1" for yes and "0" for no.
     */
    public static final String SUPPORT_SELF_PICKUP = "1"; // 是否支持自提(1:支持；0:不支持)
    public static final String NOT_SUPPORT_SELF_PICKUP = "0";//(1:支持；0:不支持)

    public static final String PICK_UP_MODE_SN = "1"; //自提提货方式，苏宁；
    public static final String PICK_UP_MODE_SF = "2";//自提提货方式，顺丰；

    /**
     * LEYE_PAYMENT holds the same text as PAY_CHANNEL_CODE and EPP_PURCHASE in
     * PSCShopCart3Constants, so changing one value without the others makes them stop matching.
     */
    public static final String LEYE_PAYMENT = "EPP_PURCHASE";
    public static final String NOUSE_REBATE_DEDUCTION = "0";//不使用返利抵扣
    public static final String USE_REBATE_DEDUCTION = "1";//使用返利抵扣

    /**
     * 是否选中(1:选中,0:不选中)
     */
    public static final String SELECTED = "1"; //是否选中

    public static final String UNSELECTED = "0";

    /**
     * 购物车数据
     */
    public static final String SHOPCART2_DATA = "pscShopCart2Data";

    /**
     * 普通产品配置方式标志
     */
    public static final String CART2_PRODUCT_FLAG = "cart2_product_flag";

    /**
     * 支付方式判断
     */
    public static final String ONLINE_PAYMENT = "苏宁支付";
    /**
     * Payment method codes are two-digit strings with a leading zero, so "6" does not equal
     * WEIXINPAY_NUM. Together with the delivery codes below, they cover each value from "01" to
     * "08" exactly once.
     */
    public static final String WEIXINPAY_NUM = "06";
    public static final String ONLINE_PAYMENT_NUM = "01";
    public static final String ALIPAY_NUM = "05";
    public static final String LEYEDAI_NUM = "07";

    public static final String PRE_PAY_NUM = "08";

    public static final String POS_ON_DELIVERY_NUM = "02"; //POS刷卡
    public static final String CASH_ON_DELIVERY_NUM = "03";
    public static final String INSTEAD_PAY_NUM = "04";

    public static final String ISSUPPORT = "1";
    public static final String UNSUPPORT = "0";

    /**
     * Intent传值
     */
    public static final String DELIVERY_INFO = "deliveryInfo";
    /**
     * Each intent key must be spelled the same where the extra is put and where it is read.
     */
    public final static String SHIPPER_ADDR = "shipperAddr";

    public final static String HOPE_ARRIVE_TIME = "hopeArriveTime";

    public final static String POSITION = "position";

    /**
     * 数据库关键字
     */
    public static final String CART2_COUPON_LIST_DATA = "cart2CouponListData";

    /**
     * 后台返回值
     */
    public static final String SUCCESS_CODE = "SUCCESS";
    /**
     * Delivery codes run from "1" to "3". The same strings also serve as flag values elsewhere in
     * this class, so a bare "1" does not show which field it belongs to.
     */
    public static final String DELIVERY_BY_SUNING = "1";
    public static final String DELIVERY_BY_BUSINESSMEN = "2";
    public static final String DELIVERY_BY_ALL = "3";

    /**
     * 优惠券列表是否为未用过的优惠券
     */
    public static final String CART2_COUPON_NO_USE = "0";//没使用过
    /**
     * Here "1" means used, while CouponConstants.COUPON_STATE_1 is also "1" but labelled as
     * available, so the two code sets must not be mixed.
     */
    public static final String CART2_COUPON_USE = "1";  //使用过

    /**
     * 提交订单返回码
     */
    public static final HashMap<String,String> httpReusltMessage = new HashMap<>();
    static{
        // The static block runs once, before the map can be read. Calling get with a code that is
        // not listed, such as ORDER_ERROR_027, returns null, so a caller that shows the message
        // has to handle null.
        httpReusltMessage.put("ORDER_ERROR_021","价格发生变动");
        httpReusltMessage.put("ORDER_ERROR_022","不支持货到付款现金");
        httpReusltMessage.put("ORDER_ERROR_023","不支持货到付款POS");
        httpReusltMessage.put("ORDER_ERROR_024","订单提交失败，请您稍后再试");
        httpReusltMessage.put("ORDER_ERROR_025","未查询到配送区域信息");
        httpReusltMessage.put("ORDER_ERROR_026","订单已存在，请勿重复提交");
        httpReusltMessage.put("ORDER_ERROR_031","下单过于频繁请稍后再试");
        httpReusltMessage.put("ORDER_ERROR_032","支付方式不支持");
        httpReusltMessage.put("ORDER_ERROR_034","有不在商品池内的商品存在");
        httpReusltMessage.put("ORDER_ERROR_035","POS下单存在非法入参");
        httpReusltMessage.put("ORDER_ERROR_036","订单审核入参必填项为空");
        httpReusltMessage.put("ORDER_ERROR_037","订单审核中台接口异常");
        httpReusltMessage.put("ORDER_ERROR_038","oms订单超时补发任失败");
        httpReusltMessage.put("ORDER_ERROR_039","代扣失败");
        httpReusltMessage.put("ORDER_ERROR_040","订单状态不满足审核条件");
        httpReusltMessage.put("ORDER_ERROR_041","审核过于频繁请稍后再试");
        httpReusltMessage.put("ORDER_ERROR_042","不支持易付宝代扣支付未签约");
        httpReusltMessage.put("ORDER_ERROR_043","单个下单中台服务异常");
        httpReusltMessage.put("ORDER_ERROR_044","所有订单都失败");
        httpReusltMessage.put("ORDER_ERROR_045","商品寻源失败");
        httpReusltMessage.put("ORDER_ERROR_046","价格同步POS失败");
        httpReusltMessage.put("ORDER_ERROR_062","自营和C店不能合并支付");
    }

    /**
     * Only the keys "1" and "2" are filled. Each value ends in a space, so text joined after it,
     * such as "5", is set apart from the prefix.
     */
    public static final HashMap<String,String> couponTitleMessage = new HashMap<>();
    static{
        couponTitleMessage.put("1","可抵 ");
        couponTitleMessage.put("2","共抵 ");
    }


    /**
     * tasktid
     */

    public static final int TASK_GET_SHOPCART2_LIST_TASK_ID = 1;
    /**
     * Task IDs run from 1 to 9 and then from 16 to 19, leaving 10 to 15 unused.
     * PSCShopCart3Constants uses 20 and 32 to 34, so no ID in these two classes collides.
     */
    public static final int TASK_GET_PRODUCT_LIST_TASK_ID = 2;
    public static final int TASK_COMMIT_PAYWAY_TASK_ID = 3;
    /**
     * 提交订单
     */
    public static final int TASK_COMMIT_ORDER_TASK_ID = 4;
    public static final int TASK_GET_ADDRESS_LIST_TASK_ID = 5;
    public static final int TASK_GET_DELIVERY_INFO_TASK_ID = 6;
    public static final int TASK_GET_PROTOTYPE_SHOPCART2_LIST_TASK_ID = 7;
    public static final int TASK_GET_PROTOTYPE_PRODUCT_LIST_TASK_ID = 8;
    public static final int TASK_SET_DELETE_FLAG_TASK_ID = 9;
    public static final int TASK_UPDATE_ARRIVAL_DATE_FLAG_TASK_ID = 16;
    public static final int TASK_UPDATE_SELF_PICKUP_INFO_FLAG_TASK_ID = 17;
    /**
     * 统一签约
     */
    public static final int TASK_UNIFIED_SIGN_TASK_ID = 18;

    /**
     * 统一签约回退
     */
    public static final int TASK_COMMIT_ORDER_UNIFIED_SIGN_TASK_ID = 19;

    /**
     * Activity请求码
     */
    public static final int REQUEST_CODE_100 = 100;
    /**
     * Request codes and result codes both use 100 and 101. Android passes them to onActivityResult
     * as separate arguments, so the overlap does not confuse them.
     */
    public static final int REQUEST_CODE_101 = 101;

    /**
     * Activity返回码
     */
    public static final int RESULT_CODE_100 = 100;
    /**
     * Result codes 100 to 105 are all above Activity.RESULT_CANCELED (0) and RESULT_FIRST_USER (1)
     * and differ from RESULT_OK (-1), so they never collide with the platform's own result values.
     */
    public static final int RESULT_CODE_101 = 101;
    public static final int RESULT_CODE_102 = 102;
    public static final int RESULT_CODE_103 = 103;
    public static final int RESULT_CODE_104 = 104;
    public static final int RESULT_CODE_105 = 105;

}
