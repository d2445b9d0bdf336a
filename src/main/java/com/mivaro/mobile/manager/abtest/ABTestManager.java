/*
 * Keeps AB experiment results in the app's preferences store and tells subscribers when they are
 * ready. saveResult takes the network result, a JSON array of objects with expId, dstMode and
 * force, and writes each expId's mode plus the whole array and the current version. updateVersion
 * records the version and compares it with the stored one: on a mismatch it clears the stored
 * experiment values, otherwise it leaves them. Every path through saveResult, sendABTestRequest
 * and a non-empty updateVersion ends by posting a sticky ABTestEvent. The getters read keys
 * suffixed with the app version name, dots removed.
 */
package com.mivaro.mobile.manager.abtest;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.util.ApkUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * AB测试管理类
 */
public class ABTestManager {
    /**
     * Single shared manager, created lazily on the first getInstance call.
     */
    private static ABTestManager instance;
    /**
     * Version last passed to updateVersion with non-empty text; saveResult stores it under
     * sp_abtestversion, so a later updateVersion with the same value skips the reset.
     */
    private String version;

    private ABTestManager() {

    }

    /**
     * 通知AB测试完成
     */
    private void postABTestEvent() {
        // The event carries only ID_ABTEST and no data.
        EventBusProvider.postSticky(new ABTestEvent(ABTestEvent.ID_ABTEST));
    }

    /**
     * 保存AB测试结果
     */
    final void saveResult(SuningNetResult result) {
        String expId;
        String dstMode;
        String force;
        if (result.isSuccess()) {
            JSONArray jsonArray = (JSONArray) result.getData();
            if (jsonArray != null) {
                int length = jsonArray.length();
                // An empty array stores nothing, leaves the previous sp_abtestvalues and
                // sp_abtestversion in place, and still reaches the event post below.
                if (length > 0) {
                    for (int i = 0; i < length; i++) {
                        expId = jsonArray.optJSONObject(i).optString("expId");
                        dstMode = jsonArray.optJSONObject(i).optString("dstMode");
                        force = jsonArray.optJSONObject(i).optString("force");
                        // Each experiment is stored under its bare expId, the key
                        // getABTestNoVersion reads.
                        if (!TextUtils.isEmpty(dstMode)) {
                            // 强制时取反
                            if ("1".equals(force)) {
                                // Forcing flips the mode: dstMode "0" with force "1" stores "1",
                                // while any other value, such as "1" or "2", stores "0".
                                dstMode = "0".equals(dstMode) ? "1" : "0";
                            }
                            SuningSP.getInstance().putPreferencesVal(expId, dstMode);
                        } else {
                            // An empty dstMode still writes the key, as an empty string.
                            SuningSP.getInstance().putPreferencesVal(expId, "");
                        }
                    }
                    // The whole array is kept so setDefaultABTest can later find every expId key
                    // to remove.
                    SuningSP.getInstance().putPreferencesVal("sp_abtestvalues", jsonArray.toString());
                    SuningSP.getInstance().putPreferencesVal("sp_abtestversion", version);
                }
            } else {
                // Missing data, as when the response had no data array, is handled like a failed
                // request.
                setDefaultABTest();
            }
        } else {
            setDefaultABTest();
        }
        // Posted on success, failure and empty results alike, so listeners always hear that the
        // test finished.
        postABTestEvent();
    }

    /**
     * 获取实例
     *
     * @return AB测试管理器
     */
    public static ABTestManager getInstance() {
        if (instance == null) {
            instance = new ABTestManager();
        }
        return instance;
    }


    /**
     * 清除存储的AB测试的结果
     *
     * @param context 上下文参数
     */
    public void clearABTest(Context context) {
        // Version name "9.5.2" becomes suffix "952", so the first key removed is "sijiye952".
        String version = ApkUtil.getVersionName(context);
        if (!TextUtils.isEmpty(version)) {
            version = version.replace(".", "");
        }
        SuningSP.getInstance().removeSP("sijiye" + version);
        SuningSP.getInstance().removeSP("commdityAB" + version);
        SuningSP.getInstance().removeSP("goshopAB" + version);
        SuningSP.getInstance().removeSP("shouye" + version);
        SuningSP.getInstance().removeSP("hwgABTest" + version);
        SuningSP.getInstance().removeSP("mpABTest" + version);
        // The stored version is not removed here; clearABVersion does that separately.
        SuningSP.getInstance().removeSP("sp_abtestvalues");
    }


    public void clearABVersion() {
        // With no stored version, the next updateVersion call sees an empty value and takes the
        // reset path.
        SuningSP.getInstance().removeSP("sp_abtestversion");
    }

