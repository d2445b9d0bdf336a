/*
 * Base service that resolves the current user's info for callers through a listener and keeps the
 * resolved user in the chat config. getUserInfo tries an effective non-local user already in the
 * config, then the user service's in-memory map, then a network query when logged in and online,
 * and finally the local database by customer number. A user found in the service, the network or
 * the database is stored in the config before the listener hears of it. queryUserInfo and
 * notifyUserInfoWhenQueryFailed complete the network and fallback paths.
 */
package com.mivaro.mobile.yunxin.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;

import java.util.HashMap;

/**
 * 基类
 */
public class SuningBaseService extends Service {

    private static final String TAG = "SuningBaseService";
    /**
     * Lets the anonymous listeners below use the service as a Context.
     */
    protected Service that = this;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        if (SuningLog.logEnabled) {
            SuningLog.d("SuningDLBaseService", "SuningDLBaseService onBind");
        }
        return null;
    }

    /////////////////////云信登录相关////////////

    /**
     * 判断当前状态是否是登陆状态
     *
     * @return true 登陆  false 没登陆
     */
    public boolean isLogin() {
        return YXUserService.getInstance().isLogin();
    }

    /**
     * Reads the database only when the user service has a non-empty customer number and reports
     * login; otherwise returns null.
     */
    private YXUserInfo getUserInfoFromLocalByCustNum() {
        SuningLog.w(TAG, "_fun#getUserInfoFromLocalByCustNum");
        YXUserInfo userInfo = null;
        if (getYXUserService() != null && (!TextUtils.isEmpty(getYXUserService().getCustNum())) && isLogin()) {
            userInfo = DataBaseManager.queryUserInfoByCustNum(that, getYXUserService().getCustNum());
        }

        return userInfo;
    }

    /**
     * A database user is stored in the config and passed on as success, while null ends in fail();
     * with a null listener the user is still stored.
     */
    private void notifyUserInfoWhenQueryFailed(PluginUserInvokeListener pluginUserInvokeListener,
                                               YXUserInfo userInfo) {
        if (null != userInfo) {
            YunxinChatConfig.getInstance(that).setUserInfo(userInfo);
        }
        if (pluginUserInvokeListener != null) {
            if (null != userInfo) {
                pluginUserInvokeListener.sucess(userInfo);
            } else {
                pluginUserInvokeListener.fail();
            }
        }
    }

    /**
     * Asks the user service to query the user; a null map or a failure falls back to the local
     * database.
     */
    private void queryUserInfo(YXUserService userService, final PluginUserInvokeListener pluginUserInvokeListener) {

        userService.queryUserInfo(new YXUserService.GetUserInfoResultListener() {
            @Override
            public void onSuccess(HashMap<String, String> values) {
                SuningLog.i(TAG, "_fun#queryUserInfo : success,user info = " + values);
                if (null != values) {
                    // A missing user_id is filled from the stored customer number, so the copied
                    // YXUserInfo carries it.
                    if (TextUtils.isEmpty(values.get("user_id"))) {
                        SuningLog.i(TAG, "_fun#queryUserInfo : get preferences cust num");
                        values.put("user_id", userService.getCustNum());
                    }
                    YXUserInfo userInfo = new YXUserInfo();
                    userInfo.copyFromYGUserInfo(values);
                    YunxinChatConfig.getInstance(that).setUserInfo(userInfo);
                    // The listener is non-null here because getUserInfo returns early on null
                    // before reaching this query.
                    pluginUserInvokeListener.sucess(userInfo);
                } else {
                    notifyUserInfoWhenQueryFailed(pluginUserInvokeListener, getUserInfoFromLocalByCustNum());
                }
            }

            @Override
            public void onFailed(int errorCode, String s) {
                SuningLog.w(TAG, "_fun#queryUserInfo : failed , s = " + s);
                notifyUserInfoWhenQueryFailed(pluginUserInvokeListener, getUserInfoFromLocalByCustNum());
            }
        });
    }

    /**
     * Resolution order: an effective non-local config user, then in-memory user info from the service,
     * then a network query when logged in and online, then the local database. A null listener returns
     * without any callback.
     */
    public void getUserInfo(final PluginUserInvokeListener pluginUserInvokeListener) {
        SuningLog.i(TAG, "_fun#getUserInfo");
        if (null == pluginUserInvokeListener) {
            SuningLog.w(TAG, "_fun#getUserInfo : listener is empty");
            return;
        }

        // An effective non-local config user answers the request directly.
        if (YunxinChatConfig.getInstance(that).getUserInfo() != null && YunxinChatConfig.getInstance(that).getUserInfo().isEffective()) {
            // A config user marked local is not returned; resolution continues with the user
            // service so another source can replace it.
            if (!YunxinChatConfig.getInstance(that).getUserInfo().isLocal) {
                pluginUserInvokeListener.sucess(YunxinChatConfig.getInstance(that).getUserInfo());
                return;
            }
        }

        YXUserService userService = getYXUserService();
        if (userService != null) {
            // Info already held by the user service answers without a network query.
            HashMap<String, String> userInfo = userService.getUserInfo();
            if (null != userInfo) {
                if (TextUtils.isEmpty((userInfo.get("user_id")))) {
                    SuningLog.i(TAG, "_fun#queryUserInfo : get preferences cust num");
                    userInfo.put("user_id", userService.getCustNum());
                }
                YXUserInfo user = new YXUserInfo();
                user.copyFromYGUserInfo(userInfo);
                YunxinChatConfig.getInstance(that).setUserInfo(user);
                pluginUserInvokeListener.sucess(user);
            } else {
                // The query needs both login and connectivity; otherwise the database fallback
                // runs at once.
                if (userService.isLogin() && NetworkUtil.isNetworkAvailable(that)) {
                    queryUserInfo(userService, pluginUserInvokeListener);
                } else {
                    SuningLog.w(TAG, "_fun#getUserInfo : get user info failed with unLogin");
                    notifyUserInfoWhenQueryFailed(pluginUserInvokeListener, getUserInfoFromLocalByCustNum());
                }
            }
        } else {
            SuningLog.w(TAG, "_fun#getUserInfo : user service is null");
            // Without a user service there is no database fallback, since that lookup needs its
            // customer number.
            pluginUserInvokeListener.fail();
        }
    }

    /**
     * Returns the shared YXUserService instance used by every lookup here.
     */
    public YXUserService getYXUserService() {
        return YXUserService.getInstance();
    }
}
