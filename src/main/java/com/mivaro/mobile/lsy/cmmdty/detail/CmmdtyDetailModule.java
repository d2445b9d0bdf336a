/*
 * Registers the commodity-detail business module. It reports the module id CYDL, adds its router
 * behavior when created, and returns statistics keys and UOM beans from the module's config
 * classes; onDestroy does nothing.
 */
package com.mivaro.mobile.lsy.cmmdty.detail;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStatisticsConfig;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlUOMConfig;
import com.mivaro.mobile.lsy.cmmdty.detail.module.LsyCmmdtyDetailRouterBehavior;

import java.util.HashMap;

/**
 * Declared as an IBusinessModule service provider, so service loading can find it without explicit
 * registration.
 */
@AutoService(IBusinessModule.class)
public class CmmdtyDetailModule extends BaseModule {
    @Override
    public String getModuleId() {
        return "CYDL";
    }

    @Override
    public void onCreate() {
        addRouterBehavior(new LsyCmmdtyDetailRouterBehavior());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        return CydlStatisticsConfig.taskReturnKey;
    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        return CydlUOMConfig.umoBeans;
    }
}
