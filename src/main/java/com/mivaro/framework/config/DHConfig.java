/*
 * Mutable static settings for choosing the request host, with flags and a base address per host
 * kind, starting at DEFAULT with both flags false.
 */
package com.mivaro.framework.config;

public class DHConfig {
	
	public enum DHHOST {
		DEFAULT,//默认主机
		DSP,//dsp主机
		CSF,//csf主机
		YMG,//ymg主机
		SNSAWP,
		OTHERS,//其他
	}
	
	
	public static DHHOST QEQUEST_HOST = DHHOST.DEFAULT;
	public static boolean isDhLOGIN = false;
	public static boolean isDhYMG = false;
	public static String DH_HOST_DSP = "http://gateway.example/nsfdsp-web";
	public static String DH_HOST_CSF = "http://gateway.example/nsfcsf-web";
	public static String DH_HOST_YMG = "http://gateway.example";

}
