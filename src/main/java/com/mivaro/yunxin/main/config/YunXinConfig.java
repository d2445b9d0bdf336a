/*
 * Gives the chat plugin fixed host-app settings and live user data through the IYunXin callbacks.
 * It also handles the plugin's requests to log in, route, expire the session and return home. One
 * instance is built eagerly and shared. Its mContext starts as the application instance and can be
 * replaced by initYunxin, and login, route and startHomeActivity act through whatever mContext
 * holds when they are called. Getters backed by UserPrefs or LoginPreferences are read on each
 * call, so they follow later changes to those stores; the other getters return constants.
 */
package com.mivaro.yunxin.main.config;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.event.SessionExpiredEvent;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;
import com.galvedor.lib.GalveDorManager;

/**
 * 云信插件配置
 */
public class YunXinConfig implements IYunXin {

    public static final String TAG = YunXinConfig.class
            .getSimpleName();

    private static YunXinConfig instance = new YunXinConfig();
    /**
     * Set from the application instance when the singleton is built, and overwritten by
     * initYunxin, so any later call to initYunxin changes the context these callbacks use.
     */
    private Context mContext = SuningApplication.getInstance();
    private String applyId = "";

    private YunXinConfig() {
    }

    public static final synchronized YunXinConfig getInstance() {
        if (instance == null) {
            instance = new YunXinConfig();
        }
        return instance;
    }

    public void initYunxin(Context context) {
        // startHomeActivity calls mContext directly, so passing null here makes its next call
        // throw NullPointerException.
        mContext = context;
    }

    @Override
    public String getConfigPluginName() {
        // YunXinUtils uses this name to load the plugin in login and again for each plugin screen
        // launch.
        return "libcom_suning_goldshopkeeper_yunxin.apk";
    }

    @Override
    public String getConfigAppName() {
        return "示例商城+店铺助手";
    }

    @Override
    public String getConfigAppPackage() {
        return "com.mivaro.mobile.goldshopkeeper";
    }

    @Override
    public String getConfigAppInitialActivity() {
        return "com.mivaro.mobile.goldshopkeeper.base.splash.ui.InitialActivity";
    }

    @Override
    public String getConfigAppMainActivity() {
        return "com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity";
    }

    @Override
    public String getConfigAppVariant() {
        return "snjzg-gcm";
    }

    @Override
    public String getConfigAppModel() {
        return "snjzg-mobile";
    }

    @Override
    public boolean getConfigRobotSwitch() {
        return false;
    }

    @Override
    public boolean getConfigSubscriptionSwitch() {
        return false;
    }

    @Override
    public boolean getConfigVideoVoiceSwitch() {
        return true;
    }

    @Override
    public boolean getConfigSupportDynamicExpressionSwitch() {
        return true;
    }

    @Override
    public boolean getConfigCheckNickSwitch() {
        return false;
    }

    @Override
    public boolean getConfigProductShadowSwitch() {
        return false;
    }

    @Override
    public boolean getConfigCancelQueueSwitch() {
        return true;
    }

    @Override
    public boolean getConfigCollectYunXinErrorSwitch() {
        return false;
    }

    @Override
    public boolean getConfigNotifyWhenMessageSwitch() {

        return true;
    }

    @Override
    public boolean getConfigNotifyRingSwitch() {
        // Read on each call, so a change to the stored bell preference applies to the next
        // notification query.
        return UserPrefs.isNewsBell();
    }

    @Override
    public boolean getConfigNotifyVibrateSwitch() {
        return UserPrefs.isNewsShock();

    }

    @Override
    public boolean getConfigAccuratePush() {
        //精准推送
        return true;
    }

    @Override
    public boolean getConfigOrderSelectSwitch() {
        return false;
    }

    @Override
    public String getAppEnvService() {
        return null;
    }

    @Override
    public String getAppEnvClient() {
        return null;
    }

    @Override
    public boolean getWebViewSwitch() {
        return true;
    }

    @Override
    public String getThirdToken() {
        return LoginPreferences.getLoginToken();
    }

    @Override
    public String getAppCode() {
        return "SNJZG";
    }

    @Override
    public String getUserId() {
        // This customer number is also the loginId filter in YunXinUtils.queryLastUnreadMessage,
        // so changing it changes which stored messages count as this user's.
        return UserPrefs.getCustNo();
    }

    @Override
    public String getUserIcon() {
        return null;
    }

    @Override
    public String getPushToken() {
        // Uses the application instance rather than mContext, so the token lookup does not depend
        // on initYunxin.
        return GalveDorManager.getCurrentToken(SuningApplication.getInstance());
    }

    @Override
    public int getPushTokenType() {
        return GalveDorManager.getDevicePushCategory();
    }

    @Override
    public int getNotifyLargeIcon() {
        return R.mipmap.icon;
    }

    @Override
    public int getNotifySmallIcon() {
        return R.mipmap.icon;
    }

    @Override
    public String getUserName() {
        // Login type "1" selects the main account, and any other value selects the sub account,
        // including null, because the literal is the receiver of equals. For example, type "2"
        // returns LoginPreferences.getSubAccount().
        return "1".equals(LoginPreferences.getLoginType()) ? LoginPreferences
                .getMainAccount() : LoginPreferences.getSubAccount();
    }

    @Override
    public String getNickName() {
        return "";
    }

    // 密钥
    @Override
    public String getSecretKey() {

        return EnvConfig.clientId;
    }

    @Override
    public void login() {
        YunXinUtils.login(mContext);
    }

    @Override
    public void logout() {
    }

    @Override
    public void thirdTokenInvalid() {
        // The session-expired event is posted in every environment except "sit". EnvConfig.env is
        // the receiver of equals, so a null env throws NullPointerException.
        if (!EnvConfig.env.equals("sit")) {
            SuningApplication.getInstance().postEvent(new SessionExpiredEvent());
        }
    }

    @Override
    public void route(int type, String suningVersion, String routePar, Bundle parMap) {
        // The page jump is tried only when both suningVersion and routePar pass
        // GeneralUtils.isNotNullOrZeroLenght; otherwise the gs_push_dont_open toast is shown and
        // nothing opens.
        if (GeneralUtils.isNotNullOrZeroLenght(suningVersion)
                && GeneralUtils.isNotNullOrZeroLenght(routePar)) {
            GSCommonUtil.jumpPageByGalveDor(mContext, suningVersion, routePar);
        } else {
            ToastUtil.showMessage(mContext.getString(R.string.gs_push_dont_open));
        }

    }

    @Override
    public void startHomeActivity() {
        Intent homeIntent = new Intent();
        homeIntent.setClassName("com.mivaro.mobile.goldshopkeeper", "com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity");
        // CLEAR_TOP finishes the activities above an existing MainActivity in the task instead of
        // stacking another copy on top.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK is needed because mContext may be the application context, and Android rejects
        // an activity start from a non-activity context without this flag.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(homeIntent);
    }

    @Override
    public void yunXinLoginErrorLog(final Context context, final String errorCode, final String errorMessage,
                                    final String url, final String postBody) {
    }

    public void onDispalyMessageEvent(MessageEvent event) {
        if (event != null) {
            int messageType = event.messageType;
            String numText = event.numText;
        }
    }

}
