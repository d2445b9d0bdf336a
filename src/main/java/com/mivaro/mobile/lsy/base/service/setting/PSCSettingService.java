/*
 * Loads the remote switch list when the application is created, retries a bounded number of times,
 * and stores the list through SettingServiceManager. onApplicationCreate calls requestSwitchList,
 * and the reply comes back to onResult. onResult either saves the list and resets the attempt
 * counter, or requests it again. The other methods read and write single SuningSP preference
 * values, each with its own key and default.
 */
package com.mivaro.mobile.lsy.base.service.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.bean.MSTOUMDetail;
import com.mivaro.mobile.lsy.base.bridge.BridgeLifeCycleListener;
import com.mivaro.mobile.lsy.base.service.setting.model.SwitchVoList;
import com.mivaro.mobile.lsy.base.service.setting.task.SwitchControllerListTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.service.ServeCallback;
import com.mivaro.service.ebuy.SNBaseApplication;

import java.util.List;

import org.json.JSONObject;

public class PSCSettingService implements BridgeLifeCycleListener, SuningNetTask.OnResultListener {
    private static final int REQUEST_SWITCH_RETRY_COUNT = 3;

    /**
     * Counts attempts since the last success; it goes up before each request and is reset to 0
     * once a non-empty list is saved.
     */
    private int requestSwitchCount=0;

    @Override
    public boolean serve(Context context, String actionName, Bundle msg) {
        return false;
    }

    @Override
    public boolean serve(Context context, String actionName, Bundle msg, ServeCallback callback) {
        return false;
    }

    @Override
    public void onApplicationCreate(SNBaseApplication application) {
        requestSwitchList();
    }



    @Override
    public void onApplicationDestroy(SNBaseApplication application) {

    }

    @Override
    public void onApplicationExit(SNBaseApplication application) {

    }

    private void requestSwitchList() {
        requestSwitchCount++;
        SuningNetTask<JSONObject> netTask = new SwitchControllerListTask();
        netTask.setId(SettingServiceConstants.TASK_GET_SWITCH);
        netTask.setOnResultListener(this);
        netTask.execute();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A null task or result ends the cycle without a retry.
        if (task == null || result == null) {
            return;
        }
        switch (task.getId()) {
            case SettingServiceConstants.TASK_GET_SWITCH:
                boolean requestSuccess=false;
                if(result.isSuccess()&&result.getData() instanceof SwitchVoList){
                    SwitchVoList data= (SwitchVoList) result.getData();
                    // A list that GeneralUtils.isNotNullOrZeroSize rejects counts as a failure and
                    // leads to a retry; putSwitchList is not called, so the previously stored
                    // switches stay in place.
                    if(GeneralUtils.isNotNullOrZeroSize(data.getData())){
                        SettingServiceManager.putSwitchList(data.getData());
                        requestSuccess=true;
                        requestSwitchCount=0;
                    }
                }

                // retry a limited number of times until the switch list is loaded
                if(!requestSuccess&&requestSwitchCount<=REQUEST_SWITCH_RETRY_COUNT){
                    // Worked count: the first request makes the counter 1. Failures at 1, 2 and 3
                    // each pass the <= 3 test and retry, and the failure at 4 stops, so at most
                    // four requests go out per cycle.
                    requestSwitchList();
                }
                break;
        }
    }

    public String getAppid(){
        // Returns "1" when no app id has been saved.
        return SuningSP.getInstance().getPreferencesVal("appid","1");
    }
    public void saveAppid(String appid){
        // Null or empty ids are ignored, so the previous value is kept.
        if(!TextUtils.isEmpty(appid)){
            SuningSP.getInstance().putPreferencesVal("appid",appid);
        }

    }
    public boolean getIsShowUpdateDialog(){
        return SuningSP.getInstance().getPreferencesVal("is_show_update_dialog",false);
    }
    public void saveIsShowUpdateDialog(boolean isShowUpdateDialog){
        SuningSP.getInstance().putPreferencesVal("is_show_update_dialog",isShowUpdateDialog);
    }
    public String getGrayUpdateFlag(){
        // Returns "0" until saveGrayUpdateFlag stores a non-empty flag under the same key; that
        // setter ignores empty input.
        return SuningSP.getInstance().getPreferencesVal("grayUpdateFlag ","0");
    }
    public void saveGrayUpdateFlag(String bizModel){
        if(!TextUtils.isEmpty(bizModel)){
            SuningSP.getInstance().putPreferencesVal("grayUpdateFlag ",bizModel);
        }
    }

    public String getDfpToken() {
        return SuningSP.getInstance().getPreferencesVal("dfpToken", "");
    }

    public void setDfpToken(String dfpToken) {
        // Unlike the app id and gray flag setters, this stores the value without an emptiness
        // check.
        SuningSP.getInstance().putPreferencesVal("dfpToken", dfpToken);
    }

    public String getDebugMode() {
        return SuningSP.getInstance().getPreferencesVal("debug_mode", "1");
    }

    public void setDebugMode(String debugMode) {
        SuningSP.getInstance().putPreferencesVal("debug_mode", debugMode);
    }

    public static List<MSTOUMDetail> getOUMData() {
        // Returns the object stored under "OUM_DATA", cast to a list; nothing in this class writes
        // that key.
        return (List<MSTOUMDetail>) SuningSP.getInstance().getPreferencesObj("OUM_DATA");

    }

}
