/*
 * Sends the app to fixed pages by handing a page code to the shared PageRouterUtils singleton.
 * Each route method makes the same call: a leading 0, its own page code and an empty trailing
 * string. openHomeUrl instead passes a URL to the router's home-button forward.
 */
package com.mivaro.mobile;

import android.content.Context;

import com.mivaro.service.ebuy.utils.routerUtil.PageRouterUtils;

public class PageNavigator {

	private Context context;
	private boolean flag;

	public PageNavigator(Context context) {
		this(context, false);
	}

	public PageNavigator(Context context, boolean flag) {
		this.context = context;
		this.flag = flag;
	}
	
	public void routeToHome() {
		PageRouterUtils.getInstance().route(0, "1001", "");
	}

	public void routeToMessageCenter() {
		PageRouterUtils.getInstance().route(0, "1008", "");
	}

	public void routeToCategory() {
		PageRouterUtils.getInstance().route(0, "1004", "");
	}

	public void routeToCart() {
		PageRouterUtils.getInstance().route(0, "1024", "");
	}

	public void routeToSearch() {
		PageRouterUtils.getInstance().route(0, "1022", "");
	}

	public void routeToMyEbuy() {
		PageRouterUtils.getInstance().route(0, "1025", "");
	}

	public void openHomeUrl(String url) {
		PageRouterUtils.getInstance().homeBtnForward(url);
	}
	
	public static String pageFrontKey = "key_page_front";

}
