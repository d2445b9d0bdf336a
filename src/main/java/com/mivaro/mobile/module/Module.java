/*
 * Base type for every module. Its static helpers reach services, the Application and the database
 * helper through the single installed ModuleManager, logging and returning null when none is
 * installed. The pageRouter overloads turn string ids into ints and accept a Context or either
 * Fragment type, then converge on pageRouterInner. That method asks the manager to route, and on
 * failure either notifies the listener or shows a toast and routes to 100001. The manager sets
 * prId and then calls init, which runs registerRouter before addDatabaseListener.
 */
package com.mivaro.mobile.module;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.R;
import com.mivaro.mobile.activitylifecycle.ActivityLifecycleObserver;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.service.base.SuningService;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.sale.SaleService;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;
import com.mivaro.service.ebuy.service.transaction.TransactionService;
import com.mivaro.service.ebuy.service.user.UserService;

public abstract class Module {
    /**
     * Set by ModuleManager.registerModule before init and read by registerPageRouter, so every
     * router the module registers is filed under this id; it is 0 for a module that was never
     * registered.
     */
    private int prId;
    private static String TAG = "Module";

    public static final Application getApplication() {
        ModuleManager mm = ModuleManager.getInstance();
        if (mm == null) {
            SuningLog.e(TAG, "moduleManager is null");
            return null;
        }
        return mm.getApplication();
    }

    public static DeviceInfoService getDeviceInfoService() {
        // Each service key must match the key used with registerServer; a service of another type
        // under that key makes the cast throw ClassCastException.
        return (DeviceInfoService) getService("device_info");
    }

    public static LocationService getLocationService() {
        return (LocationService) getService("location");
    }

    /**
     * Returns null both when no manager is installed and when the name is empty, so the manager's
     * exception for empty names is never reached from here. The manager's map is keyed by each
     * module's simple class name, so that is the name to pass.
     */
    protected static final Module getModule(String adId) {
        ModuleManager mm = ModuleManager.getInstance();
        if (mm == null) {
            SuningLog.e(TAG, "moduleManager is null");
            return null;
        }
        if (TextUtils.isEmpty(adId)) {
            SuningLog.e(TAG, "moduleName is null");
            return null;
        }
        return mm.getModule(adId);
    }

    public static NetConnectService getNetConnectService() {
        return (NetConnectService) getService("net_connect");
    }

    public static SaleService getSaleService() {
        return (SaleService) getService("SALE");
    }

    public static final SuningService getService(String serviceName) {
        ModuleManager mm = ModuleManager.getInstance();
        if (mm == null) {
            SuningLog.e(TAG, "moduleManager is null");
            return null;
        }
        return mm.getService(serviceName);
    }

    public static TransactionService getTransactionService() {
        return (TransactionService) getService("shop_cart");
    }

    public static UserService getUserService() {
        return (UserService) getService("user");
    }

    /**
     * No-op hook; init passes the manager's database helper, which is null if the builder was
     * given none.
     */
    protected void addDatabaseListener(SuningDBHelper suningDBHelper){};

    public final SuningDBHelper getDatabaseHelper() {
        ModuleManager mm = ModuleManager.getInstance();
        if (mm == null) {
            SuningLog.e(TAG, "moduleManager is null");
            return null;
        }
        return mm.getSuningDBHelper();
    }

    int getPRId() {
        return this.prId;
    }

    /**
     * 该方法在模块注册时被调用，由子类实现
     *
     * @param moduleManager 路由组件
     */
    protected abstract void registerRouter(ModuleManager moduleManager);

    /**
     * Runs registerRouter before addDatabaseListener, and setPRId must already have been called so
     * that routes land under the right id.
     */
    void init(ModuleManager moduleManager) {
        this.registerRouter(moduleManager);
        this.addDatabaseListener(moduleManager.getSuningDBHelper());
    }

    public void registerLifecycleModule(ActivityLifecycleObserver observer){
        ModuleManager mm = ModuleManager.getInstance();
        if (mm == null) {
            SuningLog.e(TAG, "moduleManager is null");
            return;
        }
        mm.registerLifecycleModule(observer);
    }

    /**
     * Unlike the other helpers there is no null check, so calling this before a manager is
     * installed throws NullPointerException.
     */
    public boolean serve(Context context, String serverName, String operation, Bundle bundle) {
        return ModuleManager.getInstance().serve(context, serverName, operation, bundle);
    }

    void setPRId(int prId) {
        this.prId = prId;
    }

    public static final void pageRouter(Context context, int pr_id, String adId, Bundle bundle) {
        pageRouter(context, pr_id, adId, bundle, null);
    }

