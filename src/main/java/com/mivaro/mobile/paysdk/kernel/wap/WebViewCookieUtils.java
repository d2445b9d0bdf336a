/*
 * Moves cookies between the app's Apache HttpClient cookie stores and the WebView's CookieManager,
 * and supplies the device-fingerprint object that pages can call. syncCookie copies one of two
 * stores into CookieManager, using each cookie's own domain or a domain taken from the URL or the
 * configured service URL. setCookie works the other way: it reads CookieManager's cookie string
 * for a URL and adds each name=value pair to one of two other stores. clearCookie turns cookie
 * acceptance off and drops session and expired cookies. The sync and clear methods are static
 * synchronized, so they run one at a time on the class lock.
 */
package com.mivaro.mobile.paysdk.kernel.wap;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import com.mivaro.mobile.sdk.network.NetUtils;

import com.mivaro.fpinterface.DeviceFp;
import com.mivaro.fpinterface.DeviceFpInter;
import com.mivaro.fpinterface.FpTokenCallback;
import com.mivaro.fpinterface.msa.DecodeHandler;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

/**
 * WebView下Cookie操作：同步添加、清除
 */

public class WebViewCookieUtils {

	private static final String TAG = "WebViewUtils";

	/**
	 * 清除Cookie
	 */
	public static synchronized void clearCookie() {
		// CookieSyncManager needs the application Context, so nothing happens without it;
		// acceptance stays off until a later syncCookie turns it back on.
		if(PayKernelApplication.getInstance() ==null){
			return;
		}

		CookieSyncManager cookieSyncManager= CookieSyncManager.createInstance(PayKernelApplication.getInstance());
		cookieSyncManager.sync();
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(false);
		cookieManager.removeExpiredCookie();
		cookieManager.removeSessionCookie();

		cookieSyncManager.sync();
	}

	private static String getDomain(String url) {

		// An empty url falls back to the configured service URL. An IP host is returned as the
		// bare host, and other hosts pass through NetUtils.getDomain.
		String domain = TextUtils.isEmpty(url) ? ConfigNetwork.getInstance().sdkServiceUrl : url;
		domain = NetUtils.obtainHost(domain);
		if (!NetUtils.isIpAddress(domain))
			domain = NetUtils.getDomain(domain);

		return domain;
	}

	/**
	 * 获取供webview注入的设备指纹接口
	 */
	public static DeviceFpInter getWebViewDeviceFpInter(){

		// Returns the shared application instance when one is set.
		if(PayKernelApplication.getEbuyFpInter() != null){
			LogUtils.d(TAG, "addJavascriptInterface　==  token:" + (PayKernelApplication.getEbuyFpInter().getToken() != null));
			return PayKernelApplication.getEbuyFpInter();
		}

		LogUtils.d(TAG, "addJavascriptInterface　==  init DeviceFpInter");
		// A new stub is made on each call, and each of its methods does nothing or returns null.
		return new DeviceFpInter() {

			@Override
			public void init(Context context, String publicKey,
							 DeviceFp.ENV env, String SOId) {
			}

			@Override
			public String getToken() {
				return null;
			}

			@Override
			public void getToken(FpTokenCallback fpTokenCallback) {

			}

			@Override
			public void setToken(FpTokenCallback fpTokenCallback) {
			}

			@Override
			public String collect(String productId, int collectType) {
				return null;
			}

			@Override
			public String getMSAID(DecodeHandler decodeHandler) {
				return null;
			}
		};
	}

	/**
	 * Splits a header such as "sid=abc; lang=en" on ";" into the keys "sid" and "lang", trimmed.
	 * Pieces with no "=", or with "=" first, are skipped. Every cookie gets the configured
	 * COOKIEDOMAIN, and isFaceCookie picks the auth store, otherwise the Ifaa store.
	 */
	public static void setCookie(String url, boolean isFaceCookie){

		String shanTanTksCookie = CookieManager.getInstance().getCookie(url);
		if(!TextUtils.isEmpty(shanTanTksCookie)){
			String[] split = shanTanTksCookie.split(";");

			for(int i = 0; i < split.length; i++){

				String cookie = split[i];
				if(!TextUtils.isEmpty(cookie)){
					BasicClientCookie basicClientCookie;
					int indexOf = cookie.indexOf("=");
					if(indexOf > 0){
						String key = cookie.substring(0, indexOf).trim();
						int length = cookie.length();

						String value = "";
						if(indexOf < length){
							// Only the first "=" splits, so "t=a=b" gives value "a=b", and "k="
							// gives an empty value.
							value = cookie.substring(indexOf + 1, length).trim();
						}
						if(!TextUtils.isEmpty(key)){
							basicClientCookie = new BasicClientCookie(key, value);
							basicClientCookie.setDomain(ConfigNetwork.getInstance().COOKIEDOMAIN);
							if(isFaceCookie){
								PayKernelApplication.getAuthCookieStore().addCookie(basicClientCookie);
							}else{
								LogUtils.d("----", key);
								PayKernelApplication.getIfaaCookieStore().addCookie(basicClientCookie);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 同步cookie
	 * 
	 * @param context
	 */
	public static synchronized void syncCookie(Context context) {
		// A null url means the configured service domain is used, and the general store is copied.
		syncCookie(context, null, false);
	}

	public static synchronized void syncShanTanCookie(Context context){
		// Same as syncCookie, but copies the password cookie store.
		syncCookie(context, null, true);
	}

	/**
	 * 同步cookie
	 * 
	 * @param context
	 */
	public static synchronized void syncCookie(Context context, String url, boolean isShanTanTks) {

		String domain = getDomain(url);
		// host is used only in the log line below.
		String host = TextUtils.isEmpty(url) ? domain : NetUtils.obtainHost(url);
		CookieStore cookieStore ;
		if(isShanTanTks){
			cookieStore = PayKernelApplication.getPwdCookieStore();
		}else{
			cookieStore = PayKernelApplication.getCookies();
		}
		if (cookieStore == null)
			return;
		List<Cookie> cookies = cookieStore.getCookies();

		// Iterates over a snapshot, so the loop does not depend on the store's own list.
		List<Cookie> tPsOld = new ArrayList<Cookie>(cookies);

		CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();

		// 同步（添加）
		cookieManager.setAcceptCookie(true);
		String value = null;
		for (Cookie c : tPsOld) {
			String domains = c.getDomain();
			if (TextUtils.isEmpty(domains))
				domains = domain;
			LogUtils.d(TAG,c.getName()+"_domain="+domains);
			// Skips JSESSIONID and eppsSid (trimmed, case-insensitive), any name containing
			// "-1002", and any value containing "DEL".
			if ("JSESSIONID".equalsIgnoreCase(c.getName().trim()) || "eppsSid".equalsIgnoreCase(c.getName().trim())
					|| c.getName().contains("-1002") || c.getValue().contains("DEL")) {
				continue;
			}
			//api>11时domain中需要包含“.”
			if(Build.VERSION.SDK_INT<=11 && domains.startsWith(".") && domains.length() > 2){
				// For example, ".x.com" becomes "x.com"; domains of two characters or fewer keep
				// their dot.
				domains = domains.substring(1);
			}
			value = c.getName() + "=" + c.getValue();
			// Only name=value is passed, with no expiry, so the WebView stores these as session
			// cookies under the given domain.
			cookieManager.setCookie(domains, value);
		}
		LogUtils.d(TAG,"cookie synced: "+host);
		// Flushes the cookies just set to CookieManager's storage.
		cookieSyncManager.sync();
	}
}
