/*
 * Opens a mini program page through SMPLoader. toMiniProgramSearchPage picks the app id from
 * Common.ENV and passes the fixed search path to toMiniProgram, which turns any loading failure
 * into a toast.
 */
package com.mivaro.newpos.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.mp.sloader.SMPLoader;
import com.mivaro.mobile.sdk.utils.ToastUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.config.Common;

public class JumpUtil {
    //小程序ID
    public static String SMPID_MINI_PROGRAM = "YOUR_SMP_APP_ID";
    //测试环境小程序ID
    public static String TEST_SMPID_MINI_PROGRAM = "YOUR_TEST_SMP_APP_ID";
    public static String PATH_SEARCH_MINI_PROGRAM = "pages/search/index?NatvieChannel=1";


    /**
     * 跳转小程序  查询页面
     *
     * @param activity BaseActivity
     */
    public static void toMiniProgramSearchPage(BaseActivity activity) {
        // The test app id is used only when Common.ENV equals "PRE"; every other value selects the
        // production id.
        String smpId = TextUtils.equals(Common.ENV, "PRE") ? TEST_SMPID_MINI_PROGRAM : SMPID_MINI_PROGRAM;
        toMiniProgram(activity, smpId, PATH_SEARCH_MINI_PROGRAM);
    }

    public static void toMiniProgram(BaseActivity activity, String smpId, String PATH) {
        // An empty Bundle is passed, and any exception thrown while loading shows the
        // configuration-error toast instead of crashing.
        try {
            Bundle bundle = new Bundle();
            SMPLoader.loadWithAppId(activity, smpId, PATH, bundle);
        } catch (Exception e) {
            ToastUtil.showMessage(activity, "页面跳转配置错误！");
        }
    }

}
