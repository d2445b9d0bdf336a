/*
 * Wraps one shared OkHttpClient for asynchronous GET and form POST requests and delivers each
 * result through a Handler created with the singleton. getInstance builds that singleton lazily
 * with double-checked locking. Both request methods run the call on OkHttp worker threads. They
 * treat a non-2xx status, a missing body or an empty body as an IOException, log the URL and full
 * body on success, and post either onSuccess or onFailure2 to the handler.
 */
package com.mivaro.snplayer.floatlayer.network;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.mivaro.snplayer.floatlayer.log.LogManager;

public class HttpClient2
{
	
	/**
	 * volatile so that a thread seeing a non-null instance also sees its fully built client and
	 * handler.
	 */
	private static volatile HttpClient2 instance = null;
	
	private OkHttpClient client = null;
	
	private HttpClient2(Context context)
	{
		SslUtil.SslResult sslSettings = SslUtil.createSslSettings(null, null, null);
		// Host names are checked by OkHttp's default verifier
		client =
				new OkHttpClient.Builder()
						.connectTimeout(15, TimeUnit.SECONDS)
						.writeTimeout(20, TimeUnit.SECONDS)
						.readTimeout(20, TimeUnit.SECONDS)
						.sslSocketFactory(sslSettings.socketFactory,
								sslSettings.trustManager).build();
		// new Handler() binds to the Looper of the constructing thread. The first getInstance call
		// therefore needs a thread with a Looper, and every later callback runs on that thread,
		// whichever thread issued the request.
		handler = new Handler();
		
	}
	
	private Handler handler;
	
	public static HttpClient2 getInstance(Context appContext)
	{
		// The outer check skips locking once the instance exists; the inner one, under the lock,
		// stops two racing threads from both constructing.
		if (instance == null)
		{
			synchronized (HttpClient2.class)
			{
				if (instance == null)
				{
					// Only the first caller's Context reaches the constructor; later arguments are
					// ignored.
					instance = new HttpClient2(appContext);
				}
			}
		}
		return instance;
	}
	
	/**
	 * 通知下级调用接口的地点 http请求报错信息
	 * 
	 * @param callback
	 *            接口
	 */
	private void notifyFailure(final Call call, final IOException e, final HttpCallback callback)
	{
		handler.post(new Runnable()
		{
			@Override public void run()
			{
				final String detail =
						"当前线程：" + Thread.currentThread().getName();
				// With a null callback the failure is silently dropped.
				if (callback != null)
				{
					callback.onFailure2(call.request(), e);
				}
			}
		});
	}
	
	/**
	 * 提供给下级使用，告诉风格响应结果是什么
	 * 
	 * @param callback
	 */
	private void notifySuccess(final String body,  final HttpCallback callback)
	{
		handler.post(new Runnable()
		{
			@Override public void run()
			{
				final String detail =
						"当前线程：" + Thread.currentThread().getName();
				// An exception thrown by onSuccess is caught and printed so it does not escape on
				// the handler thread; the failure path has no such guard.
				try
				{
					if (callback != null)
					{
						callback.onSuccess(body);
					}
				}catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	
	public void get(String urlPath, final HttpCallback callback)
	{
		// A malformed URL makes Request.Builder.url throw on the caller's thread before any
		// callback is set up.
		Request request = new Request.Builder().url(urlPath).build();
		
		client.newCall(request).enqueue(new Callback()
		{
			@Override public void onFailure(Call call, IOException e)
			{
				notifyFailure(call, e, callback);
			}
			
			@Override public void onResponse(Call call, Response response) throws IOException
			{
				if (response == null)
				{
					IOException e = new IOException(" response is not success");
					notifyFailure(call, e, callback);
					return;
				}
				if (!response.isSuccessful())
				{
					// Closing releases the connection, because the body is never read on this
					// path.
					response.close();
					IOException e = new IOException(" response is not success");
					notifyFailure(call, e, callback);
					return;
				}
				ResponseBody responseBody = response.body();
				if (responseBody == null)
				{
					IOException e = new IOException(" response is not success");
					notifyFailure(call, e, callback);
					return;
				}
				// string() reads the whole body into memory and closes it, so no separate close is
				// needed after this point.
				String responses = responseBody.string();
				// Because empty bodies are reported as failures, HttpCallback.onSuccess only ever
				// receives non-empty text.
				if (TextUtils.isEmpty(responses))
				{
					IOException e = new IOException(" response is not success");
					notifyFailure(call, e, callback);
					return;
				}
				
				/** 调用成功 */
				Request request1 = call.request();
				if (request1 != null)
				{
					HttpUrl httpUrl = request1.url();
					if (httpUrl != null)
					{
						LogManager.logBanner(" 请求url=" + httpUrl.toString()
								+ "  响应：  " + responses);
					}
				}
				// Everything above runs on an OkHttp worker thread; this hands the body to the
				// handler thread.
				notifySuccess(responses, callback);
			}
		});
		
	}
	
	public void post2(String urlPath, Map<String, String> params,  final HttpCallback callback)
	{
		FormBody.Builder builder = new FormBody.Builder();
		// A null or empty map returns before anything is sent, and neither callback method is
		// invoked.
		if (params != null && !(params.isEmpty()))
		{
			for (Map.Entry<String, String> entry : params.entrySet())
			{
				builder.add(entry.getKey(), entry.getValue());
			}
		}
		else
		{
			return;
		}
		FormBody body = builder.build();
		Request request = new Request.Builder().url(urlPath).post(body).build();
		// Only the URL is logged before sending; the form values never appear in the log.
		LogManager.logBanner("POST 请求url=" + urlPath);
		client.newCall(request).enqueue(new Callback()
		{
			@Override public void onFailure(Call call, IOException e)
			{
				notifyFailure(call, e, callback);
			}
			
			@Override public void onResponse(Call call, Response response)
					throws IOException
			{
				if (response == null)
				{
					IOException e = new IOException(" response is not success");
					notifyFailure(call, e, callback);
					return;
				}
				if (!response.isSuccessful())
				{
					response.close();
					IOException e = new IOException(" response is not success");
					notifyFailure(call, e, callback);
					return;
				}
				ResponseBody responseBody = response.body();
				if (responseBody == null)
				{
					IOException e = new IOException(" response is not success");
					notifyFailure(call, e, callback);
					return;
				}
				String responses = responseBody.string();
				if (TextUtils.isEmpty(responses))
				{
					IOException e = new IOException(" response is not success");
					notifyFailure(call, e, callback);
					return;
				}
				
				// The success path mirrors get: the URL and full body are logged, then onSuccess
				// is posted to the handler.
				Request request1 = call.request();
				if (request1 != null)
				{
					HttpUrl httpUrl = request1.url();
					if (httpUrl != null)
					{
						LogManager.logBanner(" 请求url=" + httpUrl.toString()
								+ "  响应：  " + responses);
					}
				}
				notifySuccess(responses, callback);
				
			}
		});
	}
	
	/**
	 * Both methods run on the handler thread. onFailure2 gets the original request and either
	 * OkHttp's IOException or one created here for a bad status or empty body.
	 */
	public interface HttpCallback
	{
		void onSuccess(String response);

		void onFailure2(Request request, Exception e);
	}
}
