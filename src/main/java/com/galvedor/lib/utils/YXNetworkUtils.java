/*
 * Checks connectivity and posts device, push-switch and user data to server addresses taken from
 * YXUrlUtils, each on its own background thread. The three public post methods build a body,
 * either JSON or a URL-encoded form, and pass it to doPost. doPost opens a POST connection through
 * getHttpURLConnection and wraps the outcome in a YXNetResult with a numeric code: 0 for HTTP 200
 * with the body, 1 for an empty url or body, 2 for a non-200 status, 4 for an exception. Each
 * caller then parses the body as JSON and reports through its receiver on the worker thread, not
 * on the caller's thread.
 */
package com.galvedor.lib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.galvedor.lib.bean.YXAppInfo;
import com.galvedor.lib.bean.YXNetResult;
import com.galvedor.lib.umeng.GalveDorGatherInfoReceiver;
import com.galvedor.lib.umeng.GalveDorSwitchResult;
import com.galvedor.lib.umeng.GalveDorUserInfoGatherReceiver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 功能：网络操作工具类
 *
 */
public class YXNetworkUtils {

	private static final String TAG = "YXNetworkUtils";

	/**
	 * 判断当前网络是否可用
	 *
	 * @param context
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) {
		// Stays false unless a non-null context gives an active network whose state is CONNECTED;
		// each earlier failure returns false directly.
		boolean isAvailable = false;
		if (null != context) {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (null == cm) {
				YXLogUtils.w(TAG, "[isNetworkAvailable] ConnectivityManager 为空");
				return false;
			}

			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			if (networkInfo == null || !networkInfo.isConnected()) {
				YXLogUtils.w(TAG, "[isNetworkAvailable] 网络无法连接");
				return false;
			}

			// isConnected has already passed, so this is a second check of the state; any other
			// state falls through and returns false.
			if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
				isAvailable = true;
			} else {
				YXLogUtils.d(TAG, "[isNetworkAvailable] 网络状态："
						+ networkInfo.getState());
				YXLogUtils.w(TAG, "[isNetworkAvailable] ConnectivityManager 为空");
			}
		} else {
			YXLogUtils.w(TAG, "[isNetworkAvailable] 传入 context 为空");
		}

		return isAvailable;
	}

	/**
	 * 采集设备数据信息，只有采集成功才会返回 GalveDorGatherInfoReceiver.onGatherInfoSuccess()
	 *
	 * @param context
	 * @param appInfo
	 *            采集信息
	 * @param gatherInfoReceiver
	 *            采集信息返回接口
	 */
	public static void postYXGatherInfo(final Context context,
			final YXAppInfo appInfo,
			final GalveDorGatherInfoReceiver gatherInfoReceiver) {
		// Without a receiver there is nowhere to report, so the call returns silently; a null
		// appInfo is reported on the calling thread before any thread starts.
		if (null == gatherInfoReceiver) {
			YXLogUtils.w(TAG, "[postYXGatherInfo] GalveDorGatherInfoReceiver 为空");
			return;
		} else if (null == appInfo) {
			YXLogUtils
					.w(TAG,
							"[postYXGatherInfo] YXAppInfo 为空，调用gatherInfoReceiver.onGatherInfoFailure()");
			gatherInfoReceiver.onGatherInfoFailure("invalid YXAppInfo");
			return;
		}
		YXLogUtils.i(TAG, "[postYXGatherInfo] 采集设备数据信息 appInfo = "
				+ appInfo.toString());
		// Each call starts a new thread, so callbacks arrive on that thread, and callers that
		// touch UI must switch threads themselves.
		new Thread() {
			@Override
			public void run() {
				// A field holding null is left out of the JSON, because put with a null value
				// removes the key.
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("deviceType", appInfo.deviceType);
					jsonObject.put("deviceImei", appInfo.deviceImei);
					jsonObject.put("deviceMac", appInfo.deviceMac);
					jsonObject.put("deviceToken", appInfo.deviceToken);
					jsonObject.put("appCode", appInfo.appCode);
					jsonObject.put("appVersion", appInfo.appVersion);
					jsonObject.put("deviceVersion", appInfo.deviceVersion);
					jsonObject.put("deviceBrands", appInfo.deviceBrands);
					jsonObject.put("deviceModel", appInfo.deviceModel);
					jsonObject.put("custNum", appInfo.custNum);
					jsonObject.put("userStatus", appInfo.userStatus);
					jsonObject.put("deviceSwitch", appInfo.deviceSwitch);
					jsonObject.put("longitude", appInfo.longitude);
					jsonObject.put("latitude", appInfo.latitude);
					jsonObject.put("youMengToken", appInfo.youMengToken);
					jsonObject.put("deviceBrandsPushType", appInfo.deviceBrandsPushType);
					jsonObject.put("deviceBrandsPushToken", appInfo.deviceBrandsPushToken);
					jsonObject.put("oldDeviceImei", appInfo.oldDeviceImei);
					jsonObject.put("curDeviceImei", appInfo.curDeviceImei);

					String url = YXUrlUtils.getYXGatherUrl();

					// Tag 0 makes getHttpURLConnection send Content-Type application/json.
					YXNetResult netResult = doPost(context, url,
							jsonObject.toString(), 0);
					if (null == netResult) {
						gatherInfoReceiver
								.onGatherInfoFailure("网络请求没有返回结果");
					} else {
						// Code 0 only means HTTP 200. Success also needs a JSON body whose result
						// string is exactly "success". A body that is not JSON throws in the
						// JSONObject constructor and is reported through the catch.
						if (0 == netResult.getResultCode()) {
							JSONObject jsonGather = new JSONObject(
									netResult.getResultMsg());
							String result = jsonGather.optString("result");
							YXLogUtils.i(TAG, "[postYXGatherInfo] 采集设备数据信息返回结果："
									+ result);
							if ("success".equals(result)) {
								gatherInfoReceiver.onGatherInfoSuccess(result);
							} else {
								// Any other result value, including a missing key, which optString
								// turns into an empty string, is reported with the whole response
								// body.
								gatherInfoReceiver.onGatherInfoFailure("网络请求返回Code = 3"
										+ ",Msg = " + netResult.getResultMsg());
							}
						} else {
							gatherInfoReceiver.onGatherInfoFailure("网络请求返回Code = "
									+ netResult.getResultCode() + ",Msg = "
									+ netResult.getResultMsg());
						}
					}
				} catch (Exception e) {
					// This catch covers building the JSON, looking up the URL and parsing the
					// response; e.getMessage() may be null and is passed on unchanged.
					YXLogUtils.e(TAG, "[postYXGatherInfo] 采集设备数据信息发生错误：" + e);
					gatherInfoReceiver.onGatherInfoFailure(e.getMessage());
				}
			}
		}.start();
	}

	/**
	 * Sends a push switch value as a URL-encoded form on a background thread and reports through
	 * switchResult, using the same success rule as postYXGatherInfo.
	 */
	public static void postSwitch(final Context context, final String appCode,
			final String deviceToken, final String pushSwitch,
			final GalveDorSwitchResult switchResult) {
		new Thread() {
			@Override
			public void run() {
				// encodeParam encodes each value, so an appCode of "a b" is sent as a+b, and a
				// null value is sent as the text null.
				try {
					// deviceType 固定为 1
					String sb = "appCode=" + encodeParam(appCode) + "&deviceType="
							+ "1" + "&deviceToken=" + encodeParam(deviceToken)
							+ "&pushSwitch=" + encodeParam(pushSwitch);

					String url = YXUrlUtils.getYXSwitchUrl();
					// Tag 1 selects the application/x-www-form-urlencoded content type.
					YXNetResult netResult = doPost(context, url, sb, 1);
					if (null == netResult) {
						YXLogUtils.e(TAG, "[postSwitch] 网络请求没有返回结果");
						switchResult.onSwitchFailure("网络请求没有返回结果");
					} else {
						if (0 == netResult.getResultCode()) {
							JSONObject jsonSwitch = new JSONObject(
									netResult.getResultMsg());
							String result = jsonSwitch.optString("result");
							YXLogUtils.i(TAG, "[postSwitch] 开关返回结果：" + result);
							if ("success".equals(result)) {
								switchResult.onSwitchSuccess(result);
							} else {
								switchResult.onSwitchFailure("网络请求返回Code = 3"
										+ ",Msg = " + netResult.getResultMsg());
							}
						} else {
							switchResult.onSwitchFailure("网络请求返回Code = "
									+ netResult.getResultCode() + ",Msg = "
									+ netResult.getResultMsg());
						}
					}
				} catch (Exception e) {
					YXLogUtils.e(TAG, "[postSwitch] 开关发生错误：" + e);
					switchResult.onSwitchFailure(e.getMessage());
				}
			}
		}.start();
	}

	private static YXNetResult getNetResult(int resultCode, String resultMsg) {
		return new YXNetResult(resultCode, resultMsg);
	}

	/**
	 * A null input returns the text null, so the server receives key=null rather than an empty
	 * value. Java requires UTF-8 to be supported, so the fallback that returns the raw value is
	 * not expected to run.
	 */
	private static String encodeParam(String value) {
		if (null == value) {
			return "null";
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	/**
	 * 发送 POST 请求
	 *
	 * @param context
	 * @param url
	 * @param param
	 * @param tag
	 *            0:json 1:普通
	 * @return
	 */
	private static YXNetResult doPost(Context context, String url,
			String param, int tag) {
		// Every path below either assigns result or returns early, so callers get a YXNetResult
		// rather than null.
		YXNetResult result = null;
		// An empty url or body gives code 1 without opening a connection.
		if (TextUtils.isEmpty(url)) {
			YXLogUtils.w(TAG, "[doPost] 连接 url 为空");
			return getNetResult(1, "连接 url 为空");
		}
		if (TextUtils.isEmpty(param)) {
			YXLogUtils.w(TAG, "[doPost] 上传信息内容为空");
			return getNetResult(1, "上传信息内容为空");
		}
		YXLogUtils.i(TAG, "[doPost] 连接 url = " + url + ", param = " + param);

		StringBuilder sb = new StringBuilder();
		PrintWriter out = null;
		BufferedReader in = null;
		HttpURLConnection httpURLConnection = null;
		URL requestUrl = null;
		try {
			requestUrl = new URL(url);
			YXLogUtils.i(TAG, "[doPost] 尝试 HTTP 连接");
			httpURLConnection = getHttpURLConnection(requestUrl, tag);
			if (null == httpURLConnection) {
				YXLogUtils.d(TAG, "[doPost] 无法创建 HttpURLConnection 连接");
				return getNetResult(2, "无法创建 HttpURLConnection 连接");
			}

			// param is already non-empty here; a body of only whitespace is not written, so the
			// request goes out with no body.
			if (!param.trim().equals("")) {
				// 获取URLConnection对象对应的输出流
				out = new PrintWriter(httpURLConnection.getOutputStream());
				// 发送请求参数
				out.print(param);
				// 进行输出流的缓冲
				out.flush();
			}

			// 通过BufferedReader输入流来读取Url的响应
			in = new BufferedReader(new InputStreamReader(
					httpURLConnection.getInputStream()));
			// Response lines are joined without their line breaks.
			String line;
			while ((line = in.readLine()) != null) {
				sb.append(line);
			}
			YXLogUtils.d(TAG, "[doPost] 尝试 HTTP 返回Code："
					+ httpURLConnection.getResponseCode());
			YXLogUtils.d(TAG, "[doPost] 尝试 HTTP 返回Message："
					+ httpURLConnection.getResponseMessage());

			// For statuses of 400 and above, getInputStream throws before this point, so those
			// responses reach the catch as code 4. This branch only sees other statuses that still
			// have a stream, such as 201, which is reported as code 2 with text like 201_Created.
			if (HttpURLConnection.HTTP_OK == httpURLConnection
					.getResponseCode()) {
				result = getNetResult(0, sb.toString());
			} else {
				result = getNetResult(
						2,
						httpURLConnection.getResponseCode() + "_"
								+ httpURLConnection.getResponseMessage());
			}
		} catch (Exception e) {
			YXLogUtils.e(TAG, "[doPost] 尝试网络连接发生错误：" + e);
			// Malformed URLs, timeouts and HTTP error statuses all become code 4, carrying the
			// exception text.
			result = getNetResult(4, e.toString());
		} finally {
			// Only the reader and writer are closed; the connection is not disconnected, so
			// HttpURLConnection may keep it for reuse.
			try {
				if (out != null) {
					out.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException ex) {
				YXLogUtils.e(TAG, "[doPost] 关闭网络发生错误：" + ex);
			}
		}

		return result;
	}

	private static HttpURLConnection getHttpURLConnection(URL url, int tag)
			throws IOException {
		HttpURLConnection httpURLConnection = (HttpURLConnection) url
				.openConnection();
		// 设置输出流,输入流
		httpURLConnection.setDoOutput(true);
		httpURLConnection.setDoInput(true);
		// A chunk length of 0 lets the platform pick a default chunk size, so the body streams
		// without a Content-Length header.
		httpURLConnection.setChunkedStreamingMode(0);
		// 设置请求方式
		httpURLConnection.setRequestMethod("POST"); // 设置以POST方式
		// 设置Header
		httpURLConnection.setRequestProperty("connection", "Keep-Alive");
		httpURLConnection.setRequestProperty("Accept", "*/*");
		httpURLConnection.setRequestProperty("Accept-Charset", "utf-8");
		// Tag 1 means form data; any other tag, 0 included, is sent as JSON.
		if (tag == 1) {
			httpURLConnection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
		} else {
			httpURLConnection.setRequestProperty("Content-Type",
					"application/json");
		}
		httpURLConnection.setUseCaches(false);

		// Both timeouts are 5000 ms. Going past either throws a SocketTimeoutException, which
		// doPost turns into code 4.
		httpURLConnection.setReadTimeout(5000);
		httpURLConnection.setConnectTimeout(5000);
		return httpURLConnection;
	}

	public static void postYXUserInfoGather(final Context context,
			final String custNo, final String appCode,
			final String deviceType, final int devicePushType,
			final String devicePushToken, final String youMengToken,
			final GalveDorUserInfoGatherReceiver receiver) {
		// A null receiver makes the whole call do nothing. A missing context, custNo or
		// devicePushToken is reported on the calling thread as failure code 3.
		if (null != receiver) {
			if (null == context || TextUtils.isEmpty(custNo) || TextUtils.isEmpty(devicePushToken)) {
				YXLogUtils.e(TAG, "[postYXUserInfoGather] 用户信息采集发生错误：custNo = " + custNo + "devicePushToken = " + devicePushToken);
				receiver.onUserInfoGatherFailure(3);
				return;
			}
			YXLogUtils.i(TAG, "[postYXUserInfoGather] 用户信息采集");
			new Thread() {
				@Override
				public void run() {
					// devicePushType is appended as a decimal number without encoding; the other
					// values go through encodeParam, so null ones appear as the text null.
					String param = new StringBuilder().append("custNo=").append(encodeParam(custNo)).append("&appCode=").append(encodeParam(appCode))
							.append("&deviceType=").append(encodeParam(deviceType)).append("&devicePushType=").append(devicePushType)
							.append("&devicePushToken=").append(encodeParam(devicePushToken)).append("&youMengToken=").append(encodeParam(youMengToken)).toString();
					try {
						String url = YXUrlUtils.getYXUserInfoGatherUrl();
						YXNetResult netResult = doPost(context, url, param, 1);
						if (null == netResult) {// 用户信息采集失败
							YXLogUtils.i(TAG, "[postYXUserInfoGather] 用户信息采集失败");
						} else {
							// Here the server's JSON code field decides: 0 is success and any
							// other value is passed to the receiver. Because optInt returns 0 for
							// a missing field, a response without code also counts as success.
							if (0 == netResult.getResultCode()) {
								JSONObject jsonObject = new JSONObject(netResult.getResultMsg());
								int returnCode = jsonObject.optInt("code");
								if (0 == returnCode) {
									receiver.onUserInfoGatherSuccess();
									YXLogUtils.i(TAG, "[postYXUserInfoGather] 用户信息采集成功");
								} else {
									receiver.onUserInfoGatherFailure(returnCode);
									YXLogUtils.i(TAG, "[postYXUserInfoGather] 用户信息采集失败");
								}
							} else {
								// doPost's transport codes 1, 2 or 4 are passed on as they are, so
								// they share one number space with server codes and with the 3
								// used for bad input.
								receiver.onUserInfoGatherFailure(netResult.getResultCode());
							}
						}
					} catch (Exception e) {
						// Any exception, mainly a response body that is not JSON, is reported as
						// code 1.
						receiver.onUserInfoGatherFailure(1);
						YXLogUtils.e(TAG, "[postYXUserInfoGather] 用户信息采集发生错误：" + e);
					}
				}
			}.start();
		}
	}
}
