/*
 * Registers the POS study business module under the id POS_STUDY_MODULE. On creation it adds a
 * PosStudyRouterBehavior, and it reports empty task-return and UOM maps.
 */
package com.mivaro.mobile.study;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;

import java.util.HashMap;

/**
 * AutoService lists this class in the META-INF/services entry for IBusinessModule, so
 * ServiceLoader can find it without any direct reference.
 */
@AutoService(IBusinessModule.class)
public class POSStudyModule extends BaseModule {
    @Override
    public String getModuleId() {
        return "POS_STUDY_MODULE";
    }

    @Override
    public void onCreate() {
        addRouterBehavior(new PosStudyRouterBehavior());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        // A fresh empty map is returned on each call, for both this method and getUmoBeans.
        return new HashMap<>();
    }

    @Override
    public HashMap<String, UOMBean>  getUmoBeans() {
        return new HashMap<>();
    }
}
