/*
 * Defines network result codes and, in ServerResponse, sets each error message beside an int code
 * from 21 to 26.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.constant;

public class NetConstant {

    /**
     * Success is "1" here while NET_RESULT_SUCCESS is "000000"; which one applies depends on the
     * response field being checked.
     */
    public static final String CODE_SUCCESS = "1";
    public static final String CODE_FAIL = "0";

    public static final String NET_RESULT_SUCCESS = "000000";

    public static final int INTERGRAL_ERROR_MSG = 4002;
    
    public static final int SEND_LOGIN = 5015;

    public static final class ServerResponse {
        public static final String MSG_BUSINESS_INVOKE_FAIL = "接口业务调用失败";
        public static final int MSG_BUSINESS_INVOKE_FAIL_CODE = 24;
        /**
         * For example the network communication error message goes with code 21, and the
         * empty-parse message with 25.
         */
        public static final String MSG_NET_ERROR = "网络通讯异常";
        public static final int MSG_NET_ERROR_CODE = 21;
        public static final String MSG_SERVER_ERROR = "服务器未响应";
        public static final int MSG_SERVER_ERROR_CODE = 22;
        public static final String MSG_SERVER_INVOKE_ERROR = "接口调用失败";
        public static final int MSG_SERVER_INVOKE_ERROR_CODE = 23;
        public static final String MSG_SERVER_RETURN_NULL = "服务器返回结果解析为空";
        public static final int MSG_SERVER_RETURN_NULL_CODE = 25;
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";
        public static final int MSG_TYPE_TRANS_ERROR_CODE = 26;
    }
}
