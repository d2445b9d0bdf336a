/*
 * Defines string result flags for interface calls, paired message texts and int codes for server
 * response failures, and two further int codes.
 */
package com.mivaro.mobile.goldshopkeeper.common.constant;

/**
 * 网络接口常量
 */
public class NetConstant {

    /**
     * CODE_FAIL and CODE_SUCCESS are strings, so a result must be compared with them using equals,
     * not ==.
     */
    public static final String CODE_FAIL = "0";

    public static final String CODE_SUCCESS = "1";
    /**
     * 服务器接口响应 错误码
     */
    public static final class ServerResponse {
        //网络通讯异常
        public static final String MSG_NET_ERROR = "网络通讯异常";
        /**
         * Each error text is paired with the int code just below it, numbered 21 through 26. A new
         * failure needs both a text and a code that no other entry uses.
         */
        public static final int MSG_NET_ERROR_CODE = 21;
        //服务器未响应
        public static final String MSG_SERVER_ERROR = "服务器未响应";
        public static final int MSG_SERVER_ERROR_CODE = 22;
        //接口调用失败
        public static final String MSG_SERVER_INVOKE_ERROR = "接口调用失败";
        public static final int MSG_SERVER_INVOKE_ERROR_CODE = 23;
        //接口业务调用失败
        public static final String MSG_BUSINESS_INVOKE_FAIL = "接口业务调用失败";
        public static final int MSG_BUSINESS_INVOKE_FAIL_CODE = 24;
        //服务器返回结果解析为空
        public static final String MSG_SERVER_RETURN_NULL = "服务器返回结果解析为空";
        public static final int MSG_SERVER_RETURN_NULL_CODE = 25;
        //类型转换错误
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";
        public static final int MSG_TYPE_TRANS_ERROR_CODE = 26;
    }

    /**
     * 积分奖品错误码
     */
    public static final int INTERGRAL_ERROR_MSG = 4002;
    /**
     * 重新发起登录任务
     */
    public static final int SEND_LOGIN = 5015;
}
