/*
 * Keeps service classes registered by module id and tab id, and builds and caches one instance per
 * pair on first lookup. registerRouterService must run for a pair before getRouterService can
 * produce it. A lookup checks the instance cache first, then instantiates the registered class
 * through its no-argument constructor. The cache sits behind a soft reference, so under memory
 * pressure it can be dropped and the instances are rebuilt on later lookups.
 */
package com.mivaro.mobile.lsy.base.router;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeLifeCycleListener;
import com.mivaro.mobile.service.ServeCallback;
import com.mivaro.service.ebuy.SNBaseApplication;

import java.lang.ref.SoftReference;

/**
 * @ClassName RouterManager
 */
public class RouterManager implements BridgeLifeCycleListener {

    private static final String TAG = "RouterManager";

    private BinaryKeyMap<String, String, Class<?>> routerServiceClazz;

    /**
     * Held softly so cached instances may be reclaimed; read it through
     * getRouterServiceInstanceMap, which installs a new empty map once the reference is cleared.
     */
    private SoftReference<BinaryKeyMap<String, String, Object>> routerServiceObj;

    public RouterManager() {
        routerServiceClazz = new BinaryKeyMap<>();
        routerServiceObj = new SoftReference<>(new BinaryKeyMap<String, String, Object>());
    }

    private BinaryKeyMap<String, String, Object> getRouterServiceInstanceMap() {
        if (routerServiceObj.get() == null) {
            BinaryKeyMap<String, String, Object> instanceMap = new BinaryKeyMap<String, String, Object>();
            routerServiceObj = new SoftReference<>(instanceMap);
            return instanceMap;
        }
        return routerServiceObj.get();
    }

    /**
     * Synchronized together with registerRouterService, so a lookup never interleaves with a
     * registration on the same manager.
     */
    public synchronized <T> T getRouterService(String moduleId, String tabId, Class<T> serviceClass){
        T t = null;

        try {
            //noinspection unchecked
            t = (T) getRouterServiceInstanceMap().get(moduleId, tabId);

        } catch (Exception e) {
            String errorMessage = "The class of routerService with moduleId("
                    + moduleId + ") and tag(" + tabId + ") is not " + serviceClass;
            SuningLog.e(TAG, errorMessage);
            throw  new IllegalArgumentException(errorMessage);
        }
        if (t == null) {
            try {
                //noinspection unchecked
                t = (T) routerServiceClazz.get(moduleId, tabId).newInstance();
                getRouterServiceInstanceMap().put(moduleId, tabId, t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    public synchronized <T> void registerRouterService(String moduleId, String tabId,
                                                       Class<T> clazz) {
        routerServiceClazz.put(moduleId, tabId, clazz);
    }

    @Override
    public void onApplicationCreate(SNBaseApplication app) {

    }

    @Override
    public void onApplicationDestroy(SNBaseApplication app) {

    }

    @Override
    public void onApplicationExit(SNBaseApplication app) {

    }

    @Override
    public boolean serve(Context context, String action, Bundle bundle) {
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle bundle, ServeCallback callback) {
        return false;
    }
}
