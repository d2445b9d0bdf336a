/*
 * Newer A/B helper that keeps only a user test programme. init stores the app key and version,
 * then fetchAbTest requests the APV value. When that value differs from the one cached in
 * SuningSP, the user test is requested, and its JSON is regrouped by each scene's abGroupCode and
 * stored as an object. A failed user test clears the cached APV, so the next APV check requests
 * the user test again. Lookups read only the stored map and start no request.
 */
package com.mivaro.mobile.abtest;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.abtest.request.NewAPVTask;
import com.mivaro.mobile.abtest.request.NewUserTestTask;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.util.ApkUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * A singleton reached through getInstance. appKey and versionName are static and replaced by each
 * init call.
 */
public class NewAbTestHelper {

    /**
     * 缓存用户最新一次的APV值
     */
    private static final String SP_SN_ABTEST_V9_VERSION = "sp_key_new_ab_test_v9";

    /**
     * 用户测试接口返回的AB数据
     */
    private static final String SP_KEY_AB_USER_TEST_PROGRAME = "sp_key_new_ab_user_test_programe";

    /**
     * appKey
     */
    private static String appKey;

    /**
     * app版本
     */
    private static String versionName;

    private Context context;
    /**
     * Set while an APV or user test request is outstanding; the listener clears it on each
     * response.
     */
    private boolean requesting;
    private static NewAbTestHelper instance;

    private SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            // Cleared before dispatch, and set again by handleNewApvResult when a user test
            // follows.
            requesting = false;
            if (task instanceof NewAPVTask) {
                handleNewApvResult(result);
            } else if (task instanceof NewUserTestTask) {
                handleNewUserTestResult(result);
            }
        }
    };

    private NewAbTestHelper() {
    }

    private void fetchAbTest() {
        if (requesting) {
            return;
        }
        requesting = true;
        requestNewApv();
    }

    private void handleNewApvResult(SuningNetResult result) {
        if (null != result && result.isSuccess()) {
            final String apv = (String) result.getData();
            final String cacheApv = SuningSP.getInstance().getPreferencesVal(SP_SN_ABTEST_V9_VERSION, "");
            // Same rule as in ABTestHelper: a non-empty cached APV equal to the server's value
            // skips the user test, and anything else requests it. On success, the server value is
            // stored either way.
            if (!TextUtils.isEmpty(cacheApv) && !TextUtils.isEmpty(cacheApv) && cacheApv.equals(apv)) {
                requesting = false;
            } else {
                requesting = true;
                requestNewUserTest(false);
            }
            SuningSP.getInstance().putPreferencesVal(SP_SN_ABTEST_V9_VERSION, apv);
        }
    }

    /**
     * Regroups scenes by their abGroupCode. Example: {a:{abGroupCode:G1}, b:{abGroupCode:G1},
     * c:{}} becomes {G1:{a:json of a, b:json of b}}, and c is dropped because it has no group
     * code. Each top-level value must be a JSON object, or the cast throws.
     */
    private HashMap groupByAbGroupCode(JSONObject jsonObject) {
        HashMap result = new HashMap();
        final Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            final JSONObject sceneKeyObj = (JSONObject) jsonObject.opt(key);
            final String abGroupCode = sceneKeyObj.optString("abGroupCode");
            if (!TextUtils.isEmpty(abGroupCode)) {
                Map<String, String> mapValue = (Map<String, String>) result.get(abGroupCode);
                if (mapValue == null) {
                    mapValue = new HashMap<String, String>();
                    result.put(abGroupCode, mapValue);
                }
                mapValue.put(key, sceneKeyObj.toString());
            }
        }
        return result;
    }

    private void handleNewUserTestResult(SuningNetResult result) {
        if (null != result && result.isSuccess()) {
            final JSONObject obj = (JSONObject) result.getData();
            if (obj != null) {
                HashMap hashMap = groupByAbGroupCode(obj);
                // Stored through putObject, so lookups read it back with getObject rather than as
                // a string.
                SuningSP.getInstance().putObject(SP_KEY_AB_USER_TEST_PROGRAME, hashMap);
            }
        } else {
            //请求失败则清除apv值
            SuningSP.getInstance().putPreferencesVal(SP_SN_ABTEST_V9_VERSION, "");
        }
    }

    /**
     * 获取单例
     *
     * @return NewAbTestHelper
     */
    public static NewAbTestHelper getInstance() {
        // Creation is locked on the class so that concurrent first calls build only one instance.
        synchronized (NewAbTestHelper.class) {
            if (instance == null) {
                instance = new NewAbTestHelper();
            }
        }
        return instance;
    }

    private void requestNewApv() {
        // The APV request sends only the app key.
        SuningNetTask<JSONObject> task = new NewAPVTask(appKey);
        task.setOnResultListener(resultListener);
        task.execute();
    }

    private void requestNewUserTest(boolean isForce) {
        NewUserTestTask task = new NewUserTestTask();
        // Sends the app key and the app version.
        task.setParams(appKey, versionName);
        task.setOnResultListener(resultListener);
        final SuningNetTask<JSONObject> userTask = task;
        userTask.execute();
    }

    /**
     * 清除本地缓存数据，包括本地已缓存的AB测试数据，AB版本
     */
    public void clearCacheData() {
        SuningSP.getInstance().removeSP(SP_KEY_AB_USER_TEST_PROGRAME);
        SuningSP.getInstance().removeSP(SP_SN_ABTEST_V9_VERSION);
    }

    /**
     * 清除缓存的APV数据，APV数据控制本地AB测试数据更新
     */
    public void clearVersion() {
        SuningSP.getInstance().removeSP(SP_SN_ABTEST_V9_VERSION);
    }

    /**
     * 根据场景key获取返回的AB数据
     *
     * @param sceneKey 根据场景key获取场景数据
     * @return 各场景代表的key下对应的值
     */
    public HashMap getABTestDataBySceneKey(String sceneKey) {
        // The cached map is keyed by abGroupCode values, so sceneKey is matched against group
        // codes. The result maps scene keys to scene JSON strings, or is null when nothing is
        // cached under that code.
        final HashMap cacheMap = (HashMap) SuningSP.getInstance().getObject(SP_KEY_AB_USER_TEST_PROGRAME);
        if (cacheMap != null) {
            // 实验组具体值
            final Object sceneKeyObjMap = cacheMap.get(sceneKey);
            if (sceneKeyObjMap != null) {
                HashMap abTestMap = (HashMap) sceneKeyObjMap;
                return abTestMap;
            }
        }
        return null;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public void init(Context context) throws Exception {
        // Delegates to the two-argument init with a fixed app key.
        init(context, "YOUR_APP_KEY");
    }

    /**
     * 强制刷新AB 数据
     */
    public void refreshUserTestPrograme() {
        // Bypasses the requesting guard and the APV comparison; a failed result still clears the
        // cached APV.
        requestNewUserTest(true);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param appKey  appKey
     */
    public void init(Context context, String appKey) throws Exception {
        // Both arguments are required, and only the context's application context is kept.
        if (context == null || appKey == null) {
            throw new Exception("context or appKey is null");
        }
        this.context = context.getApplicationContext();
        NewAbTestHelper.appKey = appKey;
        versionName = ApkUtil.getVersionName(this.context);
        // Each init starts an APV check unless one is already pending.
        fetchAbTest();
    }

}
