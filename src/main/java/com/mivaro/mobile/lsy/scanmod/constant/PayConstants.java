/*
 * Constants for payment, refund and printing: payment-type codes, e-pay field names and values,
 * and nested classes that group bank parameter keys, task ids, request codes for the WeChat/Alipay
 * and bank-card flows, error codes with their texts, bank result codes and entry points. Only
 * static finals are declared, so no state is kept and no call order applies.
 */
package com.mivaro.mobile.lsy.scanmod.constant;

/**
 * pay常量
 *
 */

public class PayConstants {
    /* 支付方式 */
    public static final String PAY_TYPE_ALIPAY = "2";// 支付宝
    public static final String PAY_TYPE_EPAY = "3";// 电子支付
    /**
     * Most types are digit strings, but this one, the cash code, the scan code and the cashier
     * code are words, so Integer.parseInt on them throws NumberFormatException.
     */
    public static final String PAY_TYPE_UNIONPAY = "UNIONPAY"; // 银联
    public static final String PAY_TYPE_BANKCARD = "4"; // 银行卡
    public static final String PAY_TYPE_WECHAT = "5";// 微信支付
    public static final String PAY_TYPE_JIEXIN = "6";// 捷信支付
    public static final String PAY_TYPE_OTHER = "-1"; // 其他
    public static final String PAY_TYPE_CASH = "1";// 现金
    /**
     * Cash has two forms, "1" and "CASH", and they never compare equal.
     */
    public static final String PAY_TYPE_CASH_CODE = "CASH";// 现金
    public static final String PAY_TYPE_UNION_SCAN = "BSCANC";// 云闪付扫码
    public static final String PAY_TYPE_EPP_CODE = "EPP1000";// 全渠道收银码

    public static final int PRINTER_ONE_TIMES = 1;//打印一次
    public static final int PRINTER_THREE_TIMES = 3;//打印3次

    /**
     * Failure is "1" and success "0", while EPAY_QUERY_SUCCESS below uses "1" for success.
     */
    public static final String PAY_RECODE_FAILED = "1"; // 支付失败
    public static final String PAY_RECODE_SUCCESS = "0";    // 支付成功
    public static final int TASK_ID_PAYMENT_REFOND = 6; // 进行退款

    /**
     * Unlike the role codes in Constants, where the assistant is "2" and the cashier "3".
     */
    public static final String ROLE_ASSISTANT = "0"; // 店员角色
    public static final String ROLE_CASHIER = "1"; // 收银员角色

    public static final String TIE_UP_UNION = "补打";   //补打订单号
    public static final String RETURN_GOODS = "退货"; //退货
    public static final String TAKE_DELIVERY_GOODS_UNION = "提货单";   //提货单

    public static final String CUSTOMER_UNION = "顾客存根";  //顾客存根
    public static final String MERCHANTS_UNION = "商户存根"; //商户存根


    //电子支付errCode
    public static final String EPAY_QUERY_SUCCESS = "1";    // 请求成功
    //商户退款单号
    public static final String EPAY_MERCHANT_REFUND_NO = "merchantRefundNo";
    //门店代码
    public static final String EPAY_STORE_CODE = "storeCode";
    //商户订单编码
    public static final String EPAY_ORDER_CODE = "orderCode";
    //支付来源
    public static final String EPAY_PAY_FROM = "payFrom";
    //支付来源，app端
    public static final String EPAY_PAY_FROM_APP = "1";
    //支付来源，其他
    public static final String EPAY_PAY_FROM_OTHER = "2";
    //支付来源，pos机
    public static final String EPAY_PAY_FROM_POS = "0";

