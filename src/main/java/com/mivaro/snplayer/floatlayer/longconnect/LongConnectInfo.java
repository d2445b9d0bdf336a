/*
 * Carries the result of the long-connection setup requests: response code and message, the token,
 * and dispatcher data such as the heartbeat interval, the plain and secure socket addresses and
 * the failedAttemps numbers. LongConnectUtil fills it while parsing and passes it to its callback
 * on both success and failure, so fields the failing step never reached stay null.
 */
package com.mivaro.snplayer.floatlayer.longconnect;

import java.util.List;

public class LongConnectInfo
{
	/**
	 * code :0 返回状态
	 */
	
	private String code;

	/**
	 * 返回消息
	 */

	private String message;
	
	private String token;

	/**
	 * parseWsUrl sets this to a new list that is empty when the response has no array; the token
	 * path never sets it, so it stays null there.
	 */
	private List<Long> failedAttemps;
	/**
	 * Boxed, so it is null until parseWsUrl runs; there it becomes 0 when the field is absent,
	 * because optLong defaults to 0.
	 */
	private Long heartbeatInterval;
	private String wsUrl;
	private String wssUrl;

	public String getCode()
	{
		return code;
	}

	public List<Long> getFailedAttemps()
	{
		return failedAttemps;
	}

	public Long getHeartbeatInterval()
	{
		return heartbeatInterval;
	}

	public String getMessage()
	{
		return message;
	}

	public String getToken()
	{
		return token;
	}

	public String getWsUrl()
	{
		return wsUrl;
	}

	public String getWssUrl()
	{
		return wssUrl;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setFailedAttemps(List<Long> failedAttemps)
	{
		this.failedAttemps = failedAttemps;
	}

	public void setHeartbeatInterval(Long heartbeatInterval)
	{
		this.heartbeatInterval = heartbeatInterval;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public void setToken(String token)
	{
		this.token = token;
	}

	public void setWsUrl(String wsUrl)
	{
		this.wsUrl = wsUrl;
	}

	public void setWssUrl(String wssUrl)
	{
		this.wssUrl = wssUrl;
	}
}
