/*
 * Payment constants, grouped into nested classes by purpose. Most codes are strings compared by
 * exact text, so "0", "00" and "000000" are all different values, while request codes, task ids
 * and authorization codes are ints. Some string values appear in more than one group, such as "-1"
 * and the payment-source codes. A value therefore only has meaning together with the field it came
 * from.
 */
package com.mivaro.mobile.lsy.pos_sales.common.login;

/**
 * 支付相关常量
 *
 */

public class PayConstants {

    /**
     * 角色定义
     */
    public static final String ROLE_ASSISTANT = "0";//导购员
    /**
     * Role codes are "0" and "1"; the cashier value is the same "1" that getAccountType in the
     * login manager returns for a cashier.
     */
    public static final String ROLE_CASHIER = "1";//收银员

    /**
     * 支付方式
     */
    public static final String PAY_TYPE_CASH = "1";//现金
    /**
     * Payment-type codes run from "1" for cash to "6", with bank card "4" and wechat "5" declared
     * out of numeric order. Only union scan uses the non-numeric "BSCANC", and unknown types map
     * to "-1".
     */
    public static final String PAY_TYPE_ALIPAY = "2";//支付宝
    public static final String PAY_TYPE_WECHAT = "5";//微信
    public static final String PAY_TYPE_BANKCARD = "4";//银行卡
    public static final String PAY_TYPE_UNION_SCAN = "BSCANC";//银联扫码
    public static final String PAY_TYPE_JIEXIN= "6";//捷信
    public static final String PAY_TYPE_EPAY = "3";//国际支付
    public static final String PAY_TYPE_OTHER = "-1";//未知类型

    /**
     * 小票联名称
     */
    public static final String CUSTOMER_UNION = "顾客存根";
    /**
     * Receipt copy labels are printed text, not codes.
     */
    public static final String MERCHANTS_UNION = "商户存根";
    public static final String TIE_UP_UNION = "补打";
    public static final String RETURN_GOODS = "退货";
    public static final String TAKE_DELIVERY_GOODS_UNION = "提货单";

    /**
     * 授权码
     */
    public static final int AUTHORIZATION_SUCCESS_CODE = 8;
    /**
     * Authorization codes 7 to 9 are ints, kept separate from the string result codes in this
     * class.
     */
    public static final int AUTHORIZATION_APPEND_PAY_CODE = 9;
    public static final int RETURN_MONEY_AUTHORIZATION = 7;

    /**
     * 交易记录结果码
     */

    public static final String PAY_RECODE_SUCCESS = "0";//交易成功
    /**
     * Transaction record results use "0" for success and "1" for failure.
     */
    public static final String PAY_RECODE_FAILED = "1";//交易失败

    /**
     * 银联请求结果码
     */

    public static final class BankResultCode {
        /**
         * Server codes are the two-character "00" and transaction codes are "0", so text
         * comparison keeps them apart; both bank sets use the same values.
         */
        public static final String UNION_SERVICE_RESULT_OK = "00";//服务器返回码
        public static final String UNION_RESULT_OK = "0";//交易返回码成功
        /**
         * Signing success is "-1", the same text as PAY_TYPE_OTHER and PAY_WAY_REFUND, so it only
         * means success when read from the signing result.
         */
        public static final String UNION_PRINT_OK = "-1";//签名成功

        public static final String CCB_SERVICE_RESULT_OK = "00";//服务器返回码
        public static final String CCB_RESULT_OK = "0";//签名成功

    }


    public static final int TASK_ID_PAYMENT_REFOND = 6;

    /**
     * 打印次数
     */
    public static final int PRINTER_ONE_TIMES = 1; //打印一次
    public static final int PRINTER_THREE_TIMES = 3; //打印3次


    /**
     * Entry points into payment, numbered 1 to 5, record which page started the payment.
     */
    public static final class PayEntry {
        public static final int PAY_CASHIER = 1; //收银台
        public static final int PAY_ORDER_LIST = 2; //订单列表
        public static final int PAY_ORDER_DETAIL = 3;  //订单详情
        public static final int REFUND_CASHIER = 4; //退款收银台
        public static final int JIEXIN_CASHIER = 5; //捷信支付入口
    }

