/*
 * Deprecated concrete PageRouter that adds nothing beyond its context constructor.
 */
package com.mivaro.mobile.goldshopkeeper.base.pageroute;

import android.content.Context;

/***
 * 默认事件响应路由类
 */
@Deprecated
public class DefaultPageRouter extends PageRouter {

	public DefaultPageRouter(Context context) {
		super(context);
	}
}
