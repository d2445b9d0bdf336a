/*
 * Holds no state, only constants for the payment module, grouped into nested holder classes. These
 * cover entry points, parameter keys, payment codes and task ids, bank and WeChat/Alipay request
 * codes, bank result codes and error messages. Top-level pay-type codes and e-pay parameter field
 * names follow. Callers compare values against these constants, so string codes must be checked
 * with equals rather than ==. The same value, such as "0", appears in several groups, so a value
 * only has meaning together with its group.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.constant;

public class PayConstants {
    //支付活动入口
    public static final class PayEntry {
        /**
         * Entry codes 1 to 5 are all distinct, so one int is enough to say which screen started a
         * payment or refund.
         */
        public static final int PAY_CASHIER = 1;//收银台
        public static final int PAY_ORDER_LIST = 2;//订单列表
        public static final int PAY_ORDER_DETAIL = 3;//订单详情
        public static final int REFUND_CASHIER = 4;//退款收银台
        public static final int JIEXIN_CASHIER = 5;//解信收银台
    }

    /**
     * Each string is a parameter key, so sender and receiver must use the same constant; keys
     * match only by exact, case-sensitive text.
     */
    public static class Key {
        //支付业务组件请求参数key
        public static final String PAY_PARAMS = "payParams";
        //预支付退货验证组件请求参数key
        public static final String PRE_PAY_VALIDATION_PARAMS = "prePayValidationParams";
        //最终支付退货验证组件请求参数key
        public static final String FINAL_PAY_VALIDATION_PARAMS = "finalPayValidationParams";
        //JAVA ->APP  开始补款
        public static final String TO_APPEND_PAY_PARAMS = "toAppendPayParams";
        //JAVA ->APP  POS开始退款
        public static final String TO_REFUND_CASHIER_PARAMS = "toRefundCashierParams";
        //JAVA ->APP  解信收银台
        public static final String TO_JIEXIN_CASHIER_PARAMS = "toJieXinCashierParams";
    }

    //支付方式编码
    public static final class PaymentCode {
        //POS机支付
        public static final String PAY_FROM_POS = "0";
        //APP支付
        public static final String PAY_FROM_APP = "1";
        //其他
        public static final String PAY_FROM_OTHER = "2";
        //支付
        public static final String PAY_WAY_PAY = "0";
        //退款
        public static final String PAY_WAY_REFUND = "-1";
        //取消
        public static final String PAY_WAY_CANCEL = "-2";

        //成功码
        public static final String REQUEST_SUCCESS_CODE = "000000";
        /**
         * Task ids in this group (86, 87, 103, 1005, 52, 69, 137, 145, 120, 144) are all different
         * from each other; unlike the codes above, they are ints.
         */
        public static final int TASK_GET_PAY_TYPE_LIST_ID = 86;
        public static final int TASK_QUERY_ORDER_DETAIL_BASIC_INFO = 87;
        /**
         * TASK_SCAN_PAY shares the value 103 with BankCardRequestCode.PAY_FROM_ORDER_DETAIL, so
         * the two must not be compared across groups.
         */
        public static final int TASK_SCAN_PAY = 103;
        //获取扫码成功的文案
        public static final int TASK_GET_WECHAT_WORDS = 1005;
        public static final int TASK_VALIDATION_BEFORE_PAY_ID = 52;
        public static final int TASK_VALIDATION_AFTER_PAY_ID = 69;
        public static final int TASK_PAY_ONLINE = 137;
        public static final int TASK_PAY_ONLINE_YL = 145;
        //扫码后，循环轮询查询订单状态
        public static final int TASK_LOOP_SCAN_PAY = 120;
        //扫码后，查询支付状态
        public static final int TASK_PAY_LOOP = 144;
    }

    /**
     * Result codes are strings: CCB and union both use "0" for the result and "00" for the service
     * result. Because "0" does not equal "00", each check must use the constant for its own level.
     */
    public static final class BankResultCode {
        //CCB 成功
        public static final String CCB_RESULT_OK = "0";
        public static final String CCB_SERVICE_RESULT_OK = "00";
        //银联 成功
        public static final String UNION_RESULT_OK = "0";
        public static final String UNION_SERVICE_RESULT_OK = "00";
        //签购单打印完成
        public static final String UNION_PRINT_OK = "-1";
    }

    /**
     * Codes here are all distinct, and none of them overlaps the 201–204, 1201 and 12 of
     * WxAlipayRequestCode, so a request code alone tells a bank-card request from a WeChat or
     * Alipay one.
     */
    public static final class BankCardRequestCode {
        //签到
        public static final int SIGNIN = 1;
        public static final int REQUEST_CODE_CANCLE_CCB = 2;
        //结算
        public static final int SETTLE = 99;
        //获取商户号
        public static final int GET_MERCHANT_ID = 6;
        //打印
        public static final int PRINT = 66;
        public static final int PRINT_SECOND = 64;
        public static final int PRINT_ONCE = 63;
        //支付请求
        public static final int PAY_FROM_SHOPCART = 101;
        /**
         * Pay sources map in the same order as PayEntry. Cashier, order list, order detail and the
         * JieXin cashier become 101–104 here and 201–204 in WxAlipayRequestCode; the refund
         * cashier becomes 1101 and 1201.
         */
        public static final int PAY_FROM_ORDER_LIST = 102;
        public static final int PAY_FROM_ORDER_DETAIL = 103;
        public static final int PAY_FROM_JIEXIN_CASHIER = 104;
        //退款请求
        public static final int REFUND_FROM_CASHIER = 1101;
        //CCB退款请求
        public static final int FROM_ORDER_LIST_TO_REFUND_CCB = 301;
        public static final int FRON_ORDER_DETAIL_TO_REFUND_CCB = 302;
        public static final int FRON_RETURN_DETAIL_TO_REFUND_CCB = 303;
    }

    //支付宝，微信 回调
    public static final class WxAlipayRequestCode {

        //支付请求
        public static final int PAY_FROM_SHOPCART = 201;
        public static final int PAY_FROM_ORDER_LIST = 202;
        public static final int PAY_FROM_ORDER_DETAIL = 203;
        public static final int PAY_FROM_JIEXIN_CASHIER = 204;
        //退款请求
        public static final int REFUND_FROM_CASHIER = 1201;

        public static final int CANCLE_PAY = 12;
    }

    /**
     * Server errors use codes 21 to 25; the fail code 23 is declared after the null code 24.
     */
    public static final class ServerErrorMsg {
        //网络问题
        public static final int MSG_NET_ERROR_CODE = 21;
        public static final String MSG_NET_ERROR = "网络通讯异常";
        //服务器
        public static final int MSG_SERVER_ERROR_CODE = 22;
        public static final String MSG_SERVER_ERROR = "服务器异常";
        //服务器返回结果null
        public static final int MSG_SERVER_RETURN_NULL_CODE = 24;
        public static final String MSG_SERVER_RETURN_NULL = "服务器返回结果解析为空";
        //服务器返回结果码失败
        public static final int MSG_SERVER_RETURN_FAIL_CODE = 23;
        public static final String MSG_SERVER_RETURN_FAIL = "服务器返回结果码为失败";
        //类型转换错误
        public static final int MSG_TYPE_TRANS_ERROR_CODE = 25;
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";
    }

    /**
     * Each code is its ServerErrorMsg counterpart plus 10, e.g. the network error 21 becomes 31
     * and the type-conversion error 25 becomes 35.
     */
    public static final class BankErrorMsg {
        //网络问题
        public static final int MSG_NET_ERROR_CODE = 31;
        public static final String MSG_NET_ERROR = "网络通讯异常";
        //服务器
        public static final int MSG_SERVER_ERROR_CODE = 32;
        public static final String MSG_SERVER_ERROR = "服务器异常";
        //服务器返回结果码失败
        public static final int MSG_SERVER_RETURN_FAIL_CODE = 33;
        //银行卡返回的信息是空
        public static final int MSG_SERVER_RETURN_NULL_CODE = 34;
        public static final String MSG_BANK_RETURN_NULL = "银行未返回结果";
        //类型转换错误
        public static final int MSG_TYPE_TRANS_ERROR_CODE = 35;
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";
        //银行返回为空
        public static final String MSG_BANK_DATA_NULL = "银行返回结果为空";
    }
    //退货
    public static final String RETURN_GOODS = "退货";
    //补打
    public static final String TIE_UP_UNION = "补打";
    //提货单
    public static final String TAKE_DELIVERY_GOODS_UNION = "提货单";
    //商户存根
    public static final String MERCHANTS_UNION = "商户存根";
    //顾客存根
    public static final String CUSTOMER_UNION = "顾客存根";
    //财务打印机
    public static final String ROLE_CASHIER = "1";
    //员工打印机
    public static final String ROLE_ASSISTANT = "0";
    //授权成功
    public static final int AUTHORIZATION_SUCCESS_CODE = 8;
    //退款授权
    public static final int RETURN_MONEY_AUTHORIZATION = 7;
    public static final String PAY_TYPE_UNION_SCAN = "BSCANC";
    public static final int TASK_ID_PAYMENT_REFOND = 6;
    /**
     * Completes the authorization set with RETURN_MONEY_AUTHORIZATION 7 and
     * AUTHORIZATION_SUCCESS_CODE 8, all three distinct.
     */
    public static final int AUTHORIZATION_APPEND_PAY_CODE = 9;
    public static final int PRINTER_THREE_TIMES = 3;
    public static final int PRINTER_ONE_TIMES = 1;
    public static final String PAY_TYPE_UNIONPAY = "UNIONPAY";
    public static final String PAY_TYPE_CHINAUMS = "CHINAUMS";
    public static final String PAY_TYPE_CHINAUMSOPP = "CHINAUMSOPP";
    /**
     * Pay types come in two forms: single-character numeric strings ("1" cash through "6", plus
     * "-1" other) and name codes such as PAY_TYPE_CASH_CODE "CASH". A value of one form never
     * equals the other, so compare against the form the data actually carries.
     */
    public static final String PAY_TYPE_EPAY = "3";
    public static final String PAY_TYPE_BANKCARD = "4";
    public static final String PAY_TYPE_CASH = "1";
    public static final String PAY_TYPE_CASH_CODE = "CASH";
    public static final String PAY_TYPE_WECHAT = "5";
    public static final String PAY_TYPE_ALIPAY = "2";
    public static final String PAY_TYPE_JIEXIN = "6";
    public static final String PAY_TYPE_OTHER = "-1";
    public static final String PAY_TYPE_EPP_CODE = "EPP1000";
    /**
     * 上传云窗操作动作
     */
    public static final String PAY_RECODE_SUCCESS = "0";
    public static final String PAY_RECODE_FAILED = "1";
    /**
     * Field names for e-pay parameters. The EPAY_PAY_FROM_* values below repeat
     * PaymentCode.PAY_FROM_* exactly ("0", "1", "2").
     */
    public static final String EPAY_PAY_FROM = "payFrom";
    public static final String EPAY_CASHIER_CODE = "cashierCode";
    public static final String EPAY_MERCHANT_CREATE_TIME = "merchantCreateTime";
    public static final String EPAY_CURRENCY = "currency";
    public static final String EPAY_STORE_CODE = "storeCode";
    public static final String EPAY_POS_CODE = "posCode";
    public static final String EPAY_OUT_ORDER_NO = "outOrderNo";
    public static final String EPAY_PAY_ORDER_CODE = "payOrderCode";
    public static final String EPAY_ORDER_AMOUNT = "orderAmount";
    public static final String EPAY_MERCHANT_REFUND_NO = "merchantRefundNo";
    public static final String EPAY_MERCHANT_REFUND_DATE = "merchantRefundDate";
    public static final String EPAY_REFUND_AMOUNT = "refundAmount";
    public static final String EPAY_ORDER_CODE = "orderCode";
    public static final String EPAY_PAYMENT_CODE = "paymentCode";
    public static final String EPAY_PAY_TYPE = "payType";
    public static final String EPAY_PAY_CODE = "payCode";
    /**
     * Currency values are three-letter uppercase codes in the ISO 4217 style.
     */
    public static final String EPAY_CURRENCY_CNY = "CNY";
    public static final String EPAY_CURRENCY_HKD = "HKD";
    public static final String EPAY_CURRENCY_JPY = "JPY";
    //终端来源-pos机
    public static final String EPAY_PAY_FROM_POS = "0";
    //终端来源-APP
    public static final String EPAY_PAY_FROM_APP = "1";
    //终端来源-其它
    public static final String EPAY_PAY_FROM_OTHER = "2";

    //订单查询支付结果-成功
    public static final String EPAY_QUERY_SUCCESS = "1";

    //支付完成0000
    public static final String EPAY_FINISH = "0000";
    /**
     * "0100" and EPAY_FINISH "0000" are four-character status strings. REQUEST_SUCCESS_CODE
     * "000000" has six, so "0000" does not equal it and each status must be checked against its
     * own constant.
     */
    public static final String EPAY_ING = "0100";

}
