/*
 * Static host and endpoint URL strings for the SDK's HTTP calls, with most endpoints joined from a
 * base host.
 */
package com.hikvision.tpopensdk.http;

public class SdkURL {
	/**
	 * INFO and GET_TOKEN copy IP at class load, so later reassigning IP won't change them.
	 */
	private static  String IP = "https://api.hik-cloud.com";
	public static String  INFO = IP+"/ez-info";
	public static String API_URL = "https://open.ys7.com";
	public static String WEB_URL = "https://auth.ys7.com";
	// 获取平台Token
	public static String GET_TOKEN = IP + "/oauth/token";
	public static String  CLOUD_CONTROL_START = API_URL + "/api/lapp/device/ptz/start";
	public static String  CLOUD_CONTROL_STOP = API_URL + "/api/lapp/device/ptz/stop";

	//http请求地址
	public static String YS = "https://open.ys7.com/api/method";
}
