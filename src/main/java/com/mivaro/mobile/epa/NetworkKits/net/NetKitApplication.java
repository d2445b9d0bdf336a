package com.mivaro.mobile.epa.NetworkKits.net;

import android.app.Application;

/**
 * 网络组件的上下文，由宿主/支付内核设置
 */
public class NetKitApplication {
    private static final NetKitApplication instance = new NetKitApplication();
    private Application context;
    private String androidId;
    private boolean okHttpSwitch;

    public static NetKitApplication getInstance() {
        return instance;
    }

    public void setContext(Application context) {
        this.context = context;
    }

    public Application getContext() {
        return context;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    /**
     * 宿主是否走OkHttp通道（非金融app时打开）
     */
    public void syncOKHttpSwitch(boolean on) {
        okHttpSwitch = on;
    }
}
