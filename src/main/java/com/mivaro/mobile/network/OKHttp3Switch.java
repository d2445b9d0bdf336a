/*
 * Fetches and reads a remote switch that decides whether OkHttp3 is used. queryOK3Enabled requests
 * the "android_okhttp3" config only when nothing is cached, and its result handler stores the
 * returned JSON object's text under "okhttp3_switch_value". queryOK3EnabledLocal parses that
 * cached text later, without network access. Until a fetch has stored a value, the local check
 * reports enabled.
 */
package com.mivaro.mobile.network;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.service.switchs.task.SwitchConfigTask;
import com.mivaro.service.ebuy.service.switchs.util.SwitchConfigManager;
import com.mivaro.service.ebuy.utils.FunctionUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Description :
 * </p>
 * OKHttp3 开关校验
 */
public class OKHttp3Switch {

    private static final String logTag = "OKHttp3Switch";

    public static void queryOK3Enabled(Context context) {
        SuningLog.d(logTag, "queryOK3Enable begin");
        final SwitchConfigManager configManager = SwitchConfigManager.getInstance(context);
        String oldSwitchValue = configManager.getSwitchValue("okhttp3_switch_value", "");
        // Once any value has been cached, no further request is made, so this method never
        // refreshes the stored config.
        if (TextUtils.isEmpty(oldSwitchValue)) {
            SwitchConfigTask task = new SwitchConfigTask("android_okhttp3");
            task.setLoadingType(0);
            task.setOnResultListener(new SuningNetTask.OnResultListener() {
                @Override
                public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                    if (result.isSuccess()) {
                        Object data = result.getData();
                        // Data that is not a JSON object is not stored, which leaves the cache
                        // empty so a later call asks again.
                        if (data == null || !(data instanceof JSONObject)) {
                            return;
                        }
                        configManager.putString("okhttp3_switch_value", data.toString());
                        configManager.saveSwitchConfigPreference();
                        SuningLog.d(logTag, "queryOK3 [Network] : " + data.toString());
                    }
                }
            });
            task.execute();
        }
    }

    public static boolean queryOK3EnabledLocal(Context context) {
        String mSwitchValue = SwitchConfigManager.getInstance(context).getSwitchValue("okhttp3_switch_value", "");
        if (TextUtils.isEmpty(mSwitchValue)) {
            // No cached config yet means enabled by default.
            return true;
        }
        try {
            JSONObject switchConfig = new JSONObject(mSwitchValue);
            SuningLog.d(logTag, "queryOK3 [Local] : " + switchConfig);
            boolean isEnable = false;
            if (switchConfig.optInt("enable", 0) == 1) {
                isEnable = true;
            }
            boolean channelMatch = false;
            String appChannelID = switchConfig.optString("appChannelID", "");
            // Without a channel list, the enable flag alone decides.
            if (TextUtils.isEmpty(appChannelID)) {
                SuningLog.d(logTag, "setOK3Enable : " + isEnable);
                return isEnable;
            } else {
                // Channel IDs are split on commas and compared exactly with no trimming; e.g.
                // enable 1 with appChannelID "1001,1002" gives true for channel "1002" and false
                // for "1003".
                String channelIDList[] = appChannelID.split(",");
                String currentChannelID = FunctionUtils.getChannelId(context);
                SuningLog.d(logTag, "queryOK3 [channelID] : " + currentChannelID);
                for (String channleID : channelIDList) {
                    if (channleID.equals(currentChannelID)) {
                        channelMatch = true;
                        break;
                    }
                }
            }
            boolean mOKHttp3Enable = isEnable && channelMatch;
            SuningLog.d(logTag, "setOK3EnableWithChnnel : " + mOKHttp3Enable);
            return mOKHttp3Enable;
        } catch (JSONException e) {
            SuningLog.e(logTag, e);
            // Unparseable cached text disables OkHttp3, unlike the empty case, which enables it.
            return false;
        }
    }
}