    /**
     * Names under which parameter sets are handed along the payment flow; all six values differ.
     */
    public static class Key {
        /**提供从购物车输入支付验证接口的参数，由BLOCK及收银门店判断完成*/
        public static final String PRE_PAY_VALIDATION_PARAMS = "prePayValidationParams";
        /**提供支付接口的参数*/
        public static final String PAY_PARAMS = "payParams";
        /**提供支付完成是验证接口的参数*/
        public static final String FINAL_PAY_VALIDATION_PARAMS = "finalPayValidationParams";
        /**提供订单列表进行补打*/
        public static final String TO_APPEND_PAY_PARAMS = "toAppendPayParams";
        //提供订单列表进行退货
        public static final String TO_REFUND_CASHIER_PARAMS = "toRefundCashierParams";

        //跳转至捷信支付收银台的参数
        public static final String TO_JIEXIN_CASHIER_PARAMS = "toJieXinCashierParams";
    }

    /**
     * Payment direction uses "0" for pay and negative strings for refund and cancel. The success
     * code is the six-character "000000", so "0" on its own does not match it.
     */
    public static final class PaymentCode {

        public static final String PAY_WAY_REFUND = "-1";//退款
        public static final String PAY_WAY_CANCEL = "-2";//撤销
        public static final String PAY_WAY_PAY = "0";//支付

        public static final String REQUEST_SUCCESS_CODE = "000000";//接口成功标识码

        /**
         * These payment-source values are the same strings as the EPAY_PAY_FROM constants further
         * down.
         */
        public static final String PAY_FROM_OTHER = "2"; //终端支付
        public static final String PAY_FROM_APP = "1"; //APP支付
        public static final String PAY_FROM_POS = "0"; //POS机收银台支付


        /**
         * Task ids 52, 69, 86, 103 and 120 identify requests; 120 marks the repeating scan-pay
         * status query.
         */
        public static final int TASK_GET_PAY_TYPE_LIST_ID = 86; //获取支付方式列表ID

        public static final int TASK_VALIDATION_BEFORE_PAY_ID = 52;
        public static final int TASK_VALIDATION_AFTER_PAY_ID = 69;
        public static final int TASK_SCAN_PAY = 103;// 扫码支付

        /**
         * 银联执行定时查询的标识
         */
        public static final int TASK_LOOP_SCAN_PAY = 120;// 扫码支付 定时查询

    }


    /*捷信支付  返回状态码*/
    public static final String EPAY_QUERY_SUCCESS = "1";
    /**
     * EPAY_FINISH "0000" and EPAY_ING "0100" are status values. The constants after them, up to
     * the refund amount, are field names rather than values, except the currency codes CNY, HKD
     * and JPY.
     */
    public static final String EPAY_FINISH = "0000";
    public static final String EPAY_ING = "0100";
    public static final String EPAY_PAY_TYPE = "payType";//3 "支付渠道"
    public static final String EPAY_POS_CODE = "posCode"; //终端号
    public static final String EPAY_PAYMENT_CODE = "paymentCode"; //支付编码
    public static final String EPAY_PAY_CODE = "payCode"; //交易流水号
    public static final String EPAY_PAY_FROM = "payFrom"; //支付来源
    //支付来源：0：Pos固定二维码环境支付1：APP支付2：三方APP支付
    public static final String EPAY_PAY_FROM_OTHER = "2"; //终端支付
    public static final String EPAY_PAY_FROM_APP = "1"; //APP支付
    public static final String EPAY_PAY_FROM_POS = "0"; //POS机收银台支付
    public static final String EPAY_ORDER_CODE = "orderCode"; //订单号
    public static final String EPAY_ORDER_AMOUNT = "orderAmount"; //订单金额
    public static final String EPAY_MERCHANT_CREATE_TIME = "merchantCreateTime"; //商户创建日期
    public static final String EPAY_STORE_CODE = "storeCode"; //商户门店号
    public static final String EPAY_PAY_ORDER_CODE = "payOrderCode"; //物流订单号
    public static final String EPAY_OUT_ORDER_NO = "outOrderNo"; //外部物流订单号
    public static final String EPAY_CASHIER_CODE = "cashierCode";//收银员号
    public static final String EPAY_CURRENCY = "currency"; //交易币种
    public static final String EPAY_CURRENCY_CNY = "CNY"; //人民币
    public static final String EPAY_CURRENCY_HKD = "HKD"; //港币
    public static final String EPAY_CURRENCY_JPY = "JPY"; //日元


