/*
 * Holds the wrapper's error codes with their user-facing messages, and the package and suffix that
 * TaskFactory joins with a task name to find generated task classes.
 */
package com.mivaro.mobile.lsy.netwrapper;

/**
 * 网络请求框架异常码
 */
public class Constants {

    /**
     * Codes go into ErrorBean.customErrorCode together with the matching message;
     * DefaultNetTaskProcessor uses 22 for transport failures, 23 for business failures and 24 when
     * the reply maps to no bean.
     */
    public static final class ServerResponse {
        //客户端网络通讯异常
        public static final int CODE_NET_ERROR = 21;
        public static final String MSG_NET_ERROR = "网络通讯异常";

        //服务器未正确响应返回结果
        public static final int CODE_SERVER_ERROR = 22;
        public static final String MSG_SERVER_ERROR = "服务器未响应";

        //接口返回结果错误，此时说明接口网络通讯无异常
        public static final int CODE_SERVER_INVOKE_FAIL = 23;
        public static final String MSG_SERVER_INVOKE_FAIL = "接口业务调用失败";

        //服务器返回结果解析为空
        public static final int CODE_SERVER_RESULT_PARSE_NULL = 24;
        public static final String MSG_SERVER_RESULT_PARSE_NULL = "服务器返回结果解析为空";

        //类型转换异常
        public static final int CODE_TYPE_TRANS_ERROR = 25;
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";



    }

    /**
     * TaskFactory builds class names as TASK_GEN_DIR + taskName + TASK_SUFFIX; for "Login" that
     * gives com.mivaro.mobile.lsy.cydl.gen.LoginSPJTaskImpl.
     */
    public static final String TASK_SUFFIX = "SPJTaskImpl";
    public static final String TASK_GEN_DIR = "com.mivaro.mobile.lsy.cydl.gen.";
}
