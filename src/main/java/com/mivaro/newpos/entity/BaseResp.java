package com.mivaro.newpos.entity;

/**
 * 基础请求返回参数
 */
public class BaseResp {

	/**
	 * 错误码
	 */
	public String errorCode;
	/**
	 * 错误详情
	 */
	public String errorMessage;
	/**
	 * 返回请求标记
	 */
	public String retFlag;
}
