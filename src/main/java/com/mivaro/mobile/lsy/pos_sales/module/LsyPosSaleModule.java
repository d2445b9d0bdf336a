/*
 * Registers the point-of-sale module with AutoService as an IBusinessModule. onCreate installs
 * LsyPosSaleRouterBehavior, so router codes can reach this module's screens.
 */
package com.mivaro.mobile.lsy.pos_sales.module;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;

import java.util.HashMap;

@AutoService(IBusinessModule.class)
public class LsyPosSaleModule extends BaseModule {

    public final static String MODULE_ID_POS_SALE = "POSSALE";

    public LsyPosSaleModule() {
    }

    @Override
    public void onCreate() {
        addRouterBehavior(new LsyPosSaleRouterBehavior());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public String getModuleId() {
        return "POSSALES";
    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        // Returns null rather than an empty map for both of these lookups.
        return null;
    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        return null;
    }
}
