/*
 * Central registry for modules, page routers and services, kept as one static instance that
 * install sets. A subclass implements registerModule and calls registerModule(int, Module) for
 * each module. That call stores the module by its simple class name, assigns its router id and
 * runs Module.init, whose registerRouter calls back into registerPageRouter. install, which
 * MMBuilder.build performs, must run before init, because init and registerModule both use the
 * static instance.
 */
package com.mivaro.mobile.module;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.activitylifecycle.ActivityLifecycleObservable;
import com.mivaro.mobile.activitylifecycle.ActivityLifecycleObserver;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pageroute.I4PageRouter;
import com.mivaro.mobile.pageroute.IRedirectPageRouter;
import com.mivaro.mobile.pageroute.PRManager;
import com.mivaro.mobile.pageroute.PRer;
import com.mivaro.mobile.service.ServerManager;
import com.mivaro.service.ebuy.SNApplication;
import com.mivaro.service.ebuy.service.base.SuningService;

import java.util.HashMap;
import java.util.Map;

/**
 * 插件管理器，管理提供路由和服务能力的模块
 */
public abstract class ModuleManager {

    private Application application;
    /**
     * Keyed by the module's simple class name, so two module classes with the same simple name in
     * different packages share one key.
     */
    protected Map<String, Module> mModuleMap;
    protected PRManager mPRManager;
    private ServerManager serverManager;
    private SuningDBHelper suningDBHelper;
    private ActivityLifecycleObservable activityLifecycleObservable;
    private IRedirectPageRouter redirectPageRouter;
    /**
     * Null until install runs, and replaced by every later install.
     */
    private static ModuleManager instance;

    public Map getServiceMap() {
        return serverManager.getServerMap();
    }

    /**
     * Set4PageRouter.
     *
     * @param pageRouter the page router
     */
    public void set4PageRouter(I4PageRouter pageRouter) {
        this.mPRManager.set4PageRouter(pageRouter);
    }

    /**
     * 子类必须实现此方法，在此方法中注册业务实现的Module
     */
    protected abstract void registerModule();

    protected ModuleManager(Application application) {
        this.application = application;
        mModuleMap = new HashMap<String, Module>();
        mPRManager = new PRManager();
        serverManager = new ServerManager();
    }

    static ModuleManager getInstance() {
        return instance;
    }

    /**
     * Throws on null; a second install replaces the first instance for every static lookup.
     */
    static ModuleManager install(ModuleManager moduleManager) {
        if (moduleManager == null) {
            throw new RuntimeException("moduleManager is null");
        }
        instance = moduleManager;
        moduleManager.addMarker("mm-init");
        return instance;
    }

    protected void addMarker(String markerStr) {
        SuningLog.d(markerStr);
    }

    Application getApplication() {
        return application;
    }

    /**
     * Throws on an empty name and returns null for an unknown one.
     */
    Module getModule(String adId) {
        if (TextUtils.isEmpty(adId)) {
            throw new RuntimeException("module name is null");
        }
        if (mModuleMap.containsKey(adId)) {
            return mModuleMap.get(adId);
        }
        return null;
    }

    /**
     * True only when the page-router manager reports the route was handled; a false result makes
     * the caller fall back.
     */
    boolean route(Object obj, int pr_id, int adid, Bundle bundle) {
        return mPRManager.routeInner(obj, pr_id, adid, bundle);
    }

    boolean serve(Context context, String serviceId, String action, Bundle bundle) {
        return serverManager.serve(context, serviceId, action, bundle);
    }

    void setActivityLifecycleObservable(ActivityLifecycleObservable activityLifecycleObservable) {
        this.activityLifecycleObservable = activityLifecycleObservable;
    }

    public IRedirectPageRouter getRedirectPageRouter() {
        return redirectPageRouter;
    }

    public SuningService getService(String adId) {
        return serverManager.getServer(adId);
    }

    public SuningDBHelper getSuningDBHelper() {
        return suningDBHelper;
    }

    void setSuningDBHelper(SuningDBHelper suningDBHelper) {
        this.suningDBHelper = suningDBHelper;
    }

    /**
     * 初始化ModuleMananger，也就是本类。
     */
    public void init() {
        this.registerModule();
        // Uses the static instance rather than this, so install must already have run or this
        // throws NullPointerException.
        instance.addMarker("mm-build-completed");
    }


    /**
     * 模块初始化
     *
     * @param application application 模块所在的应用
     */
    public void onApplicationCreate(SNApplication application) {
        serverManager.onApplicationCreate(application);
    }

    /**
     * 退出应用
     *
     * @param application application 模块所在的应用
     */
    public void onApplicationDestroy(SNApplication application) {
        serverManager.onApplicationDestroy(application);
    }

    /**
     * 退出应用
     *
     * @param application application 模块所在的应用
     */
    public void onApplicationExit(SNApplication application) {
        serverManager.onApplicationExit(application);
    }

    /**
     * Requires the builder to have set an observable; otherwise this throws NullPointerException.
     */
    public void registerLifecycleModule(ActivityLifecycleObserver lifecycleObserver) {
        activityLifecycleObservable.addObserver(lifecycleObserver);
    }

    /**
     * For a duplicate simple class name the first module stays in the map, but the new one still
     * gets its router id and init, so its page routers are registered too.
     */
    protected final void registerModule(int adid, Module module) {
        if (module == null) {
            throw new RuntimeException("module is null");
        }
        String clsName = module.getClass().getSimpleName();
        if (!mModuleMap.containsKey(clsName)) {
            mModuleMap.put(clsName, module);
        }
        module.setPRId(adid);
        // Passes the installed instance, not this, so modules always initialise against the shared
        // manager.
        module.init(instance);
        addMarker("mm-build-" + clsName);
    }

    /**
     * Uses the module's router id, which registerModule sets before init, so calls made from
     * inside registerRouter file under the correct id.
     */
    public void registerPageRouter(Module module, PRer pRer) {
        if (pRer == null) {
            throw new RuntimeException("pageRouter is null");
        }
        if (module == null) {
            throw new RuntimeException("module is null");
        }
        mPRManager.registerPRer(module.getPRId(), pRer);
    }

    /**
     * Only the service is checked for null; the key is passed on unchecked.
     */
    public void registerServer(String serverKey, SuningService service) {
        if (service == null) {
            throw new RuntimeException("server is null");
        }
        serverManager.registeServer(serverKey, service);
    }

    public void setRedirectPageRouter(IRedirectPageRouter mRedirectPageRouter) {
        this.redirectPageRouter = mRedirectPageRouter;
    }

}
