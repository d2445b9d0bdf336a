/*
 * register() is where an implementation adds itself to AutoRegisterStartupStrategy's map;
 * doStartup() performs the launch.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.pattern;

import android.content.Context;

import com.mivaro.mobile.lsy.base.bean.AppStartupValue;

public interface StartupStrategy {

    void doStartup(Context mActivity, AppStartupValue appStartupValue);

    void register();

}
