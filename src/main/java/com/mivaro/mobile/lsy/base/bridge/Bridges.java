/*
 * Keys under which BridgeFactory stores and looks up its service, module and router managers.
 */
package com.mivaro.mobile.lsy.base.bridge;

public class Bridges {
    //服务管理
    public static final String SERVICE_MANAGER = "service";
    //模块管理
    public static final String MODULE_MANAGER = "module";
    //路由管理
    public static final String Router_MANAGER = "router";

}
