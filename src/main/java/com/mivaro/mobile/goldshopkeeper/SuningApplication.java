package com.mivaro.mobile.goldshopkeeper;

import android.app.Activity;

import com.galvedor.lib.GalveDorManager;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.lsy.base.authority.PermissionManagerService;
import com.mivaro.mobile.goldshopkeeper.base.modulepageroute.DefaultPageRouter;
import com.mivaro.mobile.goldshopkeeper.base.modulepageroute.MallPageRouter;
import com.mivaro.mobile.goldshopkeeper.base.modulepageroute.PosPageRouter;
import com.mivaro.mobile.goldshopkeeper.base.webview.logical.BaseApi;
import com.mivaro.mobile.goldshopkeeper.base.webview.logical.Goods;
import com.mivaro.mobile.goldshopkeeper.base.webview.logical.Pay;
import com.mivaro.mobile.goldshopkeeper.base.webview.logical.Share;
import com.mivaro.mobile.goldshopkeeper.common.config.StatisticsConfig;
import com.mivaro.mobile.goldshopkeeper.common.server.AccountInfoService;
import com.mivaro.mobile.goldshopkeeper.common.server.GSDeviceInfoService;
import com.mivaro.mobile.goldshopkeeper.common.server.SuningHomeService;
import com.mivaro.mobile.goldshopkeeper.common.server.db.DatabaseWatcher;
import com.mivaro.mobile.goldshopkeeper.common.wxcode.WxCodeManager;
import com.mivaro.mobile.lsy.base.SuningActivityAspector;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.module.ModuleManager;
import com.mivaro.mobile.lsy.base.module.PageRouterListener;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.baseapp.AbstractLsyApplication;
import com.mivaro.mobile.lsy.pageguide.utils.NoviceGuideManager;
import com.mivaro.mobile.login.LoginDatabase;
import com.mivaro.mobile.module.MMBuilder;
import com.mivaro.mobile.ucwv.SuningWebView;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's Application. It fills the hooks of AbstractLsyApplication and keeps the app's own
 * services (device info, account info) with their lifecycle.
 */
public class SuningApplication extends AbstractLsyApplication {

    private static SuningApplication instance;

    private final List<SuningHomeService> homeServices = new ArrayList<>();
    private GSDeviceInfoService gsDeviceInfoService;

    public static SuningApplication getInstance() {
        return instance;
    }

    /**
     * The activity on top of the tracked stack, or null when none is alive.
     */
    public static Activity getNowActivity() {
        List<Activity> activities = SuningActivityAspector.mActivityList;
        if (activities == null || activities.isEmpty()) {
            return null;
        }
        return activities.get(activities.size() - 1);
    }

    /**
     * Refreshes the device fingerprint token.
     */
    public static void requestToken() {
        DeviceFpManager.updateToken();
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    /**
     * After the lsy setup, installs the older module framework's manager for the member and
     * yunxin pages (Module.getService / pageRouter) and creates the login database module.
     */
    @Override
    public void initParam() {
        super.initParam();
        new LoginDatabase();
        com.mivaro.mobile.module.ModuleManager manager = new MMBuilder()
                .setModuleManagerImpl(new GSModuleManager(this))
                .setSuningDBHelper(databaseHelper)
                .build();
        // Before init, so the shared user and location services are not started a second time.
        manager.onApplicationCreate(this);
        manager.init();
    }

    public SuningDBHelper getDataBaseHelper() {
        return databaseHelper;
    }

    public GSDeviceInfoService getGSDeviceInfoService() {
        return gsDeviceInfoService;
    }

    /**
     * Ends the app: the services see the exit, every activity is finished, the database is closed
     * and the process stops.
     */
    public void exit() {
        for (SuningHomeService service : homeServices) {
            service.onApplicationExit(this);
        }
        clearActivitys();
        destory();
    }

    @Override
    protected boolean getLogDebug() {
        return BuildConfig.LOG_DEBUG;
    }

    @Override
    protected String getBuildType() {
        return BuildConfig.BUILD_TYPE;
    }

    @Override
    protected void addWebViewPlugins() {
        SuningWebView.registerPlugin("BaseApi", BaseApi.class.getName());
        SuningWebView.registerPlugin("Goods", Goods.class.getName());
        SuningWebView.registerPlugin("Pay", Pay.class.getName());
        SuningWebView.registerPlugin("Share", Share.class.getName());
    }

    @Override
    protected void clearActivitys() {
        SuningActivityAspector.getInstance().clear();
    }

    @Override
    protected HashMap<String, String> getTaskReturnKey() {
        return StatisticsConfig.taskReturnKey;
    }

    @Override
    protected void initDB() {
        databaseHelper = new SuningDBHelper(this);
        databaseHelper.addDatabaseListener(DatabaseWatcher.getInstance());
        PermissionManagerService.getInstance().initDbFile(this);
    }

    @Override
    protected void initNoviceGuideManager() {
        NoviceGuideManager.getInstance(this);
    }

    @Override
    protected void initPageRouter() {
        PageRouterParse.getInstance().init(this,
                com.mivaro.mobile.goldshopkeeper.base.pagerouter.DefaultPageRouter.getInstance());
    }

    /**
     * Page codes that no module handles go to the router of this app's kind: the POS apps have
     * their own, the master and mall apps share the mall router, any other kind gets the default
     * one.
     */
    @Override
    protected void initPageRouterListener(ModuleManager module) {
        final PageRouterListener router;
        switch (KeyConfig.APPNAME) {
            case KeyConfig.POS:
            case KeyConfig.B2CPOS:
            case KeyConfig.LSYPOSHD:
                router = new PosPageRouter();
                break;
            case KeyConfig.MASTER:
            case KeyConfig.MALL:
                router = new MallPageRouter();
                break;
            default:
                router = new DefaultPageRouter();
                break;
        }
        module.setPageRouterListener(router);
    }

    @Override
    protected void initService() {
        gsDeviceInfoService = new GSDeviceInfoService();
        homeServices.clear();
        homeServices.add(gsDeviceInfoService);
        homeServices.add(new AccountInfoService());
        for (SuningHomeService service : homeServices) {
            service.onApplicationCreate(this);
        }
    }

    @Override
    protected void initWXManager(Activity mActivity) {
        WxCodeManager.getInstance().activityResume(mActivity);
    }

    @Override
    protected void initGalveDor() {
        GalveDorManager.onYXAppStart(this);
    }

    @Override
    protected void initQDX5() {
        QbSdk.initX5Environment(getApplicationContext(), null);
    }

    /** On a first launch the SDKs start only once the privacy protocol is accepted (InitialActivity). */
    @Override
    protected boolean isNotNeedLaterInitParam() {
        return false;
    }
}
