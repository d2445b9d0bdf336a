/*
 * Groups the payment module's shared constants: role and payment-type codes, the string keys and
 * fixed values used for E-pay parameters, and result and status codes from E-pay, the bank and the
 * server. It also holds integer task and request codes, entry points, receipt types, print counts,
 * and paired error codes and messages. Nothing here holds state; callers compare against these
 * values. Many codes are Strings and must be compared with equals rather than ==.
 */
package com.mivaro.mobile.pscassistant.order.pay.constant;

public class PayConstants {

    //角色
    public static final String ROLE_ASSISTANT = "0";
    /**
     * Role values are the strings "0" and "1"; "0" also appears as PAY_RECODE_SUCCESS and in
     * several PAY_FROM values, so a bare "0" only has meaning next to the field it is compared
     * with.
     */
    public static final String ROLE_CASHIER = "1";

    //支付方式
    public static final String PAY_TYPE_OTHER = "-1";

    /**
     * Payment types run "1" to "6", with PAY_TYPE_OTHER as "-1"; they are string codes, so the
     * String "5" never equals the integer 5.
     */
    public static final String PAY_TYPE_CASH = "1";  //现金支付
    public static final String PAY_TYPE_ALIPAY = "2";  //支付宝支付
    public static final String PAY_TYPE_EPAY = "3";  //E支付支付
    public static final String PAY_TYPE_BANKCARD = "4";  //银行卡支付
    public static final String PAY_TYPE_WECHAT = "5";  //微信支付

    public static final String PAY_TYPE_JIEXIN = "6";  //捷信支付

    //E支付合并参数
    public static final String EPAY_PAY_CODE = "payCode";
    public static final String EPAY_ORDER_CODE = "orderCode";
    public static final String EPAY_OUT_ORDER_NO = "outOrderNo";
    public static final String EPAY_MERCHANT_REFUND_DATE = "merchantRefundDate";
    public static final String EPAY_REFUND_AMOUNT = "refundAmount";
    public static final String EPAY_MERCHANT_REFUND_NO = "merchantRefundNo";
    public static final String EPAY_POS_CODE = "posCode";
    public static final String EPAY_MERCHANT_CREATE_TIME = "merchantCreateTime";
    public static final String EPAY_STORE_CODE = "storeCode";
    public static final String EPAY_PAY_ORDER_CODE = "payOrderCode";
    public static final String EPAY_PAY_TYPE = "payType";
    public static final String EPAY_PAY_FROM = "payFrom";
    /**
     * These three pay-from values equal PaymentCode.PAY_FROM_POS, PAY_FROM_APP and PAY_FROM_OTHER
     * ("0", "1", "2"); changing one set without the other would make the two disagree.
     */
    public static final String EPAY_PAY_FROM_POS = "0";
    public static final String EPAY_PAY_FROM_APP = "1";
    public static final String EPAY_PAY_FROM_OTHER = "2";
    public static final String EPAY_CASHIER_CODE = "cashierCode";

    public static final String EPAY_CURRENCY = "currency";
    /**
     * Currency values are ISO 4217 three-letter codes, grouped under the EPAY_CURRENCY key above.
     */
    public static final String EPAY_CURRENCY_CNY = "CNY";
    public static final String EPAY_CURRENCY_HKD = "HKD";
    public static final String EPAY_CURRENCY_JPY = "JPY";

    public static final String EPAY_ORDER_AMOUNT = "orderAmount";
    public static final String EPAY_PAYMENT_CODE = "paymentCode";

    public static final String PAY_TYPE_EPP_CODE = "EPP1000";

    //银联银行卡的代码
    public static final String PAY_TYPE_UNIONPAY = "UNIONPAY";
    //银联扫码的代码
    public static final String PAY_TYPE_UNION_SCAN = "BSCANC";
    //现金代码
    public static final String PAY_TYPE_CASH_CODE = "CASH";

    //E支付查询结果码
    public static final String EPAY_FINISH = "0000";
    /**
     * Both E-pay result codes are four-character strings, so a query returning "0100" matches
     * EPAY_ING and not EPAY_FINISH; neither equals the six-zero PaymentCode.REQUEST_SUCCESS_CODE.
     */
    public static final String EPAY_ING = "0100";

