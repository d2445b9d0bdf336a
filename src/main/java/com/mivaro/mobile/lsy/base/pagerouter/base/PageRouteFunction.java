/*
 * Holds every argument of a BasePageRouter.buildRoute call so the route can be built later as an
 * RxJava Function step.
 */
package com.mivaro.mobile.lsy.base.pagerouter.base;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.functions.Function;

public final class PageRouteFunction implements Function {

	public final Context context;

	public final PageCode.PageType pageType;

	public final String adTypeCode;

	public final String url;

	public final Bundle bundle;

	public final StringBuilder builder;

	public final String extra;

	public PageRouteFunction(Context context, PageCode.PageType pageType, String adTypeCode, String url, Bundle bundle, StringBuilder builder, String extra) {
		this.context = context;
		this.pageType = pageType;
		this.adTypeCode = adTypeCode;
		this.url = url;
		this.bundle = bundle;
		this.builder = builder;
		this.extra = extra;
	}

	@Override
	public final Object apply(Object o) throws Exception {
		// The stream value is cast to Integer and passed as the last argument; any other type
		// throws ClassCastException before buildRoute runs.
		return BasePageRouter.buildRoute(context, pageType, adTypeCode, url, bundle, builder, extra, (Integer)o);
	}
}
