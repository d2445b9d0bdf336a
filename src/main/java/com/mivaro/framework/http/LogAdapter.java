package com.mivaro.framework.http;

/**
 * 日志接口.<br>
 * 如需备份、上传日志记录，只需实现此接口的方法.
 */
public interface LogAdapter {

	/**
	 * 请求成功时记录.
	 * 
	 * @param loggingInfo
	 */
	public void logHttpSuccess(ConnectionLoggingInfo loggingInfo);

	/**
	 * 请求失败时记录.
	 * 
	 * @param loggingInfo
	 */
	public void logHttpFailure(ConnectionLoggingInfo loggingInfo);

	/**
	 * 请求超时时记录.
	 * 
	 * @param loggingInfo
	 */
	public void logHttpTimeout(ConnectionLoggingInfo loggingInfo);
}
