/*
 * Forwards every ILoginCfg call unchanged to one wrapped variant chosen at construction, so
 * callers use a single type while the concrete login variant is picked in one place.
 */
package com.mivaro.mobile.lsy.login.config;

import android.app.Activity;
import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;

import java.util.List;
import java.util.Map;

public class LsyLoginProxy implements ILoginCfg {

    /**
     * Set once by the constructor and not reassigned afterwards, so it is non-null after
     * construction.
     */
    private ILoginCfg realLogin;

    public LsyLoginProxy(){
        initLogin();
    }

    private void initLogin() {
        // The choice is fixed: every proxy wraps a new LsyAllLogin, so the Mall, Master and Pos
        // variants are not reached through it.
        realLogin = new LsyAllLogin();
    }

    @Override
    public void doLsyLogin() {
        realLogin.doLsyLogin();
    }

    @Override
    public int getContentView() {
        return realLogin.getContentView();
    }

    @Override
    public List<NameValuePair> getLoginParams() {
        return realLogin.getLoginParams();
    }

    @Override
    public PSCSuningJsonTask getLsyLoginTask() {
        return realLogin.getLsyLoginTask();
    }

    @Override
    public void intiViewData(Activity activity) {
        realLogin.intiViewData(activity);
    }

    @Override
    public void onLsyLoginSuccess(Context context, LoginResponseBean.DataBean data) {
        realLogin.onLsyLoginSuccess(context, data);
    }

    @Override
    public void onStsClickResolve(String clickKey) {
        realLogin.onStsClickResolve(clickKey);
    }

    @Override
    public Map<String, String[]> stsCfgData() {
        return realLogin.stsCfgData();
    }

    @Override
    public String getAccountHintText() {
        return realLogin.getAccountHintText();
    }
}
