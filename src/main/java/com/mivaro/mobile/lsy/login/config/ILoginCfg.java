/*
 * Describes one login variant: its layout, request parameters and task, view setup, navigation
 * after success, click statistics and account hint.
 */
package com.mivaro.mobile.lsy.login.config;

import android.app.Activity;
import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;

import java.util.List;
import java.util.Map;

public interface ILoginCfg {

    int getContentView();

    List<NameValuePair> getLoginParams();

    /**
     * Implementations in this package build the task from getLoginParams, so parameters are
     * gathered when the task is created.
     */
    PSCSuningJsonTask getLsyLoginTask();

    void intiViewData(Activity activity);

    void onLsyLoginSuccess(Context context, LoginResponseBean.DataBean data);

    void doLsyLogin();
    void onStsClickResolve(String clickKey);

    /**
     * Maps a click key to the statistics fields that onStsClickResolve reports.
     */
    Map<String, String[]> stsCfgData();

    String getAccountHintText();
}
