/*
 * Startup strategy registered under type code 4016 that opens the page named by the startup
 * value's scheme URL through the page router.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.pattern;

import android.content.Context;

import com.mivaro.mobile.goldshopkeeper.base.entrance.pattern.base.AutoRegisterStartupStrategy;
import com.mivaro.mobile.lsy.base.bean.AppStartupValue;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;

public class GosLingTongStartupStrategy implements StartupStrategy {
    @Override
    public void doStartup(Context mActivity, AppStartupValue appStartupValue) {
        PageRouterParse.getInstance().gotoDestPage(mActivity, appStartupValue.getSchemeUrl());
    }

    @Override
    public void register() {
        // The package scan calls this once on a fresh instance, and that instance is what the map
        // returns.
        AutoRegisterStartupStrategy.registerStartupStrategy("4016", this);
    }
}
