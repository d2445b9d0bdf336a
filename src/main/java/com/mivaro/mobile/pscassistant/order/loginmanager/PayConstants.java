/*
 * Collects the fixed values that the payment and refund flows share. These are pay-type and result
 * codes as strings, field-name keys, integer request and task codes grouped by channel, print
 * labels and counts, and error codes with their messages. Nothing here holds state, and the nested
 * classes act only as namespaces. Same-named constants such as PAY_FROM_SHOPCART in
 * BankCardRequestCode and WxAlipayRequestCode carry different values, so they must be referenced
 * through their class.
 */
package com.mivaro.mobile.pscassistant.order.loginmanager;

public class PayConstants {
    /**
     * Pay-type codes are strings. Most are single digits, but union scan uses a letter code and
     * the catch-all uses "-1", so the set cannot be handled as plain integers.
     */
    public static final String PAY_TYPE_CASH = "1"; //现款，手工收银
    public static final String PAY_TYPE_ALIPAY = "2"; //支付宝收银
    public static final String PAY_TYPE_EPAY = "3"; //易付宝支付
    public static final String PAY_TYPE_BANKCARD = "4"; //银联收银
    public static final String PAY_TYPE_WECHAT = "5"; //微信收银
    public static final String PAY_TYPE_JIEXIN = "6"; //捷信收银
    public static final String PAY_TYPE_UNION_SCAN = "BSCANC"; //银联扫码收银
    public static final String PAY_TYPE_OTHER = "-1"; //其他支付方式

    /**
     * One result pair covers both payment and refund outcomes, and only "0" means success.
     */
    public static final String PAY_RECODE_SUCCESS = "0"; //支付退款成功
    public static final String PAY_RECODE_FAILED = "1"; //支付退款失败

    /**
     * These three carry the same values as PaymentCode.PAY_FROM_POS, PAY_FROM_APP and
     * PAY_FROM_OTHER.
     */
    public static final String EPAY_PAY_FROM_POS = "0"; //支付来源：POS
    public static final String EPAY_PAY_FROM_APP = "1"; //支付来源：app
    public static final String EPAY_PAY_FROM_OTHER = "2"; //支付来源：第三方

    public static final String EPAY_QUERY_SUCCESS = "1"; // 查询是否收银成功
    /**
     * Four-digit status strings, where "0000" is finished and "0100" still in progress. They
     * differ from the six-zero REQUEST_SUCCESS_CODE in PaymentCode, so the two must not be
     * compared with each other.
     */
    public static final String EPAY_FINISH = "0000"; //支付完成
    public static final String EPAY_ING = "0100"; //支付中
    public static final String EPAY_CURRENCY_CNY = "CNY";
    public static final String EPAY_CURRENCY_JPY = "JPY";
    public static final String EPAY_CURRENCY_HKD = "HKD";

    /**
     * Field names for payment and refund parameters, matched as literal strings, so a change of
     * spelling breaks every lookup that uses the old name.
     */
    public static final String EPAY_MERCHANT_CREATE_TIME = "merchantCreateTime";
    public static final String EPAY_REFUND_AMOUNT = "refundAmount";
    public static final String EPAY_ORDER_AMOUNT = "orderAmount";
    public static final String EPAY_PAY_CODE = "payCode";
    public static final String EPAY_STORE_CODE = "storeCode";
    public static final String EPAY_POS_CODE = "posCode";
    public static final String EPAY_ORDER_CODE = "orderCode";
    public static final String EPAY_CASHIER_CODE = "cashierCode";
    public static final String EPAY_PAY_TYPE = "payType";
    public static final String EPAY_MERCHANT_REFUND_NO = "merchantRefundNo";
    public static final String EPAY_PAY_FROM = "payFrom";
    public static final String EPAY_OUT_ORDER_NO = "outOrderNo";
    public static final String EPAY_MERCHANT_REFUND_DATE = "merchantRefundDate";
    public static final String EPAY_PAYMENT_CODE = "paymentCode";
    public static final String EPAY_CURRENCY = "currency";
    public static final String EPAY_PAY_ORDER_CODE = "payOrderCode";


