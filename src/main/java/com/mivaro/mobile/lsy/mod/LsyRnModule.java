/*
 * Declares module LSY_RN_MODULE, whose only setup step is adding a CouponRouter behavior in
 * onCreate; both lookup maps are returned as null.
 */
package com.mivaro.mobile.lsy.mod;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;

import java.util.HashMap;

/**
 * AutoService publishes this class as an IBusinessModule service so ServiceLoader can find it.
 */
@AutoService(IBusinessModule.class)
public class LsyRnModule extends BaseModule {
    @Override
    public void onCreate() {
        addRouterBehavior(new CouponRouter());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public String getModuleId() {
        return "LSY_RN_MODULE";
    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        return null;
    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        return null;
    }
}
