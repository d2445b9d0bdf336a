/*
 * Loads the template name itself as HTML text and resolves relative links against basePath, which
 * setBasePath changes for every instance. The JSON data is ignored.
 */
package com.dorsaza.upos.sdk.printer.template;

import android.content.Context;

import org.json.JSONObject;

public class JsPrinterTemplate extends AbsPrinterTemplate {

	private static String basePath = "file:///android_asset/www/";

	public JsPrinterTemplate(Context context) {
		super(context);
	}

	public static void setBasePath(String path) {
		basePath = path;
	}

	@Override
	protected void loadResource(String url, JSONObject data) {
		mWebView.loadDataWithBaseURL(basePath, url, "text/html", "utf-8", null);
	}

}
