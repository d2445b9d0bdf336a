/*
 * Builds one shared registry of the service, module and router managers, keyed by the names in
 * Bridges, and passes each manager to BridgeLifeCycleSetKeeper as it is created. init must run
 * before any getter, because it stores the context and creates and fills the map. destroy drops
 * the map, so later lookups fail. The class also holds two flags, initComp and isSMPInit, which
 * other code sets and reads.
 */
package com.mivaro.mobile.lsy.base.bridge;

import android.content.Context;

import com.mivaro.mobile.lsy.base.module.ModuleManager;
import com.mivaro.mobile.lsy.base.router.RouterManager;
import com.mivaro.mobile.lsy.base.service.ServiceManager;
import com.mivaro.mobile.lsy.components.config.KeyConfig;
import com.mivaro.mobile.service.Server;

import java.util.HashMap;
import java.util.Objects;

public class BridgeFactory {
    private static BridgeFactory bridgeFactory;

    private Context context;

    private boolean initComp;

    private HashMap<String, Server> mBridges;

    /**
     * Volatile so that a value set on one thread is seen by readers on other threads.
     */
    private volatile boolean isSMPInit = false;

    /**
     * 获取实例
     *
     * @return
     */
    public static BridgeFactory getInstance() {
        if (bridgeFactory == null) {
            bridgeFactory = new BridgeFactory();
        }
        return bridgeFactory;
    }

    private BridgeFactory() {

    }

    /**
     * 初始化对象
     *
     * @param mApplication
     */
    public void init(Context mApplication) {
        this.context = mApplication;
        // A new map is made on each call, so calling init again replaces every earlier manager
        // with a fresh one.
        mBridges = new HashMap<>();
        //服务管理注册
        KeyConfig.APPNAME = com.mivaro.mobile.lsy.base.config.key.KeyConfig.APPNAME;
        // Managers are registered in the order service, module, router, and each step both stores
        // the manager and hands it to the lifecycle keeper.
        initServiceManager();
        //模块管理注册
        initModuleManager();
        //初始化路由管理器
        initRouterManager();
    }

    /**
     * 服务管理注册
     */
    private void initServiceManager() {
        ServiceManager serviceManager = new ServiceManager();
        mBridges.put(Bridges.SERVICE_MANAGER, serviceManager);
        BridgeLifeCycleSetKeeper.getInstance().trustBridgeLifeCycle(serviceManager);
    }

    /**
     * 模块管理注册
     */
    private void initModuleManager() {
        ModuleManager moduleManager = new ModuleManager();
        mBridges.put(Bridges.MODULE_MANAGER, moduleManager);
        BridgeLifeCycleSetKeeper.getInstance().trustBridgeLifeCycle(moduleManager);
    }

    /**
     * 路由管理器注册
     */
    private void initRouterManager() {
        RouterManager routerManager = new RouterManager();
        mBridges.put(Bridges.Router_MANAGER, routerManager);
        BridgeLifeCycleSetKeeper.getInstance().trustBridgeLifeCycle(routerManager);
    }

    /**
     * 获取服务管理
     *
     * @return
     */
    public ServiceManager getServiceManager() {
        return (ServiceManager) getBridge(Bridges.SERVICE_MANAGER);
    }

    /**
     * 获取模块管理
     *
     * @return
     */
    public ModuleManager getModuleManager() {
        return (ModuleManager) getBridge(Bridges.MODULE_MANAGER);
    }

    /**
     * 获取路由管理器
     *
     * @return
     */
    public RouterManager getRouterManager() {
        return (RouterManager) getBridge(Bridges.Router_MANAGER);
    }

    /**
     * 获取内部管理对象
     *
     * @param bridgeName
     * @param <V>
     * @return
     */
    @SuppressWarnings("unchecked")
    public <V extends Server> V getBridge(final String bridgeName) {
        // An unknown name makes this throw NullPointerException with the message -no defined
        // bridge-, and before init or after destroy the map itself is null. The cast is unchecked,
        // so asking for the wrong type fails at the caller with ClassCastException.
        return (V) Objects.requireNonNull(mBridges.get(bridgeName), "-no defined bridge-");
    }

    /**
     * 清空操作
     */
    public void destroy() {
        // Only the map is dropped; the context and flags stay, and init must run again before the
        // getters work.
        mBridges = null;
    }

    /**
     * 获取上下文
     *
     * @return
     */
    public Context getApplicationContext() {
        return context;
    }

    public boolean getComp() {
        return initComp;
    }

    public void initComp(boolean compInit) {
        this.initComp = compInit;
    }

    public boolean isSMPInit() {
        return isSMPInit;
    }

    public void setSMPInit(boolean SMPInit) {
        isSMPInit = SMPInit;
    }
}
