/*
 * Application-level listener for account state. On create it keeps the context, hands it to
 * YunXinDepend and registers for events; on exit it unregisters. A network result with task id
 * 1002 stores the returned mobile number in shared preferences under "mobile". A SrcUserEvent of
 * type 0 logs into YunXin unless the environment is "sit", and type 1 clears the login. A logout
 * UserEvent runs removeLoginInfo, which deletes the cached account keys, including that "mobile"
 * entry.
 */
package com.mivaro.mobile.goldshopkeeper.common.server;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.manager.GsLoginManager;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;

public class AccountInfoService implements SuningHomeService, EventBusSubscriber, SuningNetTask.OnResultListener {

    private Context context;

    /**
     * 程序入口
     */
    @Override
    public void onApplicationCreate(Context mContext) {
        this.context = mContext;
        YunXinDepend.mContext = mContext;
        // This registration must be matched by the unregister in onApplicationExit, or the service
        // keeps receiving events.
        SuningApplication.getInstance().registerEvent(this);
    }

    @Override
    public void onApplicationDestory(Context mContext) {
    }

    @Override
    public void onApplicationExit(Context mContext) {
        SuningApplication.getInstance().unregisterEvent(this);
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A null task or a null result is ignored.
        if (task == null || result == null) {
            return;
        }

        if (task.getId() == 1002) {
            // Only a successful result with data is stored; the data is cast to String, so data of
            // any other type throws ClassCastException.
            if (result.isSuccess() && result.getData() != null) {
                String mobile = (String) result.getData();
                SuningSP.getInstance().putPreferencesVal("mobile", mobile);
            }
        } else if (task.getId() == 1003) {
            if (result.isSuccess()) {
                result.getData();
            }
        }
    }

    public void onSuningEvent(SrcUserEvent srcUserEvent) {
        // Event types other than 0 and 1 match no case and do nothing.
        switch (srcUserEvent.getEventType()) {
            case 0:
                if (!SuningUrl.ENVIRONMENT.equals("sit")) {
                    YunXinDepend.getInstance().login();
                }
                break;
            case 1:
                GsLoginManager.GSClearLogin();
                break;
        }
    }

    /**
     * Removes the cached account and store keys one by one, and clears the login through
     * GsLoginManager partway through the list.
     */
    public void removeLoginInfo() {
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
        GsLoginManager.GSClearLogin();
        SuningSP.getInstance().removeSP("sn_custom_num");
        SuningSP.getInstance().removeSP("myinfo_name");
        SuningSP.getInstance().removeSP("store_business_type");
        SuningSP.getInstance().removeSP("yglogonAccount");
    }

    public void LogoutRemoveCache() {

    }

    @Override
    public void onSuningEvent(UserEvent userEvent) {
        // Only TYPE_LOGOUT acts; all other user events are ignored.
        switch (userEvent.getEventType()) {
            case UserEvent.TYPE_LOGOUT:
                removeLoginInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuningEvent(ExitAppEvent arg0) {

    }
}