    /**
     * Integer.valueOf accepts only a decimal int: "252013" becomes 252013, while "abc" or null is
     * logged and the call returns without touching the listener or the default page.
     */
    public static final void pageRouter(Context context, int pr_id, String adId, Bundle bundle, IRouteListener listener) {
        int value;
        try {
            value = Integer.valueOf(adId);
        } catch (Exception e) {
            SuningLog.e(TAG, e);
            return;
        }
        pageRouter(context, pr_id, value, bundle, listener);
    }

    public static final void pageRouter(Context context, int adid, int type_value, Bundle bundle) {
        pageRouter(context, adid, type_value, bundle, null);
    }

    public static final void pageRouter(Context context, int pr_id, int adid,
                                        Bundle bundle, IRouteListener listener) {
        // The host is passed as Object; pageRouterInner and startDefaultPage handle Activity,
        // framework Fragment and androidx Fragment.
        pageRouterInner(context, pr_id, adid, bundle, listener);
    }

    public static final void pageRouter(Fragment fragment,
            int pr_id,int routerId,Bundle bundle,IRouteListener listener) {
        pageRouterInner(fragment, pr_id, routerId, bundle, listener);
    }

    public static final void pageRouter(
            androidx.fragment.app.Fragment fragment, int pr_id,
            int routerId, Bundle bundle, IRouteListener listener) {
        pageRouterInner(fragment, pr_id, routerId, bundle, listener);
    }

    public static final void pageRouter(Fragment fragment,
            int pr_id, String adId, Bundle bundle) {
        pageRouter(fragment, pr_id, adId, bundle, null);
    }

    public static final void pageRouter(
            androidx.fragment.app.Fragment fragment, int pr_id,
            String adId, Bundle bundle) {
        pageRouter(fragment, pr_id, adId, bundle, null);
    }

    public static final void pageRouter(Fragment fragment,
            int pr_id, String adId, Bundle bundle, IRouteListener listener) {
        int value = 0;
        try {
            value = Integer.valueOf(adId);
        } catch (Exception e) {
            SuningLog.e(TAG, e);
            return;
        }
        pageRouter(fragment, pr_id, value, bundle, listener);
    }

    public static final void pageRouter(
            androidx.fragment.app.Fragment fragment, int pr_id,
            String adId, Bundle bundle, IRouteListener listener) {
        int value = 0;
        try {
            value = Integer.valueOf(adId);
        } catch (Exception e) {
            SuningLog.e(TAG, e);
            return;
        }
        pageRouter(fragment, pr_id, value, bundle, listener);
    }

    /**
     * Does nothing when no manager is installed. Otherwise a successful route notifies the
     * listener if one is given, and a failed route goes to the listener instead of the default
     * page.
     */
    private static final void pageRouterInner(Object obj, int pr_id, int adid,
                                        Bundle bundle, IRouteListener listener) {
        ModuleManager mm = ModuleManager.getInstance();
        if (mm == null) {
            SuningLog.e(TAG, "moduleManager is null");
            return;
        }
        if (!mm.route(obj, pr_id, adid, bundle)) {
            if (listener != null) {
                listener.onRoutFail(pr_id,adid, bundle);
            } else {
                // The default page is used only when no listener was given, so passing a listener
                // replaces the toast and home fallback entirely.
                startDefaultPage(obj, pr_id, mm, bundle);
            }
        } else {
            if (listener != null) {
                listener.onRoutSuccess(pr_id, adid, bundle);
            }
        }
    }

    /**
     * Shows a toast for an Activity or an attached Fragment; a detached Fragment or a plain
     * Context gets no toast. Router 100001 is still tried in every case, and its result is
     * ignored, so if it also fails nothing further happens.
     */
    private static void startDefaultPage(Object contextObj, int pr_id, ModuleManager mm, Bundle bundle) {
        if(contextObj instanceof Activity){
            Activity context = (Activity)contextObj;
            SuningToaster.showMessage(context, context.getApplicationContext().getString(R.string.barcode_activity_over));
        }else if(contextObj instanceof Fragment){
            Fragment fragment = (Fragment)contextObj;
            Context context = fragment.getActivity();
            if (context != null) {
                SuningToaster.showMessage(context, context.getApplicationContext().getString(R.string.barcode_activity_over));
            }
        }else if (contextObj instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) contextObj;
            Context context = fragment.getActivity();
            if (context != null) {
                SuningToaster.showMessage(context,
                        context.getApplicationContext().getString(R.string.barcode_activity_over));
            }
        }
        mm.route(contextObj, pr_id, 100001, bundle);
    }
}
