/*
 * Loads a page from basePath, named by the URL-encoded template name, and passes the JSON as an
 * encoded data query parameter. For example, receipt with {"a":1} becomes basePath +
 * receipt.html?data=%7B%22a%22%3A1%7D.
 */
package com.dorsaza.upos.sdk.printer.template;

import android.content.Context;

import java.net.URLEncoder;

import org.json.JSONObject;

public class NativePrinterTemplate extends AbsPrinterTemplate {

	private static String basePath = "file:///android_asset/templates/";

	public NativePrinterTemplate(Context context) {
		super(context);
	}

	public static void setBasePath(String path) {
		basePath = path;
	}

	@Override
	protected void loadResource(String url, JSONObject data) {
		StringBuilder sb = new StringBuilder();
		if (data != null) {
			sb.append("?data=" + URLEncoder.encode(data.toString()));
		}
		url = basePath + URLEncoder.encode(url) + ".html" + sb;
		String log = "url: " + url;
		mWebView.loadUrl(url);
	}

}
