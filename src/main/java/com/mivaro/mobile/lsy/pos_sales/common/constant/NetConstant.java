/*
 * Holds network result codes and a fixed set of int error codes, each paired with a Chinese
 * message for the stage at which a request failed: network, no server reply, call failure,
 * business failure, an empty parse, or a type conversion.
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

/**
 * @类名 NetConstant
 * @描述 网络通讯常量类
 *
 */

public class NetConstant {

    /**
     * Matches MSTOrderConstant.RESULT_SUCCESS.
     */
    public static final String NET_RESULT_SUCCESS = "000000";

    /**
     * Here success is "1" and failure is "0", the reverse of the "0" success in
     * MiningSalesContanst.
     */
    public static final String CODE_SUCCESS = "1";
    public static final String CODE_FAIL = "0";

    /**
     * 内存发送错误的请求码偏移量
     */
    public static final int INTERGRAL_ERROR_MSG = 4002;
    /**
     * 内存发送登录的请求码
     */
    public static final int SEND_LOGIN = 5015;

    /**
     * FruitLoop返回信息
     *
     * @类名 ServerResponse
     */
    public static final class ServerResponse {

        /**
         * Codes 21 to 26 are consecutive, each followed by its message; a new error belongs as a
         * new code and message pair.
         */
        public static final int MSG_NET_ERROR_CODE = 21;
        public static final String MSG_NET_ERROR = "网络通讯异常";

        public static final int MSG_SERVER_ERROR_CODE = 22;
        public static final String MSG_SERVER_ERROR = "服务器未响应";

        public static final int MSG_SERVER_INVOKE_ERROR_CODE = 23;
        public static final String MSG_SERVER_INVOKE_ERROR = "接口调用失败";

        public static final int MSG_BUSINESS_INVOKE_FAIL_CODE = 24;
        public static final String MSG_BUSINESS_INVOKE_FAIL = "接口业务调用失败";

        public static final int MSG_SERVER_RETURN_NULL_CODE = 25;
        public static final String MSG_SERVER_RETURN_NULL = "服务器返回结果解析为空";

        public static final int MSG_TYPE_TRANS_ERROR_CODE = 26;
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";

    }

}
