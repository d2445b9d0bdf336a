/*
 * Holds two URL prefixes, one https and one http, each ending in '?' before a query string.
 */
package com.mivaro.payment.config;

public class ShareConstant {
	private ShareConstant() {
	}
	public static final String PERIOD_FREE_SQRCODE_URL = "https://qrcode.example/project/fourpage/normal?";
	public static final String PERIOD_FREE_SQRCODE_URL_PRE = "http://qrcode-pre.example/project/fourpage/normal?";
}