    //币种
    public static final String EPAY_CURRENCY = "currency";
    //币种：CNY,人民币
    public static final String EPAY_CURRENCY_CNY = "CNY";
    //币种：HKD,港元
    public static final String EPAY_CURRENCY_HKD = "HKD";
    //币种：JPY,日元
    public static final String EPAY_CURRENCY_JPY = "JPY";
    //订单生成时间
    public static final String EPAY_MERCHANT_CREATE_TIME = "merchantCreateTime";
    //支付单号
    public static final String EPAY_PAY_CODE = "payCode";
    //支付订单号
    public static final String EPAY_PAY_ORDER_CODE = "payOrderCode";
    //支付方式
    public static final String EPAY_PAYMENT_CODE = "paymentCode";
    //订单金额
    public static final String EPAY_ORDER_AMOUNT = "orderAmount";
    //商户退款日期
    public static final String EPAY_MERCHANT_REFUND_DATE = "merchantRefundDate";
    //商户退款金额
    public static final String EPAY_REFUND_AMOUNT = "refundAmount";
    //退款支付类型
    public static final String EPAY_PAY_TYPE = "payType";
    //完成
    public static final String EPAY_FINISH = "0000";
    //进行中
    public static final String EPAY_ING = "0100";
    //外部商城订单号
    public static final String EPAY_OUT_ORDER_NO = "outOrderNo";
    //收银台单号
    public static final String EPAY_CASHIER_CODE = "cashierCode";
    //POS机号
    public static final String EPAY_POS_CODE = "posCode";


    //银联传递参数
    public static class Key {
        /**
         * Each value is its field name in lower camel case; renaming a field leaves the string
         * unchanged.
         */
        public static final String PRE_PAY_VALIDATION_PARAMS = "prePayValidationParams";
        public static final String FINAL_PAY_VALIDATION_PARAMS = "finalPayValidationParams";
        public static final String TO_APPEND_PAY_PARAMS = "toAppendPayParams";
        public static final String PAY_PARAMS = "payParams";
        public static final String TO_REFUND_CASHIER_PARAMS = "toRefundCashierParams";
        public static final String TO_JIEXIN_CASHIER_PARAMS = "toJieXinCashierParams";

    }

    //退货或者支付
    public static final class PaymentCode {
        /**
         * All nine task ids are distinct; TASK_GET_WECHAT_WORDS at 1005 lies outside the 52 to 144
         * range of the rest.
         */
        public static final int TASK_PAY_LOOP = 144;
        public static final int TASK_LOOP_SCAN_PAY = 120;
        public static final int TASK_VALIDATION_AFTER_PAY_ID = 69;
        public static final int TASK_SCAN_PAY = 103;
        public static final int TASK_VALIDATION_BEFORE_PAY_ID = 52;
        public static final int TASK_GET_WECHAT_WORDS = 1005;
        public static final int TASK_PAY_ONLINE = 137;
        public static final int TASK_GET_PAY_TYPE_LIST_ID = 86;
        public static final int TASK_QUERY_ORDER_DETAIL_BASIC_INFO = 87;
        public static final String REQUEST_SUCCESS_CODE = "000000";
        /**
         * Pay, refund and cancel are "0", "-1" and "-2" as text, so "-1" equals only that string
         * and never the number -1.
         */
        public static final String PAY_WAY_PAY = "0";   //支付
        public static final String PAY_WAY_REFUND = "-1"; //退货
        public static final String PAY_WAY_CANCEL = "-2"; //取消

        /**
         * Same values as the EPAY_PAY_FROM constants above, so either set identifies the same
         * source.
         */
        public static final String PAY_FROM_POS = "0";  //支付来源为pos机
        public static final String PAY_FROM_APP = "1";  //支付来源为APP
        public static final String PAY_FROM_OTHER = "2";    //其他支付来源（比如银联）
    }

    /**
     * These mirror BankCardRequestCode: shop cart, order list, order detail and the JIEXIN cashier
     * are 201 to 204 here against 101 to 104 there, and refund is 1201 against 1101, so the
     * leading digits tell the two flows apart.
     */
    public static final class WxAlipayRequestCode {
        public static final int PAY_FROM_SHOPCART = 201; //从购物车页面调用retail pay中微信支付宝支付
        public static final int PAY_FROM_ORDER_LIST = 202; //从收银台页面调用retail pay中微信支付宝支付
        public static final int PAY_FROM_ORDER_DETAIL = 203; //从订单详情页面调用retail pay中微信支付宝支付
        public static final int CANCLE_PAY = 12; //取消支付
        public static final int REFUND_FROM_CASHIER = 1201;
        public static final int PAY_FROM_JIEXIN_CASHIER = 204;


    }

