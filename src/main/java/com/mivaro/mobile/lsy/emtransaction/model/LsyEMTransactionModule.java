/*
 * Registers the cart feature as a business module: @AutoService publishes it as an IBusinessModule
 * service, and onCreate installs the router that maps cart page codes to the cart screen.
 */
package com.mivaro.mobile.lsy.emtransaction.model;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;

import java.util.HashMap;

@AutoService({IBusinessModule.class})
public class LsyEMTransactionModule extends BaseModule {
    public static final String MODULE_ID_EM_TRANSACTION = "EM_TRANSACTION";
    @Override
    public void onCreate() {
        addRouterBehavior(new ShopCartRouterBehavior());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public String getModuleId() {
        return MODULE_ID_EM_TRANSACTION;
    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        // No unit beans or task return keys are supplied, and both getters return null rather than
        // empty maps, so callers must check for null.
        return null;
    }

    @Override
    public HashMap<String,String> getTaskReturnKey() {
        return null;
    }
}
