/*
 * Hooks the login module into the app's module lifecycle. It hands the base framework this
 * module's statistics tables and, on creation, initialises the login service singleton with the
 * context captured in the constructor; onDestroy only logs.
 */
package com.mivaro.mobile.lsy.login;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.login.service.LsyLoginService;
import com.mivaro.mobile.lsy.login.statistics.LsyLoginStatisticsConfig;
import com.mivaro.mobile.lsy.login.statistics.LsyLoginUOMConfig;

import java.util.HashMap;

public class LsyLoginModule extends BaseModule {

    /**
     * Held only so onCreate can pass it to the login service; whatever the constructor received,
     * null included, is what init gets.
     */
    private Context ctx;

    public LsyLoginModule(Context context) {
        ctx = context;
    }
    @Override
    public HashMap<String, UOMBean> getUmoBeans() {
        return LsyLoginUOMConfig.umoBeans;
    }

    @Override
    public HashMap<String, String> getTaskReturnKey() {
        return LsyLoginStatisticsConfig.taskReturnKey;
    }

    @Override
    public void onCreate() {
        LsyLoginService.getInstance().init(ctx);
        SuningLog.d("LsyLoginModule", "onCreate(LsyLoginModule.java:33)");
    }
    @Override
    public void onDestroy() {
        SuningLog.d("LsyLoginModule", "onDestroy(LsyLoginModule.java:39)");
    }
}
