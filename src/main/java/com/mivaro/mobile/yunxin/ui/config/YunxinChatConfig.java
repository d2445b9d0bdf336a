/*
 * A process-wide chat configuration that picks the service environment and log switch when it is
 * first created. It also holds the current user info and user service that the nickname and
 * user-id lookups read. getInstance creates the object on first use, and the constructor stores it
 * in the instance field it inherits and then calls initEnvironment. After that, every call returns
 * the stored object and ignores its context argument. Call setUserInfo and setUserService before
 * the lookups, because they fall back to empty, "-1" or null results when these are unset.
 */
package com.mivaro.mobile.yunxin.ui.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.depend.impl.YunXinConfig;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.socket.core.AddressManager;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.HashMap;

/**
 * Yunxingchat ui公共配置,初始化环境及ui控制等
 */
public final class YunxinChatConfig extends YunxinEnvConfig {
    public static long yxTimeStep = 0;
    private final static String TAG = "YunxinChatConfig";
    private YXUserInfo userInfo;
    private YXUserService userService;
    /**
     * Pop-up messages are on by default until setShowPopMessage(false) is called.
     */
    private boolean showPopMessage = true;
    /**
     * 是否执行取订阅号列表的操作
     */
    private boolean isNeedSubscription = YunXinPluginRelyOnConstant.CONFIG_SUBSCRIPTION_SWITCH;

    /**
     * Only the first object built while instance is null registers itself and runs
     * initEnvironment; a later construction would skip both.
     */
    private YunxinChatConfig(Context context) {
        super();
        if (instance == null) {
            instance = this;
            initEnvironment(context);
        }
    }

    /**
     * The cast assumes that whatever sits in the inherited instance field is a YunxinChatConfig.
     */
    public static YunxinChatConfig getInstance(Context context) {
        YunxinChatConfig chatConfig = null;
        if (instance != null) {
            chatConfig = (YunxinChatConfig) instance;
        } else {
            chatConfig = new YunxinChatConfig(context);
        }
        return chatConfig;
    }

    /**
     * 获取工作人员账号
     *
     * @param userService 账户服务
     * @return 工作人员账号
     */
    public String getUserId(Context context, YXUserService userService) {
        // The user info is read from the singleton returned by getInstance, not from this object.
        // A null context yields "-1", which is not empty, so the service fallback is skipped. A
        // non-null context with no user info yields "" and then takes userService.getCustNum(),
        // which may itself return empty or null.
        String userId = "";
        if (null != context) {
            YXUserInfo mUserInfo = getInstance(context).getUserInfo();
            if (mUserInfo == null) {
                userId = "";
            } else {
                userId = mUserInfo.custNum;
            }
        } else {
            userId = "-1";
        }
        if (TextUtils.isEmpty(userId) && userService != null) {
            userId = userService.getCustNum();
        }
        return userId;
    }

    /**
     * 获取工作人员信息
     *
     * @return 工作人员信息
     */
    public YXUserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * 获取云信昵称
     *
     * @return YunXin Nick Name
     */
    public String getYXUserNickName(Context context) {
        // When user info is set, yxNickName wins and nickName is the fallback if it is empty.
        // Otherwise the "user_id" entry of the service map is looked up in the database, and that
        // row's nickName is returned. The result is null when no user info, service, map or row is
        // found.
        if (userInfo != null) {
            return TextUtils.isEmpty(userInfo.yxNickName) ? userInfo.nickName : userInfo.yxNickName;
        } else if (userService != null) {
            HashMap<String, String> userInfoUpd = userService.getUserInfo();
            if (userInfoUpd != null) {
                YXUserInfo dbUserInfo = DataBaseManager.queryUserInfoByCustNum(context, userInfoUpd.get("user_id"));
                if (dbUserInfo != null) {
                    setYXUserNickName(dbUserInfo.nickName);
                    return dbUserInfo.nickName;
                }
            }
        }
        return null;
    }

    /**
     * 获取用户Service
     *
     * @return userServeice
     */
    public YXUserService getYXUserService() {
        return userService;
    }

    public void initEnvironment(Context context) {
        // The package metadata is only checked for presence. The environment strings themselves
        // come from YunXinConfig, so a failed lookup or missing metadata leaves both values null.
        ApplicationInfo appInfo = null;
        PackageManager pm = context.getPackageManager();
        String envService = null;
        String envClient = null;
        try {
            appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            SuningLog.e(TAG, "fun#networkCacheDirectory :" + e);
        }
        if (appInfo != null && appInfo.metaData != null) {
            envService = YunXinConfig.getInstance().getAppEnvService();
            envClient = YunXinConfig.getInstance().getAppEnvClient();
        }
        SuningLog.d("env init", " envService == " + envService);
        SuningLog.d("env init", " envClient == " + envClient);

        // Matching ignores case, so "PRE" selects Env.PRE. A null or unrecognized value, such as
        // "dev", falls through to production.
        if ("prd".equalsIgnoreCase(envService)) {
            SuningUrl.initEnvironment(envService);
            this.setServiceEnv(Env.PRD);
        } else if ("pre".equalsIgnoreCase(envService)) {
            SuningUrl.initEnvironment(envService);
            this.setServiceEnv(Env.PRE);
        } else if ("sit".equalsIgnoreCase(envService)) {
            SuningUrl.initEnvironment(envService);
            this.setServiceEnv(Env.SIT);
        } else if ("prexg".equalsIgnoreCase(envService)) {
            SuningUrl.initEnvironment(envService);
            this.setServiceEnv(Env.PREXG);
        } else {
            SuningUrl.initEnvironment("prd");
            this.setServiceEnv(Env.PRD);
        }
        // Logging is enabled only for "debug"; "release", null and every other value turn it off.
        if ("release".equalsIgnoreCase(envClient)) {
            SuningLog.logEnabled = false;
        } else if ("debug".equalsIgnoreCase(envClient)) {
            SuningLog.logEnabled = true;
        } else {
            SuningLog.logEnabled = false;
        }
        // This runs last, after the URL environment and the log switch have been set.
        AddressManager.init();
    }

    public boolean isNeedSubscription() {
        return isNeedSubscription;
    }

    public boolean isShowPopMessage() {
        return showPopMessage;
    }

    public void setNeedSubscription(boolean needSubscription) {
        isNeedSubscription = needSubscription;
    }

    public void setShowPopMessage(boolean showPopMessage) {
        this.showPopMessage = showPopMessage;
    }

    public void setUserInfo(YXUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 设置用户Service
     *
     * @param userService YXUserService
     */
    public void setUserService(YXUserService userService) {
        this.userService = userService;
    }

    /**
     * This does nothing when no user info is stored.
     */
    public void setYXUserNickName(String yxUserNickName) {
        if (userInfo != null) {
            userInfo.yxNickName = yxUserNickName;
        }
    }
}