    /**
     * Integer codes 6 to 9 for the refund and authorization steps; they live in the outer class,
     * separate from the task ids in PaymentCode.
     */
    public static final int TASK_ID_PAYMENT_REFOND = 6;
    public static final int RETURN_MONEY_AUTHORIZATION = 7;
    public static final int AUTHORIZATION_SUCCESS_CODE = 8;
    public static final int AUTHORIZATION_APPEND_PAY_CODE = 9;

    /**
     * Chinese labels naming the customer stub, merchant stub, delivery slip, return and reprint.
     */
    public static final String CUSTOMER_UNION = "顾客存根";
    public static final String MERCHANTS_UNION = "商户存根";
    public static final String TAKE_DELIVERY_GOODS_UNION = "提货单";
    public static final String RETURN_GOODS = "退货";
    public static final String TIE_UP_UNION = "补打";

    // 打印次数
    public static final int PRINTER_ONE_TIMES = 1;
    /**
     * The only two print counts defined here are 1 and 3.
     */
    public static final int PRINTER_THREE_TIMES = 3;

    //验证支付网络异常
    public static final class ServerErrorMsg {
        /**
         * Server-side failures use codes 21 to 25, each paired with a message string. BankErrorMsg
         * uses 31 to 35, so the two groups never overlap.
         */
        public static final int MSG_NET_ERROR_CODE = 21;
        public static final String MSG_NET_ERROR = "网络通讯异常";
        public static final int MSG_SERVER_ERROR_CODE = 22;
        public static final String MSG_SERVER_ERROR = "服务器异常";
        public static final String MSG_SERVER_RETURN_FAIL = "服务器返回结果码为失败";
        public static final int MSG_SERVER_RETURN_FAIL_CODE = 23;
        public static final String MSG_SERVER_RETURN_NULL = "服务器返回结果解析为空";
        public static final int MSG_SERVER_RETURN_NULL_CODE = 24;
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";
        public static final int MSG_TYPE_TRANS_ERROR_CODE = 25;
    }

    //银行返回网络异常
    public static final class BankErrorMsg {
        public static final int MSG_NET_ERROR_CODE = 31;
        public static final String MSG_NET_ERROR = "网络通讯异常";
        public static final int MSG_SERVER_ERROR_CODE = 32;
        public static final String MSG_SERVER_ERROR = "服务器异常";
        public static final String MSG_BANK_RETURN_NULL = "银行未返回结果";
        public static final int MSG_SERVER_RETURN_FAIL_CODE = 33;
        public static final String MSG_BANK_DATA_NULL = "银行返回结果为空";
        public static final int MSG_SERVER_RETURN_NULL_CODE = 34;
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";
        public static final int MSG_TYPE_TRANS_ERROR_CODE = 35;
    }

    //银行请求码
    public static final class BankCardRequestCode {
        /**
         * Bank card codes keep separate ranges: 1 to 6 for terminal actions, 99 for settlement,
         * 101 to 104 for payment origins, 301 to 303 and 1101 for refunds, and 63, 64 and 66 for
         * printing.
         */
        public static final int SIGNIN = 1;//签到
        public static final int REQUEST_CODE_CANCLE_CCB = 2;//取消建行银联
        public static final int GET_MERCHANT_ID = 6;//获取商户号

        public static final int PAY_FROM_SHOPCART = 101; //来自购物车支付
        public static final int PAY_FROM_ORDER_LIST = 102;//来自订单列表支付
        public static final int PAY_FROM_ORDER_DETAIL = 103;//来自订单详情页支付
        public static final int PAY_FROM_JIEXIN_CASHIER = 104;//来自手工补打(捷信)支付
        public static final int SETTLE = 99;//结算

        public static final int FROM_ORDER_LIST_TO_REFUND_CCB = 301;//来自订单列表退款
        public static final int FRON_ORDER_DETAIL_TO_REFUND_CCB = 302;//来自订单详情页退款
        public static final int FRON_RETURN_DETAIL_TO_REFUND_CCB = 303;//来自退货详情页退款
        public static final int REFUND_FROM_CASHIER = 1101;//来自退款单退款
        public static final int PRINT = 66; //建行打印
        public static final int PRINT_ONCE = 63; //建行打印一次
        public static final int PRINT_SECOND = 64; //建行打印两次
    }

