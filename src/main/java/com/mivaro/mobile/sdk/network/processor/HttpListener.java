/*
 * Base HTTP callback that passes each response to an attached Parser. On success the parser reads
 * the entity, and any exception it throws becomes a failure. That failure shows an optional
 * parse-error prompt, records a performance error for the URL, then calls onHttpFailure with
 * PARSE_ERROR. HTTP failures are forwarded to the parser's error hook. With no parser set, both
 * callbacks do nothing.
 */
package com.mivaro.mobile.sdk.network.processor;

import com.mivaro.mobile.sdk.logger.LogX;
import com.mivaro.mobile.sdk.network.bridge.IHttpListener;
import com.mivaro.mobile.sdk.network.parser.Parser;
import com.mivaro.mobile.sdk.statistics.performance.PerfTool;

import org.apache.http.HttpEntity;

public abstract class HttpListener implements IHttpListener
{
	/**
	 * Code reported for parser exceptions; it is negative, so it cannot be mistaken for an HTTP
	 * status code.
	 */
	public static final int PARSE_ERROR = -1000;
	private Parser mParser;
	protected boolean enableShowParserError = true;
	/**
	 * In this class it is only the key for performance reporting; it stays null until setHttpUrl
	 * is called.
	 */
	protected String url;
	
	/**
	 * 当解析出错时，是否显示默认提示，默认显示
	 * @param suo
	 */
	public void enableShowParserError(boolean suo)
	{
		enableShowParserError = suo;
	}
	
	protected String getHttpUrl()
	{
		return url;
	}
	
	/**
	 * 子类发送请求的方法
	 * @param extras
	 */
	public void sendRequest(String ... extras)
	{
		
	}
	
	@Override
	public void onHttpFailure(int status_code, String error_message, Object ... extras)
	{
		if(mParser != null)
		{
			mParser.parserError(status_code, error_message, extras);
		}
	}

	@Override
	public void onHttpSuccess(HttpEntity entity, Object ... extras)
	{
		if(mParser != null)
		{
			try
			{
				mParser.parser(entity, extras);
			}
			catch (Exception e)
			{
				if(enableShowParserError)
				{
					showParseError();
				}
				/**************rms 性能数据埋点****************/
				PerfTool.onIntfError(this.getHttpUrl(), PARSE_ERROR);
				/***********************************************/
				onHttpFailure(PARSE_ERROR, "PARSE ERROR : " + mParser.getClass().getName());
				LogX.je(this, e);
			}
			
		}
	}

	public void setHttpUrl(String url)
	{
		this.url = url;
	}
	
	public void setParser(Parser parser)
	{
		mParser = parser;
	}
	
	public void showParseError()
	{
		
	}

}
