package com.mivaro.mobile.sdk.network.parser;

import com.mivaro.mobile.sdk.network.parser.json.IParseListener;

import org.apache.http.HttpEntity;

public abstract class Parser
{
	/**
	 * May be null; subclasses check it before casting it to their own listener interface.
	 */
	protected IParseListener mListener;
	
	/**
	 * 解析服务器返回的数据
	 * @param entity 服务器返回的数据实体
	 * @param extras 额外的参数
	 */
	public abstract void parser(HttpEntity entity, Object ... extras)throws Exception;
	
	/**
	 * 解析发生错误
	 * @param statusCode http状态码或自定义的错误码
	 * @param message 错误信息
	 * @param extras 额外信息
	 */
	public void parserError(int statusCode, String message, Object ... extras){}
}