    /**
     * 各类结果码
     */
    public static final class ServerErrorMsg {
        //网络异常
        public static final String MSG_NET_ERROR = "网络通讯异常";
        /**
         * Each failure kind pairs a text with an int code from 21 to 25.
         */
        public static final int MSG_NET_ERROR_CODE = 21;
        //服务器异常
        public static final String MSG_SERVER_ERROR = "服务器异常";
        public static final int MSG_SERVER_ERROR_CODE = 22;
        //服务器返回结果码为：失败
        public static final String MSG_SERVER_RETURN_FAIL = "服务器返回结果码为失败";
        public static final int MSG_SERVER_RETURN_FAIL_CODE = 23;
        //服务器返回结果解析为空
        public static final String MSG_SERVER_RETURN_NULL = "服务器返回结果解析为空";
        public static final int MSG_SERVER_RETURN_NULL_CODE = 24;
        //类型转换错误
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";
        public static final int MSG_TYPE_TRANS_ERROR_CODE = 25;
    }

    /**
     * 银联，建行支付结果返回结果值
     */
    public static final class BankErrorMsg {
        //网络异常
        public static final String MSG_NET_ERROR = "网络通讯异常";
        /**
         * Bank codes run 31 to 35 in place of 21 to 25, and they reuse the same texts, so only the
         * code separates a bank failure from a server one.
         */
        public static final int MSG_NET_ERROR_CODE = 31;
        //服务器异常
        public static final String MSG_SERVER_ERROR = "服务器异常";
        public static final int MSG_SERVER_ERROR_CODE = 32;
        //服务器返回结果码为：失败
        public static final int MSG_SERVER_RETURN_FAIL_CODE = 33;
        //服务器返回结果解析为空
        public static final int MSG_SERVER_RETURN_NULL_CODE = 34;
        //类型转换错误
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";
        public static final int MSG_TYPE_TRANS_ERROR_CODE = 35;
        //银行返回结果为空
        public static final String MSG_BANK_RETURN_NULL = "银行未返回结果";

        //银行返回结果errCode空
        public static final String MSG_BANK_DATA_NULL = "银行返回结果为空";
    }

    /**
     * Both pay results are "0", while the service-query results are "00"; string equality treats
     * the two as different, so each result needs its own constant.
     */
    public static final class BankResultCode {
        //银联支付请求返回-支付请求结果返回结果code值
        public static final String UNION_RESULT_OK = "0";
        /**
         * A successful print reports "-1", not the "0" used for pay results.
         */
        public static final String UNION_PRINT_OK = "-1";
        //建行查询支付请求返回结果
        public static final String CCB_RESULT_OK = "0";
        //银联查询服务请求返回结果
        public static final String UNION_SERVICE_RESULT_OK = "00";
        //建行查询服务请求返回结果
        public static final String CCB_SERVICE_RESULT_OK = "00";
    }

    //请求码
    public static final class BankCardRequestCode {
        //建行银联签到
        public static final int SIGNIN = 1;
        //全额退款
        public static final int REQUEST_CODE_CANCLE_CCB = 2;
        /**
         * Sign-in, print, settle and merchant-id codes stay below 100, the CCB refunds use 301 to
         * 303, and none of these values repeats a WxAlipayRequestCode value.
         */
        public static final int PRINT_ONCE = 63;
        public static final int PRINT_SECOND = 64;
        public static final int PRINT = 66;
        public static final int SETTLE = 99;
        public static final int PAY_FROM_SHOPCART = 101;
        public static final int PAY_FROM_ORDER_LIST = 102;
        public static final int PAY_FROM_JIEXIN_CASHIER = 104;
        public static final int REFUND_FROM_CASHIER = 1101;
        public static final int PAY_FROM_ORDER_DETAIL = 103;
        public static final int FROM_ORDER_LIST_TO_REFUND_CCB = 301;
        public static final int FRON_ORDER_DETAIL_TO_REFUND_CCB = 302;
        public static final int FRON_RETURN_DETAIL_TO_REFUND_CCB = 303;
        public static final int GET_MERCHANT_ID = 6;
    }

    /**
     * Numbered 1 to 5, with the WeChat/Alipay cashier first, the order list and order detail next,
     * then the refund and JIEXIN cashiers.
     */
    public static final class PayEntry {
        public static final int PAY_CASHIER = 1; //订单详情页-微信支付宝-收银台
        public static final int PAY_ORDER_LIST = 2;
        public static final int PAY_ORDER_DETAIL = 3;
        public static final int REFUND_CASHIER = 4; //订单详情页-微信支付宝-退货收银台
        public static final int JIEXIN_CASHIER = 5; //订单详情页-捷信-收银台
    }
}
