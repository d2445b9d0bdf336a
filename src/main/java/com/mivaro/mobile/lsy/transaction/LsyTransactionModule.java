/*
 * Registers the transaction module with the app's module system. AutoService lists it as an
 * IBusinessModule implementation, so it can be found at runtime. The module exposes the statistics
 * and UOM tables from its config classes, adds its router behavior when it is created, and
 * identifies itself with the LSY_TRANSACTION id.
 */
package com.mivaro.mobile.lsy.transaction;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;
import com.mivaro.mobile.lsy.transaction.config.LsyTransactionStatisticsConfig;
import com.mivaro.mobile.lsy.transaction.config.LsyTransactionUOMConfig;
import com.mivaro.mobile.lsy.transaction.module.LsyTransactionRouterBehavior;

import java.util.HashMap;

@AutoService(IBusinessModule.class)
public class LsyTransactionModule extends BaseModule {
    public static final String MODULE_ID_TRANSACTION = "LSY_TRANSACTION";

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        return LsyTransactionStatisticsConfig.taskReturnKey;
    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        return LsyTransactionUOMConfig.umoBeans;
    }


    @Override
    public void onCreate() {
        // The router behavior is registered here, so the routes it handles become available only
        // after the module's onCreate has run.
        addRouterBehavior(new LsyTransactionRouterBehavior());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public String getModuleId() {
        return MODULE_ID_TRANSACTION;
    }
}
