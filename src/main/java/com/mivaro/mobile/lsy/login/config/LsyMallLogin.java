/*
 * Login variant for the mall flow: builds a parameter list from fixed switch and platform codes
 * plus the current user's account, device id and customer number, creates the mall task from it,
 * and goes home with the ad flag on success. Its statistics table covers the back button, the
 * initial login page and the registration protocol and account steps, each key mapping to page,
 * module and element fields plus empty shop, role and company fields that are handed to the click
 * reporter.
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
import com.mivaro.mobile.lsy.login.task.lsylogin.LsyMallLoginTask;
import com.mivaro.mobile.lsy.login.ui.view.LoginViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LsyMallLogin implements ILoginCfg{
    @Override
    public void doLsyLogin() {

    }

    @Override
    public int getContentView() {
        return R.layout.lsy_login_activity_mall;
    }

    @Override
    public List<NameValuePair> getLoginParams() {
        // Parameter order is mallSwitch, userId, imei, snCustNum, platformCode; the two constant
        // values are sent exactly as written.
        List<NameValuePair> loginParams = new ArrayList<>();
        loginParams.add(new BasicNameValuePair("mallSwitch", "V1"));
        // If reading the account or the device id throws, the trace is printed and building
        // continues without the rest of this block: a failure on userId also skips imei.
        try {
            loginParams.add(new BasicNameValuePair("userId", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getYGAccount()));
            loginParams.add(new BasicNameValuePair("imei", BridgeFactory.getInstance().getServiceManager().getDeviceInfoService().deviceId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This lookup is outside the try, so an exception here propagates to the caller of
        // getLoginParams and getLsyLoginTask.
        loginParams.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        loginParams.add(new BasicNameValuePair("platformCode", "P2"));
        return loginParams;
    }

    @Override
    public PSCSuningJsonTask getLsyLoginTask() {
        // A new parameter list is built for each task, reflecting the user and device state at
        // that moment.
        return new LsyMallLoginTask(getLoginParams());
    }

    @Override
    public void intiViewData(Activity activity) {
        new LoginViewFactory().intiViewDataMall(activity);
    }

    @Override
    public void onLsyLoginSuccess(Context context, LoginResponseBean.DataBean data) {
        // Response data is ignored; navigation matches the All and Master variants.
        Bundle bd= new Bundle();
        bd.putBoolean("need_show_ad",true);
        new LoginIntent(context).toHome(bd);
    }

    @Override
    public void onStsClickResolve(String clickKey) {
        try {
            // Keys not in the table yield null from get; any exception while reporting is caught
            // and logged at debug level together with the key.
            StatisticsToolsUtil.setClickEvent(stsCfgData().get(clickKey));
        } catch (Exception e) {
            SuningLog.d(LsyMallLogin.class.getSimpleName(),"onStsClickResolve(LsyMallLogin.java:82)clickKey:"+clickKey);
        }
    }

    @Override
    public Map<String, String[]> stsCfgData() {
        // A new map is built on every call, so each click rebuilds all entries. Each value holds
        // six strings, and the element number is appended as an int, so "eleid:" + 1 becomes
        // "eleid:1".
        HashMap<String, String[]> cfgMap = new HashMap<>();
        //首页
        cfgMap.put("click_key_back", new String[]{"pageid:AiEYCOaAAA", "modid:0ma5uvp", "eleid:" + 1, "lsyshopid:", "roleid:", "companyid:"});
        //初始页面
        cfgMap.put("click_key_input_account", new String[]{"pageid:AiEYCOaAAA", "modid:1n97575", "eleid:" + 1, "lsyshopid:", "roleid:", "companyid:"});
        cfgMap.put("click_key_input_password", new String[]{"pageid:AiEYCOaAAA", "modid:1n97575", "eleid:" + 2, "lsyshopid:", "roleid:", "companyid:"});
        cfgMap.put("click_key_login", new String[]{"pageid:AiEYCOaAAA", "modid:1n97575", "eleid:" + 3, "lsyshopid:", "roleid:", "companyid:"});
        cfgMap.put("click_key_forget_password", new String[]{"pageid:AiEYCOaAAA", "modid:1n97575", "eleid:" + 4, "lsyshopid:", "roleid:", "companyid:"});
        cfgMap.put("click_key_register", new String[]{"pageid:AiEYCOaAAA", "modid:1n97575", "eleid:" + 5, "lsyshopid:", "roleid:", "companyid:"});
        //注册流程
        cfgMap.put("click_key_register_protocol_close", new String[]{"pageid:aiGpCKAAAA", "modid:0rbhsm6", "eleid:" + 1, "lsyshopid:", "roleid:", "companyid:"});
        cfgMap.put("click_key_register_ebuy_user_protocol", new String[]{"pageid:aiGpCKAAAA", "modid:0rbhsm6", "eleid:" + 2, "lsyshopid:", "roleid:", "companyid:"});
        cfgMap.put("click_key_register_ebuy_pay_protocol", new String[]{"pageid:aiGpCKAAAA", "modid:0rbhsm6", "eleid:" + 3, "lsyshopid:", "roleid:", "companyid:"});
        cfgMap.put("click_key_register_privacy_protocol", new String[]{"pageid:aiGpCKAAAA", "modid:0rbhsm6", "eleid:" + 4, "lsyshopid:", "roleid:", "companyid:"});
        cfgMap.put("click_key_register_agree_protocol", new String[]{"pageid:aiGpCKAAAA", "modid:0rbhsm6", "eleid:" + 5, "lsyshopid:", "roleid:", "companyid:"});
        cfgMap.put("click_key_register_back", new String[]{"pageid:aiGpCKAAAA", "modid:17zsutf", "eleid:" + 1, "lsyshopid:", "roleid:", "companyid:"});
        // HashMap lookups are case-sensitive and this key is upper case, so callers must pass it
        // exactly as written.
        cfgMap.put("CLICK_KEY_REGISTER_ACCOUNT_INPUT", new String[]{"pageid:aiGpCKAAAA", "modid:17zsutf", "eleid:" + 2, "lsyshopid:", "roleid:", "companyid:"});
        cfgMap.put("click_key_register_agree_protocol_tick", new String[]{"pageid:aiGpCKAAAA", "modid:17zsutf", "eleid:" + 3, "lsyshopid:", "roleid:", "companyid:"});
        cfgMap.put("click_key_register_next_step", new String[]{"pageid:aiGpCKAAAA", "modid:17zsutf", "eleid:" + 4, "lsyshopid:", "roleid:", "companyid:"});
        cfgMap.put("click_key_register_to_login", new String[]{"pageid:aiGpCKAAAA", "modid:17zsutf", "eleid:" + 5, "lsyshopid:", "roleid:", "companyid:"});
        cfgMap.put("click_key_register_contact_kefu", new String[]{"pageid:aiGpCKAAAA", "modid:17zsutf", "eleid:" + 6, "lsyshopid:", "roleid:", "companyid:"});
        return cfgMap;
    }

    @Override
    public String getAccountHintText() {
        return "请输入苏宁易购账号";
    }
}