    /**
     * 获取首页AB测试的结果
     *
     * @param context 上下文参数
     * @return AB测试的结果
     */
    @Deprecated
    public String getABTest(Context context) {
        String version = ApkUtil.getVersionName(context);
        if (!TextUtils.isEmpty(version)) {
            version = version.replace(".", "");
        }
        // Returns "0" when nothing is stored for this version.
        return SuningSP.getInstance().getPreferencesVal("shouye" + version, "0");
    }

    public String getABTestNoVersion(String key, String dflt) {
        return SuningSP.getInstance().getPreferencesVal(key, dflt);
    }

    /**
     * Same suffix rule as the getters above, so key "shouye" with version "9.5.2" reads
     * "shouye952".
     */
    public String getABTestValue(Context context, String key, String dflt) {
        String version = ApkUtil.getVersionName(context);
        if (!TextUtils.isEmpty(version)) {
            version = version.replace(".", "");
        }
        return SuningSP.getInstance().getPreferencesVal(key + version, dflt);
    }

    /**
     * 获取商详AB测试的结果
     *
     * @param context 上下文参数
     * @return AB测试的结果
     */
    @Deprecated
    public String getCommodityABTest(Context context) {
        String version = ApkUtil.getVersionName(context);
        if (!TextUtils.isEmpty(version)) {
            version = version.replace(".", "");
        }
        return SuningSP.getInstance().getPreferencesVal("commdityAB" + version, "0");
    }

    /**
     * 获取逛购AB测试的结果
     *
     * @param context 上下文参数
     * @return AB测试的结果
     */
    @Deprecated
    public String getGoShopABTest(Context context) {
        String version = ApkUtil.getVersionName(context);
        if (!TextUtils.isEmpty(version)) {
            version = version.replace(".", "");
        }
        return SuningSP.getInstance().getPreferencesVal("goshopAB" + version, "0");
    }

    /**
     * 获取环球购AB测试的结果
     *
     * @param context 上下文参数
     * @return AB测试的结果
     */
    @Deprecated
    public String getHWGTest(Context context) {
        String version = ApkUtil.getVersionName(context);
        if (!TextUtils.isEmpty(version)) {
            version = version.replace(".", "");
        }
        return SuningSP.getInstance().getPreferencesVal("hwgABTest" + version, "0");
    }

    /**
     * 获取微菜场AB测试的结果
     *
     * @param context 上下文参数
     * @return AB测试的结果
     */
    @Deprecated
    public String getMPTest(Context context) {
        String version = ApkUtil.getVersionName(context);
        if (!TextUtils.isEmpty(version)) {
            version = version.replace(".", "");
        }
        return SuningSP.getInstance().getPreferencesVal("mpABTest" + version, "0");
    }

    /**
     * 获取拼买AB测试的结果
     *
     * @param context 上下文参数
     * @return AB测试的结果
     */
    @Deprecated
    public String getPinBuyABTest(Context context) {
        String version = ApkUtil.getVersionName(context);
        if (!TextUtils.isEmpty(version)) {
            version = version.replace(".", "");
        }
        // Unlike the other getters, the default here is an empty string rather than "0".
        return SuningSP.getInstance().getPreferencesVal("sijiye" + version, "");
    }


    public void sendABTestRequest(Context context) {
        // Removes the stored experiment values before notifying, so listeners then read the
        // defaults passed to the getters.
        setDefaultABTest();
        postABTestEvent();
    }

    /**
     * Reads the array saved by saveResult and removes each expId key; sp_abtestvalues itself
     * stays. Nothing stored means nothing is removed, and an unparsable array is logged with no
     * removal.
     */
    public void setDefaultABTest() {
        String strJSONArray = SuningSP.getInstance().getPreferencesVal("sp_abtestvalues", "");
        if (!TextUtils.isEmpty(strJSONArray)) {
            try {
                JSONArray jsonArray = new JSONArray(strJSONArray);
                String expId;
                for (int i = 0; i < jsonArray.length(); i++) {
                    expId = jsonArray.optJSONObject(i).optString("expId");
                    SuningSP.getInstance().removeSP(expId);
                }

            } catch (JSONException e) {
                SuningLog.i(e.toString());
            }
        }
    }

    public void updateVersion(Context context, String version) {
        // An empty version does nothing: no version is recorded and no event is posted.
        if (!TextUtils.isEmpty(version)) {
            this.version = version;
            String spVersion = SuningSP.getInstance().getPreferencesVal("sp_abtestversion", "");
            // A missing or different stored version clears old results; a matching one keeps them
            // and only notifies.
            if (TextUtils.isEmpty(spVersion) || !spVersion.equals(version)) {
                sendABTestRequest(context);
            } else {
                postABTestEvent();
            }
        }
    }
}
