package com.mivaro.yunxin.main.config;

import android.content.Context;
import android.os.Bundle;

/**
 * What the host app hands to the chat module: app identity, feature switches, user and push
 * values, and the callbacks for login, routing and error logging.
 */
public interface IYunXin {

    String getConfigPluginName();

    String getConfigAppName();

    String getConfigAppPackage();

    String getConfigAppInitialActivity();

    String getConfigAppMainActivity();

    String getConfigAppVariant();

    String getConfigAppModel();

    boolean getConfigRobotSwitch();

    boolean getConfigSubscriptionSwitch();

    boolean getConfigVideoVoiceSwitch();

    boolean getConfigSupportDynamicExpressionSwitch();

    boolean getConfigCheckNickSwitch();

    boolean getConfigProductShadowSwitch();

    boolean getConfigCancelQueueSwitch();

    boolean getConfigCollectYunXinErrorSwitch();

    boolean getConfigNotifyWhenMessageSwitch();

    boolean getConfigNotifyRingSwitch();

    boolean getConfigNotifyVibrateSwitch();

    boolean getConfigAccuratePush();

    boolean getConfigOrderSelectSwitch();

    String getAppEnvService();

    String getAppEnvClient();

    boolean getWebViewSwitch();

    String getThirdToken();

    String getAppCode();

    String getUserId();

    String getUserIcon();

    String getPushToken();

    int getPushTokenType();

    int getNotifyLargeIcon();

    int getNotifySmallIcon();

    String getUserName();

    String getNickName();

    String getSecretKey();

    void login();

    void logout();

    void thirdTokenInvalid();

    void route(int type, String suningVersion, String routePar, Bundle parMap);

    void startHomeActivity();

    void yunXinLoginErrorLog(Context context, String errorCode, String errorMessage, String url,
                             String postBody);
}
