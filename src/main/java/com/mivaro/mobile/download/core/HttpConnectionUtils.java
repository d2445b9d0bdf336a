/*
 * Opens the HTTP connections used for downloads through the shared helper, setting an 8-second
 * connect timeout, disabling caches and enabling input, while leaving the read timeout untouched.
 */
package com.mivaro.mobile.download.core;

import com.mivaro.mobile.ebuy.snsdk.statistics.HttpUrlConnectionUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnectionUtils {

	protected static HttpURLConnection createConnection(URL url)
            throws IOException {
		return HttpUrlConnectionUtils.openConnection(url);
	}

	public static HttpURLConnection openConnection(String initUrl) throws IOException {
		HttpURLConnection conn = createConnection(new URL(initUrl));
		conn.setConnectTimeout(8000);
		conn.setUseCaches(false);
		conn.setDoInput(true);

		return conn;
	}
}
