/*
 * Performs the base setup shared by the player components: registers a centred black toast style,
 * adds a CloudLogger to SnSLogger, and hands a CookieJar to the shared OkHttp wrapper. init takes
 * the Application so toasts are bound to the application context.
 */
package com.mivaro.apalyerfacadecontroller;

import android.app.Application;

import com.mivaro.player.commonlib.log.SnSLogger;
import com.mivaro.player.commonlib.toast.ToastUtils;
import com.mivaro.player.commonlib.toast.style.ToastBlackCenterStyle;
import com.mivaro.player.commonlib.util.OkHttpUtil;

import okhttp3.CookieJar;

/**
 * SN播放器基础SDK
 * 初始化SDK，设置toast,logger打印,网络库一些配置
 */
public class SNPlayerSDK {

    /**
     * 业务组件的初始化，通常是application初始化
     */
    public static void init(Application application) {
        // toast初始化
        ToastUtils.init(application, new ToastBlackCenterStyle());

        // 日志打印，日志搜集
        SnSLogger.addLogger(new CloudLogger());
        // This message is logged after CloudLogger is added, so it goes through the newly
        // registered logger as well.
        SnSLogger.i(" init 完成了");
    }

    /**
     * 设置cookie
     *
     * @param cookieJar 业务组件能识别的cookie
     */
    public static void setCookieJar(CookieJar cookieJar) {
        // Sets the jar on the OkHttpUtil singleton, so every component using that instance shares
        // these cookies.
        OkHttpUtil.getInstance().setCookieJar(cookieJar);
    }
}
