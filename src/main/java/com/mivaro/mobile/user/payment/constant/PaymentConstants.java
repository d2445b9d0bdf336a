/*
 * Defines string codes for payment order types, billing and payment states, and open-feature
 * flags, plus the keys for order data and the task IDs for payment calls. Billing and payment
 * states both reuse "1" and "2" with different meanings, so a code only has meaning next to the
 * field it came from.
 */
package com.mivaro.mobile.user.payment.constant;

public class PaymentConstants {

    /**
     * The type codes are the non-contiguous strings "1", "2", "5", "8" and "12"; any other value
     * matches none of them.
     */
    public final static String TYPE_REGISTER_PAY = "1";   //挂号缴费
    public final static String TYPE_ASSURE_PAY = "2";   //保修缴费
    public final static String TYPE_FINE_PAY = "5";      //处罚缴费
    public final static String TYPE_QUICK_FIX_PAY = "8";        //快修缴费
    public static final String TYPE_QUICK_REPAIR = "12";      //快修申请缴费

    public final static String DOES_NOT_BILLING = "1";  //未开票
    public final static String HAS_BILLING = "2";  //已开票
    public final static String HAS_CANCELED = "3";   //已取消

    public final static String DOES_NOT_PAID = "1";    //未支付
    public final static String HAS_PAID = "2";       //已支付

    public final static String HAS_OPEN_ELECTRONIC_INVOICE = "1";   //订单已开电子票


    public static final String SHOP_ORDER_LIST = "orderArray";        //订单号数组
    public static final String SHOP_ORDER_NO = "orederNo";               //订单号
    public static final String SHOP_FINE_PUNISHID = "punishid";      //大自平台服务编号
    public static final String SHOP_FINE_TITLE = "title";                //处罚声请书标题
    public static final String SHOP_FINE_DETAIL = "detail";               //处罚声请书内容
    public static final String SHOP_STORE_CODE = "storeCode";         //门店编码
    /**
     * Calling HAS_OPEN_PAY_FLAG.equals(value) treats a null value as not open, while calling
     * value.equals(HAS_OPEN_PAY_FLAG) would throw on null.
     */
    public final static String HAS_OPEN_APPEAL_FLAG = "1";             //1：已开功能     其他：未开功能
    public static final String HAS_OPEN_PAY_FLAG = "1";                //1:已开功能      其他：未开功能
    public static final String PAYMENT_STATUS = "paymentStatus";                    //当前订单缴费状态
    public static final String MERCHANT_CUST_NO = "merchantCustNo";                    //ebuy用户名
    public static final String APP_CODE = "appCode";                    //应用编码




    public static final String HAS_OPEN_APPEALSTATE_FLAG = "1";    //显示申诉进度标志
    /**
     * This SUCCESS_CODE is "000000", while PSCShopCart2Constants.SUCCESS_CODE is "SUCCESS", so a
     * static import from the wrong class makes every success check fail.
     */
    public static final String SUCCESS_CODE = "000000";

    public static final int START_CODE = 2;
    public static final int FINISH_CODE = 1;

    /**
     * 调用接口ID
     */
    public static final int TASK_ID_QUERY_PAYMENT_LIST = 1;
    /**
     * Task IDs 1 to 5 repeat numbers that PSCShopCart2Constants also uses, so the value alone does
     * not tell the two sets apart.
     */
    public static final int TASK_ID_GET_PAY_INFO = 2;
    public static final int TASK_ID_UPLOAD_IMG = 3;
    public static final int TASK_ID_COMMIT_COMPLAINT_INFO = 4;
    public static final int TASK_ID_GET_FINE_NOTICE_DETAIL = 5;

}
