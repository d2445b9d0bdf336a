/*
 * Base PageRouterListener whose two route overloads are both empty, so a subclass overrides the
 * one it uses and calls to the other are ignored.
 */
package com.mivaro.mobile.goldshopkeeper.base.modulepageroute;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.module.PageRouterListener;

public abstract class AbsPagerRouter implements PageRouterListener {
	@Override
	public void route(Context context, String pageType, Bundle data, int requestCode) {

	}

	@Override
	public void route(Context context, String moduleName, String pageName, Bundle data, int requestCode) {

	}
}
