/*
 * Login variant that sends the device id and a manufacturer-plus-model device name, uses the
 * general layout and view setup, and always goes home with the ad flag on success. Its click
 * statistics resolve against an empty table.
 */
package com.mivaro.mobile.lsy.login.config;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;
import com.mivaro.mobile.lsy.login.intent.LoginIntent;
import com.mivaro.mobile.lsy.login.task.lsylogin.LsyAllLoginTask;
import com.mivaro.mobile.lsy.login.ui.view.LoginViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LsyAllLogin implements ILoginCfg{

    @Override
    public void doLsyLogin() {

    }

    @Override
    public int getContentView() {
        return R.layout.lsy_login_activity_new;
    }

    @Override
    public List<NameValuePair> getLoginParams() {
        // The device name joins two Build fields with one space, e.g. manufacturer "Maker" and
        // model "M1" give "Maker M1".
        List<NameValuePair> loginParams = new ArrayList<>();
        String deviceId = BridgeFactory.getInstance().getServiceManager().getDeviceInfoService().deviceId;
        loginParams.add(new BasicNameValuePair("deviceNum", deviceId));
        loginParams.add(new BasicNameValuePair("deviceName", Build.MANUFACTURER+" "+ Build.MODEL));
        return loginParams;
    }

    @Override
    public PSCSuningJsonTask getLsyLoginTask() {
        // Parameters are collected at this call, so each task carries the device id current when
        // it was created.
        return new LsyAllLoginTask(getLoginParams());
    }

    @Override
    public void intiViewData(Activity activity) {
        new LoginViewFactory().intiViewDataAll(activity);
    }

    @Override
    public void onLsyLoginSuccess(Context context, LoginResponseBean.DataBean data) {
        // need_show_ad set to true is passed in the bundle to the home screen; the response data
        // is not read.
        Bundle bd= new Bundle();
        bd.putBoolean("need_show_ad",true);
        new LoginIntent(context).toHome(bd);
    }

    @Override
    public void onStsClickResolve(String clickKey) {
        try {
            // stsCfgData builds a new map on each call and here it is empty, so every key looks up
            // null; any exception thrown while reporting is caught and only logged at debug level.
            StatisticsToolsUtil.setClickEvent(stsCfgData().get(clickKey));
        } catch (Exception e) {
            SuningLog.d(LsyMasterLogin.class.getSimpleName(),"onStsClickResolve(LsyMasterLogin.java:82)clickKey:"+clickKey);
        }
    }

    @Override
    public Map<String, String[]> stsCfgData() {
        HashMap<String, String[]> cfgMap = new HashMap<>();
        return cfgMap;
    }

    @Override
    public String getAccountHintText() {
        return "请输入苏宁易购账号";
    }
}
