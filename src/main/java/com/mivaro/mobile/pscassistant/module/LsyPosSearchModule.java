/*
 * Search business module that AutoService registers as an IBusinessModule implementation, so it
 * can be found through ServiceLoader; on creation it hands page routing to SearchRouterBehavior
 * under the id POSSEARCH.
 */
package com.mivaro.mobile.pscassistant.module;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;

import java.util.HashMap;

/**
 * 商品搜索模块
 *
 */
@AutoService(IBusinessModule.class)
public class LsyPosSearchModule extends BaseModule{
    public static final String MODULE_ID_POS_SEARCH = "POSSEARCH";

    @Override
    public void onCreate() {
        addRouterBehavior(new SearchRouterBehavior());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public String getModuleId() {
        return MODULE_ID_POS_SEARCH;
    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        // Supplies no UOM beans or task return keys; callers get null here, not an empty map.
        return null;
    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        return null;
    }
}
