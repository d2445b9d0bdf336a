/*
 * Registers the user module: AutoService lists it as an IBusinessModule implementation, and it
 * reports the id "USER". It exposes the shared statistics-key and UOM maps and installs its router
 * behavior when created.
 */
package com.mivaro.mobile.user.config;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;

import java.util.HashMap;

@AutoService(IBusinessModule.class)
public class LsyUserModule extends BaseModule {

    @Override
    public String getModuleId() {
        return "USER";
    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        return UserStatisticsConfig.taskReturnKey;
    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        return UserUOMConfig.umoBeans;
    }

    @Override
    public void onCreate() {
        addRouterBehavior(new LsyUserRouterBehavior());
    }

    @Override
    public void onDestroy() {

    }
}
