/*
 * Declares the home business module. @AutoService registers it as an IBusinessModule provider, and
 * it reports the id "LSY_MALL_HOME" and exposes the static statistics and UOM maps. It attaches a
 * HomeRouterDispatcher in onCreate.
 */
package com.mivaro.mobile.home.mod;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.home.statistics.LsyHomeStatisticsConfig;
import com.mivaro.mobile.home.statistics.LsyHomeUOMConfig;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;

import java.util.HashMap;

@AutoService(IBusinessModule.class)
public class LsyHomeModule extends BaseModule {
    @Override
    public String getModuleId() {
        return "LSY_MALL_HOME";
    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        // Returns the shared static map itself, so changes made through it affect every caller.
        return LsyHomeStatisticsConfig.taskReturnKey;
    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        return LsyHomeUOMConfig.umoBeans;
    }

    @Override
    public void onCreate() {
        addRouterBehavior(new HomeRouterDispatcher());
    }

    @Override
    public void onDestroy() {

    }
}