    //E支付查询响应状态
    public static final String EPAY_QUERY_SUCCESS = "1";

    //处理结果
    public static final String PAY_RECODE_SUCCESS = "0";
    /**
     * PAY_RECODE_SUCCESS is "0" while EPAY_QUERY_SUCCESS is "1", so the two success checks use
     * opposite digits.
     */
    public static final String PAY_RECODE_FAILED = "1";


    /**
     * The six key values are all distinct, so no two of these names can address the same entry.
     */
    public static class Key {
        public static final String PAY_PARAMS = "payParams";
        public static final String PRE_PAY_VALIDATION_PARAMS = "prePayValidationParams";
        public static final String FINAL_PAY_VALIDATION_PARAMS = "finalPayValidationParams";
        public static final String TO_APPEND_PAY_PARAMS = "toAppendPayParams";
        public static final String TO_REFUND_CASHIER_PARAMS = "toRefundCashierParams";
        public static final String TO_JIEXIN_CASHIER_PARAMS = "toJieXinCashierParams";
    }

    /**
     * 支付入口
     */
    public static final class PayEntry {
        /**
         * Entry values 1 to 5 are all different, so a caller can tell the five sources apart with
         * a single switch.
         */
        public static final int PAY_CASHIER = 1;
        public static final int PAY_ORDER_LIST = 2;
        public static final int PAY_ORDER_DETAIL = 3;
        public static final int REFUND_CASHIER = 4;
        public static final int JIEXIN_CASHIER = 5;
    }

    /**
     * 单据类型
     */
    public static final String TIE_UP_UNION = "补打";
    public static final String RETURN_GOODS = "退货";
    public static final String MERCHANTS_UNION = "商户存根";
    public static final String CUSTOMER_UNION = "顾客存根";
    public static final String TAKE_DELIVERY_GOODS_UNION = "提货单";

    /**
     * 打印次数
     */
    public static final int PRINTER_ONE_TIMES = 1;
    public static final int PRINTER_THREE_TIMES = 3;

    /**
     * 预授权成功
     */
    public static final int AUTHORIZATION_SUCCESS_CODE = 8;
    public static final int RETURN_MONEY_AUTHORIZATION = 7;
    public static final int AUTHORIZATION_APPEND_PAY_CODE = 9;

    /**
     * 请求任务码
     */
    public static final int TASK_ID_PAYMENT_REFOND = 6;

    /**
     * 支付相关代码
     */
    public static final class PaymentCode {
        /**
         * Task ids here are all distinct integers (52, 69, 86, 87, 103, 120, 137, 144, 1005); a
         * new task needs a value not already listed.
         */
        public final static int TASK_GET_PAY_TYPE_LIST_ID = 86;
        public final static int TASK_QUERY_ORDER_DETAIL_BASIC_INFO = 87;

        public final static int TASK_VALIDATION_BEFORE_PAY_ID = 52;
        public final static int TASK_VALIDATION_AFTER_PAY_ID = 69;
        public final static int TASK_PAY_ONLINE = 137;
        public final static int TASK_GET_WECHAT_WORDS = 1005; // 获取微信上云店文案
        public final static int TASK_LOOP_SCAN_PAY = 120;
        public final static int TASK_PAY_LOOP = 144;
        public final static int TASK_SCAN_PAY = 103;
        public final static String PAY_FROM_POS = "0";
        public final static String PAY_FROM_APP = "1";
        public final static String PAY_FROM_OTHER = "2";
        public final static String PAY_WAY_PAY = "0";
        public final static String PAY_WAY_REFUND = "-1";
        public final static String PAY_WAY_CANCEL = "-2";
        /**
         * Success is the six-character string "000000", compared as text, so "0" or "0000" does
         * not count as success.
         */
        public final static String REQUEST_SUCCESS_CODE = "000000";
    }

    /**
     * 银行卡请求码
     */
    public static final class BankCardRequestCode {

        public static final int REQUEST_CODE_CANCLE_CCB = 2;

