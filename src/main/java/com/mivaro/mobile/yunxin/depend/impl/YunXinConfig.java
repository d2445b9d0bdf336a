/*
 * Supplies the settings that the chat module reads through IYunXinConfig. They come from three
 * sources: the host's manifest metadata, the shared static yunXinConfigBean, and the user service
 * reached through BridgeFactory. The single instance is created when the class loads. init must
 * run before the environment getters are called, because until appInfo is loaded they return their
 * built-in defaults. Bean-backed values are whatever the public field holds at call time, so it
 * must be filled before the chat module reads them.
 */
package com.mivaro.mobile.yunxin.depend.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.YunXinConfigBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.DeviceFpinterManager;
import com.mivaro.mobile.yunxin.depend.IYunXinConfig;

public class YunXinConfig implements IYunXinConfig {
    public static final String TAG = "YunXinConfig";
    private ApplicationInfo appInfo;
    private static YunXinConfig instance = new YunXinConfig();
    /**
     * Public and mutable: any code may replace or fill it, and every bean-backed getter reads the
     * current object at call time.
     */
    public static YunXinConfigBean yunXinConfigBean = new YunXinConfigBean();


    private YunXinConfig() {
    }

    public static final synchronized YunXinConfig getInstance() {
        if (instance == null)
            instance = new YunXinConfig();
        return instance;
    }

    @Override
    public String getAppEnvClient() {
        // Defaults to "release" only when appInfo or its metadata is missing; if metadata exists
        // but lacks ENV_CLIENT, Bundle.getString returns null and that null is returned.
        String env = "release";
        if (null != appInfo) {
            Bundle bundle = appInfo.metaData;
            if (null != bundle) {
                env = bundle.getString("ENV_CLIENT");
            }
        }
        return env;
    }

    @Override
    public String getAppEnvService() {
        // Same rule with ENV_SERVICE and a default of "prd".
        String env = "prd";
        if (null != appInfo) {
            Bundle bundle = appInfo.metaData;
            if (null != bundle) {
                env = bundle.getString("ENV_SERVICE");
            }
        }
        return env;
    }

    /**
     * 应用的 FileProvider authority
     */
    @Override
    public String getAppFileProvider() {
        // Builds the authority from the host package, so package "a.b" gives "a.b.fileprovider"; a
        // FileProvider with that authority must be declared for shared file URIs to resolve.
        return BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider";
    }

    @Override
    public String getConfigAppPackage() {
        LogUtils.e("打印包名--->" + yunXinConfigBean.getConfigAppPackage());
        return yunXinConfigBean.getConfigAppPackage();
    }

    @Override
    public String getConfigAppMainActivity() {
        return yunXinConfigBean.getConfigAppMainActivity();
    }

    @Override
    public String getConfigAppInitialActivity() {
        return yunXinConfigBean.getConfigAppInitialActivity();
    }

    @Override
    public String getConfigAppModel() {
        return yunXinConfigBean.getConfigAppModel();
    }

    @Override
    public String getConfigAppName() {
        return yunXinConfigBean.getConfigAppName();
    }

    @Override
    public String getConfigAppVariant() {
        return yunXinConfigBean.getConfigAppVariant();
    }

    @Override
    public String getThirdToken() {
        // Read from the user service on each call, so it reflects the current login rather than a
        // cached value.
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken();
    }

    @Override
    public String getPushToken() {
        return yunXinConfigBean.getPushToken();
    }

    @Override
    public int getPushTokenType() {
        return yunXinConfigBean.getPushTokenType();
    }

    @Override
    public String getAppCode() {
        return "SNJZG";
    }

    @Override
    public String getDetect() {
        return "";
    }

    public void init(Context context) {
        try {
            // On NameNotFoundException the error is logged and appInfo keeps its previous value,
            // leaving the env getters on their defaults if init never succeeded.
            appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            SuningLog.e(TAG, e);
        }
    }

    /**
     * 获取用户id
     */
    @Override
    public String getUserId() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
    }

    @Override
    public String getNickName() {
        return yunXinConfigBean.getNickName();
    }

    /**
     * 获取加密key
     */
    @Override
    public String getSecretKey() {
        return yunXinConfigBean.getSecretKey();
    }


    /**
     * 获取通知栏图片
     */
    @Override
    public int getNotifySmallIcon() {
        return yunXinConfigBean.getNotifySmallIcon();
    }

    @Override
    public int getNotifyLargeIcon() {
        return yunXinConfigBean.getNotifyLargeIcon();
    }


    @Override
    public String getYunxinJumpTo() {
        return null;
    }

    @Override
    public int getRefreshIcon() {
        return 0;
    }

    @Override
    public String getDfpToken() {
        return DeviceFpinterManager.getToken();
    }

    @Override
    public String getConfigPluginName() {
        return "";
    }

    @Override
    public int getMsgCenterTopBgStart() {
        return 0;
    }

    @Override
    public int getMsgCenterTopBgEnd() {
        return 0;
    }

    @Override
    public int getMsgNoDataImage() {
        return 0;
    }

    @Override
    public String getMsgNoDataText() {
        return null;
    }
}
