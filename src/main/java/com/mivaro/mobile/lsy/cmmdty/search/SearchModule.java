/*
 * Registers the search feature as an IBusinessModule through AutoService, so the module loader can
 * find it without a direct reference. It reports the id "SEARCH", hands over the statistics key
 * map and UOM bean map held by the two config classes, and installs the search router behavior
 * when the module is created.
 */
package com.mivaro.mobile.lsy.cmmdty.search;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.LsySearchStatisticsConfig;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.LsySearchUOMConfig;

import java.util.HashMap;

@AutoService(IBusinessModule.class)
public class SearchModule extends BaseModule {
    public static final String MODULE_ID_LSY_SEARCH = "LSYCMMDTYDETAIL";

    @Override
    public String getModuleId() {
        return "SEARCH";
    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        return LsySearchStatisticsConfig.taskReturnKey;
    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        return LsySearchUOMConfig.umoBeans;
    }

    @Override
    public void onCreate() {
        addRouterBehavior(new LsySearchRouterBehavior());
    }

    @Override
    public void onDestroy() {
    }
}
