/*
 * Consumes a one-shot startup value saved in shared storage and sends the given activity to the
 * page it names. The listed store type codes go to the StartupStrategy registered under that code,
 * while any other code goes to the page router by its scheme URL. The stored value is removed in
 * either case.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.model;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.base.entrance.pattern.base.AutoRegisterStartupStrategy;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.AppStartupValue;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class MainController {
    public static final String SCHEME_URL_KEY = "LSY_SCHEME_URL_KEY";

    private SuningLsyBaseActivity mActivity;

    public MainController(SuningLsyBaseActivity activity) {
        mActivity = activity;
    }

    public void onAppStartupValues() {
        // Reads the value saved under APP_STARTUP_VALUE; when none is stored the method does
        // nothing.
        AppStartupValue appStartupValue = (AppStartupValue) SuningSP.getInstance().getObject(
                "APP_STARTUP_VALUE");
        if(GeneralUtils.isNotNull(appStartupValue)) {
            String snstoreTypeCode = appStartupValue.getSnstoreTypeCode();
            // These type codes are handled by a registered startup strategy; others go through the router
            if (TextUtils.equals("4016", snstoreTypeCode)
                    || TextUtils.equals("lsyh5", snstoreTypeCode)
                    || TextUtils.equals("1024", snstoreTypeCode)) {
                try {
                    if (GeneralUtils.isNotNullOrZeroLenght(snstoreTypeCode)) {
                        AutoRegisterStartupStrategy.getStartupStrategy(snstoreTypeCode).doStartup(mActivity, appStartupValue);
                    }
                } catch (Exception e) {
                    // If no strategy is registered for the code, getStartupStrategy throws, and
                    // the exception is only printed here.
                    e.printStackTrace();
                }
            }else{
                PageRouterParse.getInstance().gotoDestPage(mActivity, appStartupValue.getSchemeUrl());
            }
            // Removed after either branch, even after a caught failure, so the next call finds
            // nothing unless a new value is stored.
            SuningSP.getInstance().removeSP("APP_STARTUP_VALUE");
        }
    }
}
