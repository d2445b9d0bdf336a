/*
 * Registers the order feature as a business module found through the service loader. On creation
 * it sets up the pay service with the application context, then adds the order router behavior. It
 * exposes shared static maps for UOM beans and task return keys.
 */
package com.mivaro.mobile.pscassistant.order.config;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;
import com.mivaro.mobile.pscassistant.order.pay.MSTPayServiceManager;

import java.util.HashMap;

@AutoService(IBusinessModule.class)
public class PosOrderModule extends BaseModule {

    @Override
    public void onCreate() {
        MSTPayServiceManager.init(BridgeFactory.getInstance().getApplicationContext());
        addRouterBehavior(new PosOrderRouterBehavior());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        // Returns the static map itself, so caller changes affect every later call.
        return PosOrderUOMConfig.umoBeans;
    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        return PosOrderStatisticsConfig.taskReturnKey;
    }
}
