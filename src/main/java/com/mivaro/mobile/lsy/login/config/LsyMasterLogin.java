/*
 * Login variant that sends the user's account, device id and customer number, uses the master
 * layout and view setup, and goes home with the ad flag on success; its statistics table is empty.
 */
package com.mivaro.mobile.lsy.login.config;

import android.app.Activity;
import android.content.Context;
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
import com.mivaro.mobile.lsy.login.task.lsylogin.LsyMasterLoginTask;
import com.mivaro.mobile.lsy.login.ui.view.LoginViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LsyMasterLogin implements ILoginCfg{

    @Override
    public void doLsyLogin() {

    }

    @Override
    public int getContentView() {
        return R.layout.lsy_login_activity_master;
    }

    @Override
    public List<NameValuePair> getLoginParams() {
        List<NameValuePair> loginParams = new ArrayList<>();
        // A throw while reading userId skips imei too; the trace is printed and building
        // continues.
        try {
            loginParams.add(new BasicNameValuePair("userId", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getYGAccount()));
            loginParams.add(new BasicNameValuePair("imei", BridgeFactory.getInstance().getServiceManager().getDeviceInfoService().deviceId));
        } catch (Exception e) {
            e.printStackTrace();
        }
            // Outside the try, so a failure reading the customer number propagates out of
            // getLoginParams.
            loginParams.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        return loginParams;
    }

    @Override
    public PSCSuningJsonTask getLsyLoginTask() {
        // Parameters are gathered anew for every task created.
        return new LsyMasterLoginTask(getLoginParams());
    }

    @Override
    public void intiViewData(Activity activity) {
        new LoginViewFactory().intiViewDataMaster(activity);
    }

    @Override
    public void onLsyLoginSuccess(Context context, LoginResponseBean.DataBean data) {
        Bundle bd= new Bundle();
        // The response data is not read; only the ad flag is passed on.
        bd.putBoolean("need_show_ad",true);
        new LoginIntent(context).toHome(bd);
    }

    @Override
    public void onStsClickResolve(String clickKey) {
        try {
            // With the empty map every key resolves to null; exceptions during reporting are
            // caught and logged at debug level.
            StatisticsToolsUtil.setClickEvent(stsCfgData().get(clickKey));
        } catch (Exception e) {
            SuningLog.d(LsyMasterLogin.class.getSimpleName(),"onStsClickResolve(LsyMasterLogin.java:82)clickKey:"+clickKey);
        }
    }

    @Override
    public Map<String, String[]> stsCfgData() {
        // Rebuilt on each call and left empty.
        HashMap<String, String[]> cfgMap = new HashMap<>();
        return cfgMap;
    }

    @Override
    public String getAccountHintText() {
        // Fixed account hint text, the same as in the All and Mall variants.
        return "请输入苏宁易购账号";
    }
}
