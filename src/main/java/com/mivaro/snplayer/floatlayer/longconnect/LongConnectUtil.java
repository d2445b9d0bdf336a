/*
 * Fetches what a long connection needs and reports it through LongConnectCallback. Callers must
 * call setParam and setLongConnectCallback before requesting, because both fields are used without
 * null checks. getToken builds a GET query from the param, strips an outer pair of parentheses
 * from the body, and parses code, data and msg into a fresh LongConnectInfo. On code "0" it stores
 * the dispatcher URL as wsUrl and calls onSuccess. getWsUrl instead posts productId and lineId to
 * that dispatcher and fills the heartbeat, socket URLs and failedAttemps. Every callback runs on
 * HttpClient2's handler thread.
 */
package com.mivaro.snplayer.floatlayer.longconnect;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.snplayer.floatlayer.config.ServerUrls;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.network.HttpClient2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class LongConnectUtil
{
	/**
	 * 长链接鉴权中使用 用户信息，业务层传递过来
	 */
	private FloatLayerLongConnectParam param;
	
	private LongConnectCallback longConnectCallback;
	
	/**
	 * getToken replaces this object on each call. The response callbacks read the field when they
	 * run, so if getToken is called again before a response arrives, the earlier callback reports
	 * the newer object.
	 */
	private LongConnectInfo longConnectInfo;
	
	public interface LongConnectCallback
	{
		/**
		 * 长链接相关参数都获取成功
		 */
		void onSuccess(LongConnectInfo longConnectInfo);
		
		/**
		 * 任何一项长链接参数获取失败，都返回失败
		 */
		void onFail(LongConnectInfo longConnectInfo);
		
	}
	
	/**
	 * 获取长连接消息地址
	 * @param context
	 */
	private void getWsUrl(Context context)
	{
		// Both keys are always put, so post2 never skips the request because of an empty map.
		Map<String, String> params = new HashMap<>();
		params.put("productId",param.getProductId());
		params.put("lineId",param.getLineId());
		HttpClient2.getInstance(context).post2(ServerUrls.getDispatcherUrl(), params, new HttpClient2.HttpCallback()
		{
			@Override
			public void onSuccess(String response)
			{
				// HttpClient2 routes empty bodies to onFailure2, so this check never fails in
				// practice; an empty body would call neither callback method.
				if(!TextUtils.isEmpty(response))
				{
					LogManager.logBanner("LongConnectUtil getWsUrl 获取消息地址.." +response);
					// The shared field is passed in. If it is null, parseWsUrl fills only a local
					// object, and the callback receives the field unchanged.
					if(parseWsUrl(longConnectInfo,response) == 0)
					{
						longConnectCallback.onSuccess(longConnectInfo);
					}else
					{
						longConnectCallback.onFail(longConnectInfo);
					}
				}
			}
			
			// Unlike getToken, this path only logs a transport failure; no LongConnectCallback
			// method fires.
			@Override public void onFailure2(Request request, Exception e)
			{
				LogManager.logBanner("LongConnectUtil getWsUrl 获取消息地址失败");
				e.printStackTrace();
			}
		});
	}
	
	/**
	 * 解析长连接的token
	 * @param response
	 * @return 0 成功，1 失败
	 */
	private int parseToken(LongConnectInfo longConnectInfo,String response)
	{
		// Reassigning the parameter does not reach the caller, so for a null argument only the
		// return code is visible outside.
		if(longConnectInfo == null){
			longConnectInfo = new LongConnectInfo();
		}
		if(TextUtils.isEmpty(response))
		{
			longConnectInfo.setMessage("getToken response is null");
			return 1;
		}
		try
		{
			JSONObject jsonObject = new JSONObject(response);
			String code = jsonObject.optString("code");
			longConnectInfo.setCode(code);
			// Only the exact string "0" counts as success; optString yields "" for a missing code,
			// which is treated as failure.
			if("0".equals(code))
			{
				// The token is the data value read as text; a missing data gives "", so success
				// can carry an empty token.
				String token = jsonObject.optString("data");
				longConnectInfo.setToken(token);
				longConnectInfo.setMessage(jsonObject.optString("msg"));
				return 0;
			}else
			{
				longConnectInfo.setMessage(jsonObject.optString("msg"));
				return 1;
			}
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Reached when the body is not a JSON object; the code and message are then left as they
		// were.
		return 1;
	}
	
	/**
	 * 解析消息域名地址
	 *
	 * @param response
	 * @return 0 成功，1 失败
	 */
	private int parseWsUrl(LongConnectInfo longConnectInfo, String response)
	{
		if (longConnectInfo == null)
		{
			longConnectInfo = new LongConnectInfo();
		}
		if (TextUtils.isEmpty(response))
		{
			longConnectInfo.setMessage("getConfig response is null");
			return 1;
		}
		try
		{
			JSONObject jsonObject = new JSONObject(response);
			String code = jsonObject.optString("code");
			longConnectInfo.setCode(code);
			// Failures take their text from "msg" while success reads "message", so the two cases
			// may read different keys.
			if (!"0".equals(code))
			{
				longConnectInfo.setMessage(jsonObject.optString("msg"));
				return 1;
			}
			longConnectInfo.setMessage(jsonObject.optString("message"));
			JSONObject data = jsonObject.optJSONObject("data");
			// A code "0" response without a data object falls through to return 1, so success
			// requires data.
			if (data != null)
			{
				longConnectInfo.setHeartbeatInterval(data.optLong("heartbeatInterval"));
				longConnectInfo.setWsUrl(data.optString("wsUrl"));
				longConnectInfo.setWssUrl(data.optString("wssUrl"));
				JSONArray failedAttempsJsonArray = data.optJSONArray("failedAttemps");
				List<Long> failedAttemps = new ArrayList<>();
				if(failedAttempsJsonArray != null)
				{
					for (int i = 0; i < failedAttempsJsonArray.length(); i++)
					{
						// optLong turns elements that are not numbers into 0 and keeps the list
						// length, e.g. [1000, "x"] becomes [1000, 0].
						failedAttemps.add(failedAttempsJsonArray.optLong(i));
					}
				}
				longConnectInfo.setFailedAttemps(failedAttemps);
				return 0;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return 1;
	}
	
	public String getLongConnectUrl()
	{
		// This is the same dispatcher URL that getWsUrl posts to; getToken stores it as wsUrl
		// after a successful parse.
		return ServerUrls.getDispatcherUrl();
	}
	
	/**
	 * 获取长链接的token
	 *
	 * @param context
	 */
	public void getToken(Context context)
	{
		// A fresh object for each call keeps fields from a previous result out of this one.
		longConnectInfo = new LongConnectInfo();
		// lineId and productId are concatenated without encoding, while identification and uid
		// pass through encodeParam. Any null value is sent as the text "null".
		String params = "lineId=" + param.getLineId() + "&productId=" + param.getProductId() + "&identification=" +
				encodeParam(param.getIdentification()) + "&uid=" + encodeParam(param.getUid()) + "&ver=0.0.35";
		String url = ServerUrls.getSimBaseUrl() + "/sim/token/getToken?"+params;
		HttpClient2.getInstance(context).get(url, new HttpClient2.HttpCallback()
		{
			@Override
			public void onSuccess(String response)
			{
				if(!TextUtils.isEmpty(response))
				{
					LogManager.logBanner("LongConnectUtil getToken 获取长链接token.." +response);
					// 去掉响应外层的括号
					if(response.startsWith("("))
					{
						// Drops the first and last characters whatever the last one is, e.g.
						// ({"code":"0"}) becomes {"code":"0"}.
						response = response.substring(1, response.length() - 1);
					}
					if(parseToken(longConnectInfo,response) == 0)
					{
						longConnectInfo.setWsUrl(getLongConnectUrl());
						LogManager.logBanner("LongConnectUtil getToken 存入长链接domain.." +longConnectInfo.getWsUrl());
						longConnectCallback.onSuccess(longConnectInfo);
					}else
					{
						longConnectCallback.onFail(longConnectInfo);
					}
				}
			}
			
			@Override public void onFailure2(Request request, Exception e)
			{
				LogManager.logBanner("LongConnectUtil getToken 获取长链接token失败");
				e.printStackTrace();
				// Transport and HTTP failures reach onFail here, with an info object whose code is
				// still null.
				longConnectCallback.onFail(longConnectInfo);
			}
		});
	}
	
	public void setLongConnectCallback(LongConnectCallback longConnectCallback)
	{
		this.longConnectCallback = longConnectCallback;
	}
	
	public void setParam(FloatLayerLongConnectParam param)
	{
		this.param = param;
	}
	
	/**
	 * Encodes a value for form-style query text, e.g. "a b&c" becomes "a+b%26c". Because
	 * String.valueOf is used, null becomes "null". UTF-8 is always available in Java, so the catch
	 * branch only satisfies the checked exception.
	 */
	private static String encodeParam(Object value)
	{
		try
		{
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e)
		{
			return String.valueOf(value);
		}
	}
}
