/*
 * Holds every registered BaseModule and tries each in turn to route a page code, stopping at the
 * first one that reports SUCCESS. When no module succeeds, pageRouter hands the request to a
 * PageRouterListener as a fallback, with a Context taken from the source. Application lifecycle
 * callbacks load each module's configuration maps into global config, call onCreate and onDestroy,
 * and drop the module map on exit. Once the map is null, dispatch returns NOT_FOUND and
 * registration does nothing.
 */
package com.mivaro.mobile.lsy.base.module;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeLifeCycleListener;
import com.mivaro.mobile.lsy.base.config.StatisticsConfig;
import com.mivaro.mobile.lsy.base.config.UOMConfig;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.service.ServeCallback;
import com.mivaro.service.ebuy.SNBaseApplication;

import java.util.HashMap;
import java.util.Map;

public class ModuleManager implements BridgeLifeCycleListener {
    /**
     * HashMap iteration order is unspecified, so modules are not tried in registration order; if
     * two modules could both handle a code, either may win.
     */
    private HashMap<String, BaseModule> mModules = new HashMap<>();
    /**
     * Fallback used by pageRouter when no module returns SUCCESS; null disables the fallback.
     */
    private PageRouterListener pageRouterListener;

    /**
     * Never returns a failure code: an error from one module is only recorded, and the caller sees
     * NOT_FOUND unless some module succeeds.
     */
    private RouterResult dispatchInternalRouter(Object from, @NonNull String pageCode, Bundle bundle, int requestCode) {
        if (mModules == null || mModules.isEmpty()) {
            return RouterResult.NOT_FOUND;
        }

        RouterResult result = RouterResult.NOT_FOUND;
        String errorMessage;
        for (BaseModule m : mModules.values()) {
            errorMessage = "";
            // An exception in one module becomes ERRO so that the remaining modules still get a
            // chance.
            try {
                result = m.dispatchInternalRouter(from, pageCode, bundle, requestCode);
            } catch (Exception e) {
                result = RouterResult.ERRO;
                errorMessage = e.toString();
                e.printStackTrace();
            }

            // For example, if module A returns NOT_LOGIN and module B returns SUCCESS, A's result
            // is recorded and B's SUCCESS is returned.
            if (RouterResult.SUCCESS == result) {
                return result;
            } else if (RouterResult.NOT_FOUND != result) {
                StatisticsToolsUtil.routerCustomData(pageCode, bundle != null ? bundle.toString() : "", result, errorMessage);
            }
        }
        return RouterResult.NOT_FOUND;
    }

    /**
     * Same search as dispatchInternalRouter, for routes that leave the app; it is public and has
     * no listener fallback.
     */
    public RouterResult dispatchOutSideRouter(@NonNull Context context, @NonNull String pageCode, Bundle bundle, String pakageName, PageCode.PageType pageType) {
        if (mModules == null || mModules.isEmpty()) {
            return RouterResult.NOT_FOUND;
        }

        RouterResult result = RouterResult.NOT_FOUND;
        String errorMessage;
        for (BaseModule m : mModules.values()) {
            errorMessage = "";
            try {
                result = m.dispatchOutSideRouter(context, pageCode, bundle, pakageName, pageType);
            } catch (Exception e) {
                result = RouterResult.ERRO;
                e.printStackTrace();
                errorMessage = e.toString();
            }
            if (RouterResult.SUCCESS == result) {
                return result;
            } else if (RouterResult.NOT_FOUND != result) {
                StatisticsToolsUtil.routerCustomData(pageCode, (bundle != null ? bundle.toString() : "") + "--" + pakageName, result, errorMessage);
            }
        }

        return RouterResult.NOT_FOUND;

    }

    @Override
    public void onApplicationCreate(SNBaseApplication application) {
        IBusinessModule module;
        for (Map.Entry<String, BaseModule> entry : this.mModules.entrySet()) {
            module = entry.getValue();
            if (module != null) {
                putStatisticsConfig(module.getTaskReturnKey());
                putUOMConfig(module.getUmoBeans());
                module.onCreate();
            }
        }
    }

    @Override
    public void onApplicationExit(SNBaseApplication application) {
        // After this call the manager is inert: no dispatch, no registration, and
        // onApplicationDestroy skips the modules.
        this.mModules = null;
    }

    @Override
    public void onApplicationDestroy(SNBaseApplication application) {
        IBusinessModule module;
        if (this.mModules == null) {
            // already cleared by onApplicationExit
            return;
        }
        for (Map.Entry<String, BaseModule> entry : this.mModules.entrySet()) {
            module = entry.getValue();
            if (module != null) {
                module.onDestroy();
            }
        }
    }



    @Override
    public boolean serve(Context context, String serveCode, Bundle bundle, ServeCallback callback) {
        return false;
    }

    @Override
    public boolean serve(Context context, String serveCode, Bundle bundle) {
        return false;
    }

    public void pageRouter(Context context, @NonNull String pageRouter, Bundle bundle) {
        // A requestCode of -1 means no result is expected, matching RouterActivityLauncher, which
        // then uses startActivity instead of startActivityForResult.
        this.pageRouter(context, pageRouter, bundle, -1);
    }

    public void pageRouter(Object from, @NonNull String pageCode, Bundle bundle) {
        this.pageRouter(from, pageCode, bundle, -1);
    }

    public void registerMoudle(String moudleId, BaseModule moudle) {
        // The first registration for an id is kept; a later module with the same id is ignored,
        // and so is any registration after onApplicationExit.
        if (mModules != null && !mModules.containsKey(moudleId)) {
            mModules.put(moudleId, moudle);
        }
    }

    public void setPageRouterListener(PageRouterListener pageRouterListener) {
        this.pageRouterListener = pageRouterListener;
    }

    /**
     * Modules get the original source object; the listener gets a Context. A Fragment is converted
     * to its host activity, which may be null if the Fragment is detached.
     */
    public void pageRouter(Object from, @NonNull String pageCode, Bundle bundle, int requestCode) {

        RouterResult result = this.dispatchInternalRouter(from, pageCode, bundle, requestCode);
        if (RouterResult.SUCCESS == result) {
            return;
        }

        // A source that is neither a Context nor a Fragment reaches no listener call, so the
        // request is silently dropped.
        if (null != pageRouterListener) {
            if (from instanceof Context) {
                pageRouterListener.route((Context) from, pageCode, bundle, requestCode);
            } else if (from instanceof Fragment) {
                pageRouterListener.route(((Fragment) from).getActivity(), pageCode, bundle, requestCode);
            } else if (from instanceof android.app.Fragment) {
                pageRouterListener.route(((android.app.Fragment) from).getActivity(), pageCode, bundle, requestCode);
            } else if (from instanceof AppCompatActivity) {
                pageRouterListener.route((AppCompatActivity) from, pageCode, bundle, requestCode);
            }
        }
    }

    /**
     * Merges into a shared static map, so keys from different modules overwrite each other.
     */
    public void putUOMConfig(HashMap<String, UOMBean> umoBeansMap) {
        if (null != umoBeansMap) {
            UOMConfig.umoBeans.putAll(umoBeansMap);
        }
    }

    public void putStatisticsConfig(HashMap<String, String> taskReturnKeyMap) {
        if (null != taskReturnKeyMap) {
            StatisticsConfig.taskReturnKey.putAll(taskReturnKeyMap);
        }
    }

}
