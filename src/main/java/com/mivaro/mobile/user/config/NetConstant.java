/*
 * Holds network result codes and, in the nested ServerResponse class, numeric error codes paired
 * with user-facing messages for network, server, call, empty-result and type-conversion failures.
 */
package com.mivaro.mobile.user.config;

/**
 * @description 网络连接常量
 */

public class NetConstant {

    /**
     * REQ_NET_CODE_SUCCESS and NET_RESULT_SUCCESS hold the same "000000", while CODE_SUCCESS "1"
     * and CODE_FAIL "0" form a separate one-digit pair.
     */
    public static final String  REQ_NET_CODE_SUCCESS =  "000000";
    public static final String CODE_SUCCESS = "1";
    //网络通讯等异常
    public static final class ServerResponse{
        /**
         * Codes run from 21 to 26, and each is followed by its message constant.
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

    public static final String NET_RESULT_SUCCESS = "000000";

    /** H5混合开发登录发送用户信息到h5页面 */
    public static final int SEND_LOGIN = 5015;

    /** Intergral过期  */
    public static final int INTERGRAL_ERROR_MSG = 4002;

    /** 失败code  */
    public static final String CODE_FAIL = "0";

}
