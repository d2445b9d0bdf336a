/*
 * Declares the store business module, registered through AutoService as an IBusinessModule and
 * identified as LSYSTORE. On creation it installs the store router behavior. It also exposes the
 * two shared static config maps.
 */
package com.mivaro.mobile.store.config;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;

import java.util.HashMap;

@AutoService(IBusinessModule.class)
public class StoreModule extends BaseModule {
    public static final String MODULE_ID_LSY_SEARCH = "LSYCMMDTYDETAIL";

    @Override
    public String getModuleId() {
        return "LSYSTORE";
    }

    @Override
    public void onCreate() {
        addRouterBehavior(new LsyStoreRouterBehavior());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        // Returns the static map field itself, so entries added by any caller are seen by all.
        return LsySoreStatisticsConfig.taskReturnKey;
    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        return LsyStoreUOMConfig.umoBeans;
    }

}
