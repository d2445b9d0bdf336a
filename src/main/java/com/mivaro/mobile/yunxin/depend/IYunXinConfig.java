/*
 * Lists the values a host app supplies to the YunXin module: app and plugin identity, credentials
 * and tokens, the push token and its type, message-center colors, images and texts, notification
 * icons, the file provider and environment strings.
 */
package com.mivaro.mobile.yunxin.depend;

public interface IYunXinConfig {

    String getConfigPluginName();

    String getConfigAppInitialActivity();

    String getConfigAppModel();
    String getConfigAppVariant();
    String getConfigAppName();//appName
    String getConfigAppPackage();
    String getConfigAppMainActivity();

    String getAppCode();
    String getSecretKey();
    String getThirdToken();
    String getDetect();

    String getDfpToken();

    String getPushToken();
    /**
     * The codes match the constants in YunXinConstant.PushTokenType.
     */
    int getPushTokenType();//(其他0，ios 1，小米2，华为3，魅族4，sanxing5)

    String getYunxinJumpTo();


    int getMsgCenterTopBgStart();

    int getMsgCenterTopBgEnd();

    int getMsgNoDataImage();

    String getMsgNoDataText();

    int getRefreshIcon();

    String getNickName();

    String getUserId();

    int getNotifySmallIcon();

    int getNotifyLargeIcon();

    String getAppFileProvider();

    String getAppEnvService();

    String getAppEnvClient();
}
