/*
 * Registers the scan-code module with the module system. @AutoService lists it as an
 * IBusinessModule provider that ServiceLoader can discover, and onCreate installs
 * LsyScanCodeRouterBehavior so its page codes can be routed under module id SCANCODE.
 */
package com.mivaro.mobile.lsy.scanmod;

import com.google.auto.service.AutoService;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;

import java.util.HashMap;

@AutoService(IBusinessModule.class)
public class ScanCodeModule extends BaseModule {

    public static final String MODULE_ID_SCAN_CODE = "SCANCODE";


    @Override
    public void onCreate() {
        //注册页面路由行为
        addRouterBehavior(new LsyScanCodeRouterBehavior());
    }

    @Override
    public String getModuleId() {
        return MODULE_ID_SCAN_CODE;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Returns null, so this module supplies no UOM beans.
     */
    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        return null;
    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        return null;
    }
}