        /**
         * 基础入口
         */
        public static final int FROM_ORDER_LIST_TO_REFUND_CCB = 301;
        /**
         * Base refund entries use 301 to 303, apart from the 101 to 104 pay codes and the 1101
         * refund code below.
         */
        public static final int FRON_ORDER_DETAIL_TO_REFUND_CCB = 302;
        public static final int FRON_RETURN_DETAIL_TO_REFUND_CCB = 303;

        /**
         * 银联请求码
         */
        public static final int GET_MERCHANT_ID = 6;  //获取商户号
        public static final int SIGNIN = 1;
        public static final int SETTLE = 99;
        public static final int PRINT = 66;  //银行卡打印
        public static final int PRINT_ONCE = 63;  //退货打印
        public static final int PRINT_SECOND = 64;  //退款打印
        /**
         * Bank-card pay codes run 101 to 104 and refund is 1101, while WxAlipayRequestCode uses
         * 201 to 204 and 1201, so the same source maps to a different code for each channel.
         */
        public static final int PAY_FROM_SHOPCART = 101;   //支付
        public static final int PAY_FROM_ORDER_LIST = 102;
        public static final int PAY_FROM_ORDER_DETAIL = 103;
        public static final int PAY_FROM_JIEXIN_CASHIER = 104;
        public static final int REFUND_FROM_CASHIER = 1101;
    }

    public static final class WxAlipayRequestCode {
        public static final int CANCLE_PAY = 12;
        public static final int PAY_FROM_SHOPCART = 201;  //支付
        public static final int PAY_FROM_ORDER_LIST = 202;
        public static final int PAY_FROM_ORDER_DETAIL = 203;
        public static final int PAY_FROM_JIEXIN_CASHIER = 204;
        public static final int REFUND_FROM_CASHIER = 1201;
    }

    /**
     * 银行卡返回码
     */
    public static final class BankResultCode {
        public static final String UNION_RESULT_OK = "0";
        /**
         * UNION and CCB share the values "0" and "00"; the one-character and two-character forms
         * are distinct strings, and UNION_PRINT_OK is "-1".
         */
        public static final String UNION_SERVICE_RESULT_OK = "00";
        public static final String UNION_PRINT_OK = "-1";  //打印返回
        public static final String CCB_RESULT_OK = "0";
        public static final String CCB_SERVICE_RESULT_OK = "00";
    }

    /**
     * 服务器返回异常信息
     */
    public static final class ServerErrorMsg {
        /**
         * Codes 21 to 25 each pair with the message of the matching name below.
         */
        public static final int MSG_NET_ERROR_CODE = 21;
        public static final int MSG_SERVER_ERROR_CODE = 22;
        public static final int MSG_SERVER_RETURN_FAIL_CODE = 23;
        public static final int MSG_SERVER_RETURN_NULL_CODE = 24;
        public static final int MSG_TYPE_TRANS_ERROR_CODE = 25;
        public static final String MSG_NET_ERROR = "网络通讯异常";
        public static final String MSG_SERVER_ERROR = "服务器异常";
        public static final String MSG_SERVER_RETURN_FAIL = "服务器返回结果码为失败";
        public static final String MSG_SERVER_RETURN_NULL = "服务器返回结果解析为空";
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";
    }

    /**
     * 银行返回异常信息
     */
    public static final class BankErrorMsg {
        /**
         * Bank codes take 31 to 35, so they stay apart from the server codes 21 to 25.
         */
        public static final int MSG_NET_ERROR_CODE = 31;
        public static final int MSG_SERVER_ERROR_CODE = 32;
        public static final int MSG_SERVER_RETURN_FAIL_CODE = 33;
        public static final int MSG_SERVER_RETURN_NULL_CODE = 34;
        public static final int MSG_TYPE_TRANS_ERROR_CODE = 35;
        public static final String MSG_NET_ERROR = "网络通讯异常";
        public static final String MSG_SERVER_ERROR = "服务器异常";
        public static final String MSG_BANK_DATA_NULL = "银行返回结果为空";
        public static final String MSG_BANK_RETURN_NULL = "银行未返回结果";
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";
    }

}
