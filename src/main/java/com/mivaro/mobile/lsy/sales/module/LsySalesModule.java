/*
 * Registers the sales module as an IBusinessModule service through AutoService and identifies it
 * by the id SALES. On creation it adds its router behavior, and it returns null for both UOM beans
 * and task return keys.
 */
package com.mivaro.mobile.lsy.sales.module;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;

import java.util.HashMap;

@AutoService(IBusinessModule.class)
public class LsySalesModule extends BaseModule {

    public static final String MODULE_ID_SALES = "SALES";

    @Override
    public void onCreate() {
        addRouterBehavior(new LsySalesRouterBehavior());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        return null;
    }

    @Override
    public String getModuleId() {
        return MODULE_ID_SALES;
    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        return null;
    }

}
