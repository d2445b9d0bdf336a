/*
 * Listens for app-wide events between init and destroy, and wipes the stored login data from
 * SuningSP when a logout event arrives. It also handles network results: a successful task 1002
 * stores the returned phone number under "mobile". init must run before any events arrive, and
 * destroy must run to stop them.
 */
package com.mivaro.mobile.goldshopkeeper.common.module;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;

/**
 * 管理session的清理及登陆成功后基础数据的获取
 */
public class SessionCleaner implements SuningNetTask.OnResultListener, ModuleLifecycle, EventBusSubscriber {

    private Context context;


    @Override
    public void init(Context context) {
        this.context = context;
        // Registering with the application is what makes the onSuningEvent methods below get
        // called. Without the unregister in destroy, this object keeps receiving events.
        SuningApplication.getInstance().registerEvent(this);
    }


    @Override
    public void destroy(Context context) {
        SuningApplication.getInstance().unregisterEvent(this);
    }


    @Override
    public void onSuningEvent(UserEvent event) {
        // Only logout events lead to clearing. Login and any other event type leave the stored
        // data untouched.
        if (event.getEventType() != UserEvent.TYPE_LOGIN && event.getEventType() == UserEvent.TYPE_LOGOUT) {
            // 清除登录信息
            clearLoginData();

        }
    }

    /**
     * Removes each login-related preference key, including the three LoginPreferences account and
     * token keys, and also calls LoginPreferences.clearLoginInfo. Because it is public, it can
     * also be called directly outside the logout event.
     */
    public void clearLoginData() {
        SuningSP.getInstance().removeSP("logonCustnum");
        SuningSP.getInstance().removeSP("mainFlag");
        SuningSP.getInstance().removeSP("roleCode");
        SuningSP.getInstance().removeSP("delivery_address");
        SuningSP.getInstance().removeSP("custNo");
        SuningSP.getInstance().removeSP("store_info");
        SuningSP.getInstance().removeSP("audit_status");
        SuningSP.getInstance().removeSP("mainChannal");
        SuningSP.getInstance().removeSP("mobile");
        SuningSP.getInstance().removeSP("companyName");
        SuningSP.getInstance().removeSP(LoginPreferences.mainAccount);
        SuningSP.getInstance().removeSP(LoginPreferences.subAccount);
        SuningSP.getInstance().removeSP(LoginPreferences.loginToken);
        LoginPreferences.clearLoginInfo();
        SuningSP.getInstance().removeSP("sn_custom_num");
    }

    @Override
    public void onSuningEvent(ExitAppEvent event) {

    }

    /**
     * 处理网络请求结果：任务1002成功时保存返回的手机号
     */
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A null task or result is ignored. For task 1002, only a successful result with non-null
        // data is stored, and that data must be a String or the cast throws ClassCastException.
        if (task != null && result != null) {
            if (task.getId() == 1002) {
                if (result.isSuccess() && result.getData() != null) {
                    String phone = (String) result.getData();
                    SuningSP.getInstance().putPreferencesVal("mobile", phone);

                }
            } else if (task.getId() == 1003) {
                if (result.isSuccess() && result.getData() != null) {
                }
            }
        }
    }
}
