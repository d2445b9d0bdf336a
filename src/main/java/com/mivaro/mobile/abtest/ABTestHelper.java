/*
 * Fetches A/B test data and caches it in SuningSP. init first fetches the default test programme
 * when none is cached, and otherwise starts the APV check. A successful default fetch leads into
 * fetchAbTest, which requests the APV value; when that value differs from the cached one, the user
 * test programme is requested and stored. One listener handles all three task types, and the
 * requesting flag keeps fetchAbTest from starting a second APV request while one is pending.
 * Lookups read the cached JSON, preferring the user programme over the default one, and each
 * lookup also starts fetchAbTest.
 */
package com.mivaro.mobile.abtest;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.abtest.request.APVTask;
import com.mivaro.mobile.abtest.request.DefaultTestTask;
import com.mivaro.mobile.abtest.request.UserTestTask;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.util.ApkUtil;
import com.mivaro.service.ebuy.SNApplication;

import org.json.JSONObject;

/**
 * AB测试
 */
public class ABTestHelper {
    /**
     * appId, channelId and versionName are static, shared across instances and overwritten by
     * init. initParams fills only the ones that are still empty.
     */
    private static String appId;
    private static String channelId;
    private static String versionName;
    public static final String DEFAULT_APPID = "1";
    public static final String SP_KEY_UPDATE_USER_TEST_PROGRAMME_TIME = "sp_key_update_user_test_programme_time";
    private static ABTestHelper instance;
    private static final String SP_SN_ABTEST_V9_VERSION = "sp_key_ab_test_v9";
    private static final String SP_SN_DEFAULT_TEST_PROGRAME = "sp_key_ab_default_test_programe";
    private static final String SP_KEY_AB_USER_TEST_PROGRAME = "sp_key_ab_user_test_programe";
    /**
     * Keeps fetchAbTest from starting overlapping APV requests. The result listener resets it on
     * each response, and handleApvResult sets it again while a user test is pending.
     */
    private boolean requesting = false;
    private String logTag = "ABTestHelper";
    private Context context;
    /**
     * requesting is cleared before dispatch, so a handler that calls fetchAbTest can start a new
     * round.
     */
    private SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            requesting = false;
            if (task instanceof APVTask) {
                handleApvResult(result);
            } else if (task instanceof UserTestTask) {
                handleUserTestResult(task, result);
            } else if (task instanceof DefaultTestTask) {
                handleDefaultTestResult(result);
            }
        }
    };

    private void initParams() {
        // Falls back to the application context when init has not run. The SNApplication cast
        // below assumes that context is an SNApplication.
        if (context == null) {
            context = Module.getApplication().getApplicationContext();
        }
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(channelId)) {
            channelId = ((SNApplication) context).getDeviceInfoService().channelID;
        }

        if (TextUtils.isEmpty(versionName)) {
            versionName = ApkUtil.getVersionName(context);
        }

        // Uses DEFAULT_APPID when no appId was given.
        if (TextUtils.isEmpty(appId)) {
            appId = DEFAULT_APPID;
        }

    }

    /**
     * Returns at once while a request is outstanding, so repeated lookups do not start parallel
     * APV checks.
     */
    private void fetchAbTest() {
        if (requesting) {
            return;
        }
        requesting = true;
        initParams();
        requestApv();
    }

    private void handleApvResult(SuningNetResult result) {
        // A failed or null APV result changes nothing, so the cached APV and data stay as they
        // were. When the new APV equals a non-empty cached one, the stored programme is kept;
        // otherwise an automatic user test is requested. Example: cached "v1" and server "v1"
        // means no request, while cached "" or "v1" against server "v2" requests the user test. On
        // success the new APV is stored either way.
        if (null != result && result.isSuccess()) {
            final String apv = (String) result.getData();
            final String cacheApv = SuningSP.getInstance().getPreferencesVal(SP_SN_ABTEST_V9_VERSION, "");
            if (!TextUtils.isEmpty(cacheApv) && !TextUtils.isEmpty(cacheApv) && cacheApv.equals(apv)) {
                requesting = false;
            } else {
                requesting = true;
                requestUserTest(false);
            }
            SuningSP.getInstance().putPreferencesVal(SP_SN_ABTEST_V9_VERSION, apv);
        }
    }

    /**
     * 获取单例
     *
     * @return ABTestHelper
     */
    public static ABTestHelper getInstance() {
        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new ABTestHelper();
        }
        return instance;
    }

    private void handleDefaultTestResult(SuningNetResult result) {
        if (null != result) {
            if (result.isSuccess()) {
                // A successful default result is cached only when its data is non-null, and the
                // APV check follows.
                final JSONObject obj = (JSONObject) result.getData();
                if (obj != null) {
                    SuningSP.getInstance().putPreferencesVal(SP_SN_DEFAULT_TEST_PROGRAME, obj.toString());
                }
                fetchAbTest();
            } else {
                // On failure, a String code for which "4".endsWith(code) holds records the current
                // time under the update key instead of retrying. Any other failure retries through
                // fetchAbTest.
                if (null != result.getData() && result.getData() instanceof String) {
                    final String code = (String) result.getData();
                    if ("4".endsWith(code)) {
                        long now = System.currentTimeMillis();
                        SuningSP.getInstance().putPreferencesVal(SP_KEY_UPDATE_USER_TEST_PROGRAMME_TIME, now);
                    } else {
                        fetchAbTest();
                    }
                } else {
                    fetchAbTest();
                }
            }
        }
    }

    private void handleUserTestResult(SuningNetTask task, SuningNetResult result) {
        if (null != result) {
            boolean isForce = false;
            // The tag carries the isForce flag set by requestUserTest. A missing or non-Boolean
            // tag counts as an automatic fetch.
            if (task != null && task.getTag() != null && task.getTag() instanceof Boolean) {
                isForce = (boolean) task.getTag();
            }
            // Forced refreshes leave the update time and the APV alone; only automatic fetches
            // change them.
            if (result.isSuccess()) {
                final JSONObject obj = (JSONObject) result.getData();
                //如果是自动拉取则更新拉取时间
                if (!isForce) {
                    long now = System.currentTimeMillis();
                    SuningSP.getInstance().putPreferencesVal(SP_KEY_UPDATE_USER_TEST_PROGRAMME_TIME, now);
                }
                // The programme is stored for forced fetches too, replacing the previous user
                // data.
                if (obj != null) {
                    SuningSP.getInstance().putPreferencesVal(SP_KEY_AB_USER_TEST_PROGRAME, obj.toString());
                }
            } else {
                //如果是自动拉取则清除apv值
                if (!isForce) {
                    // An empty cached APV never matches in handleApvResult, so the next APV check
                    // requests the user test again.
                    SuningSP.getInstance().putPreferencesVal(SP_SN_ABTEST_V9_VERSION, "");
                }
            }
        }
    }

    private boolean hasDefaultTestCache() {
        // init uses this to decide whether the default programme must be fetched first.
        final String cacheDefaultTest = SuningSP.getInstance().getPreferencesVal(SP_SN_DEFAULT_TEST_PROGRAME, "");
        return !TextUtils.isEmpty(cacheDefaultTest);
    }

    private void requestApv() {
        // Sends only appId and versionName; channel, city and customer number go only to the user
        // test.
        APVTask task = new APVTask();
        task.setParms(appId, versionName);
        task.setOnResultListener(resultListener);
        task.execute();
    }

    private void requestDefaultTest() {
        initParams();
        // Setting requesting makes lookups made during the default fetch skip the APV check. The
        // listener clears it when the result arrives.
        requesting = true;
        SuningNetTask<JSONObject> task = new DefaultTestTask();
        task.setOnResultListener(resultListener);
        ((DefaultTestTask) task).setParms(appId, versionName);
        task.execute();
    }

    private void requestUserTest(boolean isForce) {
        initParams();
        final String cityPDCode;
        final String custNum;
        // Without an SNApplication context, the city and customer number are sent as empty
        // strings.
        if (context instanceof SNApplication) {
            cityPDCode = ((SNApplication) context).getLocationService().getCityPDCode();
            custNum = ((SNApplication) context).getUserService().getCustNum();
        } else {
            cityPDCode = "";
            custNum = "";
        }
        UserTestTask task = new UserTestTask();
        task.setParms(appId, versionName, channelId, cityPDCode, custNum);
        task.setOnResultListener(resultListener);
        // handleUserTestResult reads this tag back to tell forced requests from automatic ones.
        task.setTag(isForce);
        final SuningNetTask<JSONObject> userTask = task;
        userTask.execute();
    }

    /**
     * 清除本地缓存数据，包括本地已缓存的AB测试数据，AB版本
     */
    public void clearCacheData() {
        // Removes all four keys, so the next init fetches the default programme again.
        SuningSP.getInstance().removeSP(SP_KEY_UPDATE_USER_TEST_PROGRAMME_TIME);
        SuningSP.getInstance().removeSP(SP_SN_DEFAULT_TEST_PROGRAME);
        SuningSP.getInstance().removeSP(SP_KEY_AB_USER_TEST_PROGRAME);
        SuningSP.getInstance().removeSP(SP_SN_ABTEST_V9_VERSION);
    }

    public void clearVersion() {
        // Removing only the APV keeps the cached data readable but makes the next APV check
        // request the user test.
        SuningSP.getInstance().removeSP(SP_SN_ABTEST_V9_VERSION);
    }

    /**
     * 根据场景key获取返回的AB数据
     *
     * @param sceneKey 根据场景key获取场景数据
     * @return 各场景代表的key下对应的值
     */
    public String getABTestDataBySceneKey(String sceneKey) {
        return getABTestDataBySceneKey(sceneKey, null);
    }

    /**
     * 获取设备ID
     *
     * @return deviceId
     */
    public String getDeviceId() {
        // Returns "" unless init or initParams has set an SNApplication context.
        if (context instanceof SNApplication) {
            return ((SNApplication) context.getApplicationContext()).getDeviceInfoService().deviceId;
        }
        return "";
    }

    /**
     * 初始化
     *
     * @param context   上下文
     * @param appId     appId
     * @param channelId channelId
     */
    public void init(Context context, String appId, String channelId) throws Exception {
        // channelId may be null; initParams later fills it from the device info service.
        if (context == null || appId == null) {
            throw new Exception("context or appId is null");
        }
        this.context = context.getApplicationContext();
        ABTestHelper.appId = appId;
        ABTestHelper.channelId = channelId;
        versionName = ApkUtil.getVersionName(this.context);

        // Without a cached default programme, the default test runs first and its result starts
        // the APV check. Otherwise the APV check starts at once.
        if (!hasDefaultTestCache()) {
            requestDefaultTest();
        } else {
            fetchAbTest();
        }
    }

    /**
     * 强制刷新AB 数据
     */
    public void refreshUserTestPrograme() {
        // A forced refresh skips the requesting guard and the APV comparison, and its result
        // updates neither the fetch time nor the APV.
        requestUserTest(true);
    }

    /**
     * 根据场景key获取返回的AB数据
     *
     * @param sceneKey 根据场景key获取场景数据
     * @return 各场景代表的key下对应的值
     */
    public String getABTestDataBySceneKey(String sceneKey, String key) {
        final String cacheUserTest = SuningSP.getInstance().getPreferencesVal(SP_KEY_AB_USER_TEST_PROGRAME, "");
        final String cacheDefaultTest = SuningSP.getInstance().getPreferencesVal(SP_SN_DEFAULT_TEST_PROGRAME, "");
        // The values returned below come from the cache as read before this fetch started, so new
        // data appears only in later calls.
        fetchAbTest();
        // Cached user data is used whenever it is non-empty, even if it lacks the scene; the
        // default programme is read only when no user data is cached. Example: user data without
        // sceneKey returns "" even though the default programme has that scene.
        if (!TextUtils.isEmpty(cacheUserTest)) {
            try {
                JSONObject obj = new JSONObject(cacheUserTest);
                JSONObject sceneKeyObj = obj.optJSONObject(sceneKey);
                // With a key, the nested object under sceneKey then key is returned; without a
                // key, the whole scene object is returned. Values that are not JSON objects count
                // as missing.
                if (!TextUtils.isEmpty(key)) {
                    if (sceneKeyObj != null) {
                        JSONObject keyObj = sceneKeyObj.optJSONObject(key);
                        if (keyObj != null) {
                            return keyObj.toString();
                        }
                    }
                } else {
                    if (sceneKeyObj != null) {
                        return sceneKeyObj.toString();
                    }
                }
            } catch (Exception e) {
                // Malformed cached JSON is logged, and the method falls through to return "".
                SuningLog.e(logTag, e);
            }
        } else if (!TextUtils.isEmpty(cacheDefaultTest)) {
            try {
                JSONObject obj = new JSONObject(cacheDefaultTest);
                JSONObject sceneKeyObj = obj.optJSONObject(sceneKey);
                if (!TextUtils.isEmpty(key)) {
                    if (sceneKeyObj != null) {
                        JSONObject keyObj = sceneKeyObj.optJSONObject(key);
                        if (keyObj != null) {
                            return keyObj.toString();
                        }
                    }
                } else {
                    if (sceneKeyObj != null) {
                        return sceneKeyObj.toString();
                    }
                }
            } catch (Exception e) {
                SuningLog.e(logTag, e);
            }
        }
        // No data is signalled by an empty string rather than null.
        return "";
    }
}
