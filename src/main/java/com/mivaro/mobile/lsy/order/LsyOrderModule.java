/*
 * Plugs the order code into the base module framework: it reports the id "LSYORDER", hands over
 * the static maps from LsyOrderStatisticsConfig and LsyOrderUOMConfig, and installs its router
 * behavior on creation.
 */
package com.mivaro.mobile.lsy.order;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;
import com.mivaro.mobile.lsy.order.config.LsyOrderStatisticsConfig;
import com.mivaro.mobile.lsy.order.config.LsyOrderUOMConfig;

import java.util.HashMap;

/**
 * AutoService lists this class as an IBusinessModule provider, so ServiceLoader can find it
 * without it being named elsewhere.
 */
@AutoService(IBusinessModule.class)
public class LsyOrderModule extends BaseModule {
    //定义模块id
    @Override
    public String getModuleId() {
        return "LSYORDER";
    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        return LsyOrderStatisticsConfig.taskReturnKey;
    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        return LsyOrderUOMConfig.umoBeans;
    }

    @Override
    public void onCreate() {
        addRouterBehavior(new LsyOrderRouterBehavior());
    }

    @Override
    public void onDestroy() {

    }

}
