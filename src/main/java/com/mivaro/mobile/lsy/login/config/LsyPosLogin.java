/*
 * Login variant for the pos flow: sends account, device id and customer number, uses the pos
 * layout and view setup, and after login either routes to the store-unbind screen when the
 * response carries a resignation flag or goes home with the ad flag. Click keys for the login page
 * map to five-field statistics arrays, and the account hint asks for an account holding a cashier
 * or sales-clerk role.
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
import com.mivaro.mobile.lsy.login.task.lsylogin.LsyPosLoginTask;
import com.mivaro.mobile.lsy.login.ui.view.LoginViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LsyPosLogin implements ILoginCfg{

    @Override
    public void doLsyLogin() {

    }

    @Override
    public int getContentView() {
        return R.layout.lsy_login_activity_pos;
    }

    @Override
    public List<NameValuePair> getLoginParams() {
        List<NameValuePair> loginParams = new ArrayList<>();
        // If reading userId throws, imei is skipped as well; the error is printed and the list
        // continues.
        try {
            loginParams.add(new BasicNameValuePair("userId", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getYGAccount()));
            loginParams.add(new BasicNameValuePair("imei", BridgeFactory.getInstance().getServiceManager().getDeviceInfoService().deviceId));
        } catch (Exception e) {
            e.printStackTrace();
        }
            // Outside the try, so a failure here propagates to the caller.
            loginParams.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo()));
        return loginParams;
    }

    @Override
    public PSCSuningJsonTask getLsyLoginTask() {
        return new LsyPosLoginTask(getLoginParams());
    }

    @Override
    public void intiViewData(Activity activity) {
        new LoginViewFactory().intiViewDataPos(activity);
    }

    @Override
    public void onLsyLoginSuccess(Context context, LoginResponseBean.DataBean data) {
        // Only the exact string "1" selects the unbind path; calling equals on the literal makes a
        // null flag fall through to the home branch.
        if("1".equals(data.getResignFlag())){
            //有离职标识时跳入解绑门店页面
            ArrayList<String> storeNames = (ArrayList<String>) data.getResignStoreNames();
            new LoginIntent(context).toUnbindStore(storeNames);
        } else {
            Bundle bd= new Bundle();
            // Users without the flag get the same ad-flagged home navigation as the other
            // variants.
            bd.putBoolean("need_show_ad",true);
            new LoginIntent(context).toHome(bd);
        }
    }

    @Override
    public void onStsClickResolve(String clickKey) {
        try {
            // Unknown keys give null from get; any exception while reporting is caught and logged
            // at debug level with the key.
            StatisticsToolsUtil.setClickEvent(stsCfgData().get(clickKey));
        } catch (Exception e) {
            SuningLog.d(LsyPosLogin.class.getSimpleName(),"onStsClickResolve(LsyPosLogin.java:82)clickKey:"+clickKey);
        }
    }

    @Override
    public Map<String, String[]> stsCfgData() {
        // Rebuilt on every call. Arrays here have five fields with no company field, unlike the
        // six in the mall variant.
        HashMap<String, String[]> cfgMap = new HashMap<>();
        //初始页面
        cfgMap.put("click_key_input_account", new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020101", "lsyshopid:", "roleid:"});
        cfgMap.put("click_key_input_password", new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020102", "lsyshopid:", "roleid:"});
        cfgMap.put("click_key_show_more_account", new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020103", "lsyshopid:", "roleid:"});
        cfgMap.put("click_key_login", new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020104", "lsyshopid:", "roleid:"});
        cfgMap.put("click_key_show_hide_password", new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020105", "lsyshopid:", "roleid:"});
        cfgMap.put("click_key_register", new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020106", "lsyshopid:", "roleid:"});
        cfgMap.put("click_key_forget_password", new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020107", "lsyshopid:", "roleid:"});
        cfgMap.put("click_key_sliding", new String[]{"pageid:lsypos00002", "modid:lsypos0000201", "eleid:lsypos000020109", "lsyshopid:", "roleid:"});
        return cfgMap;
    }

    @Override
    public String getAccountHintText() {
        return "请输入包含收银员或营业员角色的账号";
    }
}