    //微信，支付宝的请求码
    public static final class WxAlipayRequestCode {
        /**
         * These mirror BankCardRequestCode with 2 in place of 1, as in 201 to 204 against 101 to
         * 104 and 1201 against 1101, so a returned code shows both its channel and its origin.
         */
        public static final int CANCLE_PAY = 12;//取消微信，支付宝支付
        public static final int PAY_FROM_SHOPCART = 201; //来自购物车支付
        public static final int PAY_FROM_ORDER_LIST = 202;//来自订单列表支付
        public static final int PAY_FROM_ORDER_DETAIL = 203;//来自订单详情页支付
        public static final int PAY_FROM_JIEXIN_CASHIER = 204;//来自手动收银

        public static final int REFUND_FROM_CASHIER = 1201;//来自退款单退款
    }

    //银行返回码
    public static final class BankResultCode {
        /**
         * Bank and union success codes share "0" and "00", so a result code alone does not show
         * which channel answered. UNION_PRINT_OK reuses "-1", the same string as
         * PaymentCode.PAY_WAY_REFUND.
         */
        public static final String CCB_RESULT_OK = "0"; //建行返回码成功
        public static final String CCB_SERVICE_RESULT_OK = "00";
        public static final String UNION_RESULT_OK = "0"; //银联返回码成功
        public static final String UNION_SERVICE_RESULT_OK = "00"; //银联服务端返回码成功
        public static final String UNION_PRINT_OK = "-1"; //银联返回码打印成功
    }

    public static final class PaymentCode {
        /**
         * The direction is "0" for pay and "-1" for refund, and "-2" marks a cancelled payment, so
         * a union scan cancel is told apart by checking for "-2" or "-1".
         */
        public static final String PAY_WAY_PAY = "0";
        public static final String PAY_WAY_REFUND = "-1";
        public static final String PAY_WAY_CANCEL = "-2";//银联扫码取消时区分支付或退款：-2为支付取消，-1为退款
        /**
         * Six zeros mark a successful request, unlike the single "0" used by PAY_RECODE_SUCCESS.
         */
        public static final String REQUEST_SUCCESS_CODE = "000000";
        /**
         * The task ids 86, 52, 69, 103 and 120 are all distinct within this class.
         */
        public static final int TASK_GET_PAY_TYPE_LIST_ID = 86;
        public static final int TASK_VALIDATION_BEFORE_PAY_ID = 52;
        public static final int TASK_VALIDATION_AFTER_PAY_ID = 69;
        public static final String PAY_FROM_POS = "0";//来自POS机支付
        public static final String PAY_FROM_APP = "1";//来自app支付
        public static final String PAY_FROM_OTHER = "2";//来自其他支付
        public static final int TASK_SCAN_PAY = 103;//银联扫码查询支付
        public static final int TASK_LOOP_SCAN_PAY = 120;//轮询银联扫码支付

    }

    public static final class PayEntry {
        /**
         * Codes 1 to 5 record which screen started the payment or refund: the cashier slip, order
         * list, order detail, refund slip or manual cashier.
         */
        public static final int PAY_CASHIER = 1; //结款单去支付
        public static final int PAY_ORDER_LIST = 2;//订单列表去支付
        public static final int PAY_ORDER_DETAIL = 3; // 订单详情去支付
        public static final int REFUND_CASHIER = 4; // 退款单去建行退款
        public static final int JIEXIN_CASHIER = 5; // 手动收银
    }

    public static class Key {
        /**
         * Names for the parameter set of each flow; each value is distinct, so sets stored side by
         * side under these names do not overwrite one another.
         */
        public static final String TO_JIEXIN_CASHIER_PARAMS = "toJieXinCashierParams";
        public static final String PAY_PARAMS = "payParams";
        public static final String TO_APPEND_PAY_PARAMS = "toAppendPayParams";
        public static final String PRE_PAY_VALIDATION_PARAMS = "prePayValidationParams";
        public static final String FINAL_PAY_VALIDATION_PARAMS = "finalPayValidationParams";
        public static final String TO_REFUND_CASHIER_PARAMS = "toRefundCashierParams";
    }
}