    /**
     * The refund fields identify the original trade by its time and order id, and carry the amount
     * to return.
     */
    public static final String EPAY_MERCHANT_REFUND_DATE = "merchantRefundDate";//原交易时间
    public static final String EPAY_MERCHANT_REFUND_NO = "merchantRefundNo"; //原订单id
    public static final String EPAY_REFUND_AMOUNT = "refundAmount";//退款金额

    /**
     * ================================================
     * 服务器错误信息
     * ================================================
     */
    public static final class ServerErrorMsg {
        /**
         * Server error messages pair by name with codes 21 to 25.
         */
        public static final String MSG_NET_ERROR = "网络通讯异常";
        public static final String MSG_SERVER_ERROR = "服务器异常";
        public static final String MSG_SERVER_RETURN_FAIL = "服务器返回结果码为失败";
        public static final String MSG_SERVER_RETURN_NULL = "服务器返回结果解析为空";
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";

        public static final int MSG_NET_ERROR_CODE = 21;
        public static final int MSG_SERVER_ERROR_CODE = 22;
        public static final int MSG_SERVER_RETURN_FAIL_CODE = 23;
        public static final int MSG_SERVER_RETURN_NULL_CODE = 24;
        public static final int MSG_TYPE_TRANS_ERROR_CODE = 25;
    }

    public static final class BankErrorMsg {
        public static final String MSG_NET_ERROR = "网络通讯异常";
        public static final String MSG_SERVER_ERROR = "服务器异常";
        public static final String MSG_BANK_RETURN_NULL = "银行未返回结果";
        public static final String MSG_BANK_DATA_NULL = "银行返回结果为空";
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";

        /**
         * Bank codes 31 to 35 reuse the server-error constant names, so the tens digit, 3 here
         * versus 2, is what tells a bank failure from a server one.
         */
        public static final int MSG_NET_ERROR_CODE = 31;
        public static final int MSG_SERVER_ERROR_CODE = 32;
        public static final int MSG_SERVER_RETURN_FAIL_CODE = 33;
        public static final int MSG_SERVER_RETURN_NULL_CODE = 34;
        public static final int MSG_TYPE_TRANS_ERROR_CODE = 35;
    }


    /**
     * Bank-card request codes use 101 to 104 to start payment and 301 to 303 for refunds, plus
     * single codes for sign-in, cancel, merchant id, settlement and printing. No value repeats
     * here or in WxAlipayRequestCode.
     */
    public static final class BankCardRequestCode {
        public static final int PAY_FROM_SHOPCART = 101;
        public static final int PAY_FROM_ORDER_LIST = 102;
        public static final int PAY_FROM_ORDER_DETAIL = 103;
        public static final int PAY_FROM_JIEXIN_CASHIER = 104;
        public static final int FROM_ORDER_LIST_TO_REFUND_CCB = 301; //从我的订单列表 退款
        public static final int FRON_ORDER_DETAIL_TO_REFUND_CCB = 302; //从订单详情退货，上一级页面刷新
        public static final int FRON_RETURN_DETAIL_TO_REFUND_CCB = 303; //从退货详情退货，上一级页面刷新
        public static final int SIGNIN = 1;  //签到
        public static final int REQUEST_CODE_CANCLE_CCB = 2;//撤销
        public static final int REFUND_FROM_CASHIER = 1101;
        public static final int GET_MERCHANT_ID = 6;
        public static final int SETTLE = 99;
        //大字打印
        public static final int PRINT_ONCE = 63;
        public static final int PRINT = 66;
        public static final int PRINT_SECOND = 64;
    }

    /**
     * These codes mirror the bank-card ones in the 200 range, so 101 and 201 both mean payment
     * from the cart, but on different channels.
     */
    public static final class WxAlipayRequestCode {
        public static final int PAY_FROM_SHOPCART = 201;
        public static final int PAY_FROM_ORDER_LIST = 202;
        public static final int PAY_FROM_ORDER_DETAIL = 203;
        public static final int PAY_FROM_JIEXIN_CASHIER = 204;
        public static final int REFUND_FROM_CASHIER = 1201;
        public static final int CANCLE_PAY = 12;
    }

}
