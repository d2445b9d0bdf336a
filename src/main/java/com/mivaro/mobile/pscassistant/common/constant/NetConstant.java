/*
 * Network result codes: a six-digit success string and two int business codes. The nested
 * ServerResponse class holds message and int-code pairs numbered 21 to 26 for network, server,
 * call, business, empty-parse and type-conversion failures.
 */
package com.mivaro.mobile.pscassistant.common.constant;

/**
 * 
 * 网络相关常量
 * 
 *
 */
public class NetConstant {
	public static final String NET_RESULT_SUCCESS = "000000";
	public static final int INTERGRAL_ERROR_MSG = 4002;   //积分异常异常返回码
	public static final int SEND_LOGIN = 5015;  //没有通过js登录，需要再次发送登录命令
	/**
	 * "1" for success and "0" for failure form a separate scheme from NET_RESULT_SUCCESS "000000",
	 * so check which one a given response uses.
	 */
	public static final String CODE_SUCCESS = "1";
	public static final String CODE_FAIL = "0";
	public static final class ServerResponse {
		public static final String MSG_NET_ERROR = "网络通讯异常";
		public static final int MSG_NET_ERROR_CODE = 21;
		public static final String MSG_SERVER_ERROR = "服务器未响应";
		public static final int MSG_SERVER_ERROR_CODE = 22;
		public static final String MSG_SERVER_INVOKE_ERROR = "接口调用失败";
		public static final int MSG_SERVER_INVOKE_ERROR_CODE = 23;
		public static final String MSG_BUSINESS_INVOKE_FAIL= "接口业务调用失败";
		public static final int MSG_BUSINESS_INVOKE_FAIL_CODE = 24;
		public static final String MSG_SERVER_RETURN_NULL= "服务器返回结果解析为空";
		public static final int MSG_SERVER_RETURN_NULL_CODE = 25;
		public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";
		public static final int MSG_TYPE_TRANS_ERROR_CODE = 26;

	}
}
