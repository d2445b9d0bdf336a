/*
 * Holds the plugin's settings as static constants. Most of them are read from the YunXinConfig
 * singleton, and the rest are fixed activity class names and feature switches. Because they are
 * static finals, each value is read once, when this class is first initialized, and later changes
 * in YunXinConfig do not reach them.
 */
package com.mivaro.mobile.yunxin.ui.config;

import com.mivaro.mobile.yunxin.depend.impl.YunXinConfig;

public class YunXinPluginRelyOnConstant {
    public static final String CONFIG_APP_CODE = YunXinConfig.getInstance().getAppCode();
    public static final String CONFIG_APP_NAME = YunXinConfig.getInstance().getConfigAppName();
    public static final String CONFIG_APP_PACKAGE = YunXinConfig.getInstance().getConfigAppPackage();
    public static final String CONFIG_APP_INITIAL_ACTIVITY = YunXinConfig.getInstance().getConfigAppInitialActivity();
    public static final String CONFIG_APP_CHAT_ACTIVITY = "com.mivaro.mobile.yunxin.activity.ChatActivity";//聊天对话框activity
    public static final String CONFIG_APP_POP_CHAT_ACTIVITY = "com.mivaro.mobile.yunxin.activity.PopChatActivity";//聊天对话框浮窗activity

    public static final String CONFIG_APP_WEB_VIEW_ACTIVITY = "com.mivaro.mobile.ucwv.ui.WebViewFloatActivity"; // 苏宁WebView
    /**
     * Variant and model both append "-gcm" to the app code: an app code of "SNYG" gives
     * "SNYG-gcm".
     */
    public static final String CONFIG_APP_VARIANT = YunXinConfig.getInstance().getAppCode() + "-gcm";//变体
    public static final String CONFIG_APP_MODEL = YunXinConfig.getInstance().getAppCode() + "-gcm";//模式
    public static final boolean CONFIG_ROBOT_SWITCH = false;//机器人开关，是否展示

    /**
     * YunxinChatConfig uses this switch as the starting value of its isNeedSubscription flag.
     */
    public static final boolean CONFIG_SUBSCRIPTION_SWITCH = true;//公众号开关，是否展示

}
