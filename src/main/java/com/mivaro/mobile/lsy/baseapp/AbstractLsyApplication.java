/*
 * Abstract Application base that starts the app's SDKs, modules and services when the process
 * launches. onCreate stores the static instance and sets up messaging and preferences in every
 * process, then stops early in the listed auxiliary processes. In the main process it registers
 * activity callbacks, WebView and URL setup, and then either runs initParam or skips it, depending
 * on a preference flag, the build type and a subclass hook. initParam runs the remaining setup in
 * a fixed order: payment, MMDS and page-guide work runs on an RxJava io thread while the rest
 * continues on the caller's thread. Subclasses supply the database, services, routing, guides and
 * WebView pieces through abstract hooks, and the typed service getters look services up by name in
 * the bridge's service manager.
 */
package com.mivaro.mobile.lsy.baseapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.statistics.SNStatistics;
import com.mivaro.mobile.ebuy.snsdk.statistics.SNStatisticsInterface;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.epa.NetworkKits.net.NetKitApplication;
import com.mivaro.mobile.epa.kits.common.Environment_Config;
import com.mivaro.mobile.lsy.base.LsyBaseApplication;
import com.mivaro.mobile.lsy.base.SuningActivityAspector;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.bridge.BridgeLifeCycleSetKeeper;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.UOMConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.miniApp.MiniProgram;
import com.mivaro.mobile.lsy.base.module.BaseModule;
import com.mivaro.mobile.lsy.base.module.IBusinessModule;
import com.mivaro.mobile.lsy.base.module.ModuleManager;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.statistics.CTStatisticsImpl;
import com.mivaro.mobile.lsy.base.statistics.SAStatisticsImpl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.refresh.SuningRefreshFooter;
import com.mivaro.mobile.lsy.base.util.refresh.SuningRefreshHeader;
import com.mivaro.mobile.lsy.base.util.simpleGuide.PageGuideDispose;
import com.mivaro.mobile.lsy.base.webview.customview.ptr.WebViewDownloadJSHelper;
import com.mivaro.mobile.lsy.login.LsyLoginModule;
import com.mivaro.mobile.lsy.login.extend.LoginRouteImpl;
import com.mivaro.mobile.mp.SMPManager;
import com.mivaro.mobile.paysdk.pay.CashierApplication;
import com.mivaro.mobile.paysdk.pay.config.AccessApp;
import com.mivaro.mobile.paysdk.pay.config.ConfigCashier;
import com.mivaro.mobile.ucwv.utils.Utils;
import com.mivaro.mobile.yunxin.depend.impl.YunXinConfig;
import com.mivaro.mobile.yunxin.depend.impl.YunXinSwitch;
import com.mivaro.mobilepos.libsmartpos.http.HttpManger;
import com.mivaro.newpos.PosManager;
import com.mivaro.service.ebuy.SNApplication;
import com.mivaro.service.ebuy.service.base.SuningEvent;
import com.mivaro.service.ebuy.service.base.SuningService;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.sale.SaleService;
import com.mivaro.service.ebuy.service.statistics.StatisticsManager;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;
import com.mivaro.service.ebuy.service.transaction.TransactionService;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;
import com.mivaro.statistics.tools.SNInstrumentation;
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext;
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import net.posprinter.POSConnect;

public abstract class AbstractLsyApplication extends LsyBaseApplication implements SNApplication, ReactApplication {
    protected static final String TAG = AbstractLsyApplication.class.getSimpleName();

    static {
        // Runs once at class load, before onCreate, so every SmartRefreshLayout created later in
        // the app gets these header and footer factories unless it sets its own; each factory sets
        // the layout's primary colors to the app primary color and white before building the view.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
                return new SuningRefreshHeader(context, null, 0);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
                return new SuningRefreshFooter(context, null, 0);
            }
        });
    }

    /**
     * 唯一实例对象
     */
    private static AbstractLsyApplication instance;
    /**
     * Returned by getSuningDBHelper and closed by destory when non-null; nothing in this class
     * assigns it.
     */
    protected SuningDBHelper databaseHelper;
    /**
     * Assigned in initModuleManager from the bridge factory; moduleCacheSync and registerMoudle
     * dereference it, so they must run after that assignment.
     */
    protected ModuleManager module;
    /**
     * 获取屏幕信息参数,高度
     */
    protected int SCREEN_H = 0;
    /**
     * 获取屏幕信息参数,宽度
     */
    protected int SCREEN_W = 0;
    /**
     * 获取屏幕信息参数,密度
     */
    protected float DENSITY;

    /**
     * On API 28 and above, reflectively gets the current ActivityThread and sets its
     * mHiddenApiWarningShown flag to true, so the hidden-API warning dialog counts as already
     * shown; any reflection failure is printed and ignored.
     */
    private void disableAPIDialog() {
        // 适配Android P 调用反射警告
        if (Build.VERSION.SDK_INT < 28) return;
        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AbstractLsyApplication getInstance() {
        return instance;
    }


    /**
     * 内存缓存初始化
     */
    private void initCache() {
        //内存缓存初始化
        Meteor.get().init(true, R.drawable.default_background_small);
    }

    private void initDeviceFp() {
        // KeyFactory reads KeyConfig.APPNAME, which initModuleConfig sets in onCreate before
        // initParam can reach this call.
        DeviceFpManager.intDeviceFp(getApplicationContext(), new KeyFactory(KeyConfig.APPNAME).getSuningKey().getDevicefpAppcode());
    }

    /**
     * 获取屏幕信息
     */
    private void initHW() {
        // The swap below always leaves SCREEN_W as the shorter side and SCREEN_H as the longer
        // one, whatever the current orientation; for example, landscape 1920x1080 is stored as
        // W=1080, H=1920.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(dm);
        SCREEN_W = dm.widthPixels;
        SCREEN_H = dm.heightPixels;
        DENSITY = dm.density;
        //判断可能的横竖屏切换
        if (SCREEN_W > SCREEN_H) {
            int c = SCREEN_H;
            SCREEN_H = SCREEN_W;
            SCREEN_W = c;
        }
    }

    /**
     * MMDS初始化
     */
    private void initMMDS() {
        // Maps the configured environment to the collector's: "sit" stays "sit", "pre" becomes
        // "sit", "prexg" becomes "pre", and any other value is passed through unchanged.
        if (SuningUrl.ENVIRONMENT.equals("sit")) {
            Collector.getInstance().init(this, new KeyFactory(KeyConfig.APPNAME).getSuningKey().getDevicefpAppcode(), SuningUrl.ENVIRONMENT);
        } else if (SuningUrl.ENVIRONMENT.equals("pre")) {
            Collector.getInstance().init(this, new KeyFactory(KeyConfig.APPNAME).getSuningKey().getDevicefpAppcode(), "sit");
        } else if (SuningUrl.ENVIRONMENT.equals("prexg")) {
            Collector.getInstance().init(this, new KeyFactory(KeyConfig.APPNAME).getSuningKey().getDevicefpAppcode(), "pre");
        } else {
            Collector.getInstance().init(this, new KeyFactory(KeyConfig.APPNAME).getSuningKey().getDevicefpAppcode(), SuningUrl.ENVIRONMENT);
        }

    }

    /**
     * 模块配置，设置应用名
     */
    private void initModuleConfig() {
        // Must be set before any KeyFactory(KeyConfig.APPNAME) is built; onCreate calls this
        // before initParam, which builds those factories.
        KeyConfig.APPNAME = "masterplus";
    }

    /**
     * 适配module
     */
    @SuppressLint("CheckResult")
    private void initModuleManager() {
        // The bridge factory must be initialized first so the module manager exists. Modules are
        // registered and configs pushed before the router listener sees the manager.
        BridgeFactory.getInstance().init(this);
        module = BridgeFactory.getInstance().getModuleManager();
        moduleCacheSync();
        initPageRouterListener(module);
        // onApplicationCreate for bridge lifecycle holders runs on an io thread and its result is
        // ignored; initComp(true) below runs right after subscribing, so it may run before that
        // work finishes.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                BridgeLifeCycleSetKeeper.getInstance().onApplicationCreate(AbstractLsyApplication.this);
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });
        BridgeFactory.getInstance().initComp(true);
    }

    /**
     * 支付初始化
     */
    private void initPaySdk() {
        // All three cashier SDKs get the same context, access app, debug flag and environment;
        // debug follows the log switch that invokeEnv sets.
        CashierApplication.setmContext(this);
        com.mivaro.mobile.transfersdk.pay.CashierApplication.setmContext(this);
        com.mivaro.mobile.rechargepaysdk.pay.CashierApplication.setmContext(this);
        NetKitApplication.getInstance().setContext(this);
        ConfigCashier paySdkConfig = ConfigCashier.getInstance();
        com.mivaro.mobile.transfersdk.pay.config.ConfigCashier transferConfig = com.mivaro.mobile.transfersdk.pay.config.ConfigCashier.getInstance();
        com.mivaro.mobile.rechargepaysdk.pay.config.ConfigCashier rechargeConfig = com.mivaro.mobile.rechargepaysdk.pay.config.ConfigCashier.getInstance();

        paySdkConfig.setAccessApp(AccessApp.SNEG);
        transferConfig.setAccessApp(com.mivaro.mobile.transfersdk.pay.config.AccessApp.SNEG);
        rechargeConfig.setAccessApp(com.mivaro.mobile.rechargepaysdk.pay.config.AccessApp.SNEG);
        paySdkConfig.setDebug(SuningLog.logEnabled);
        transferConfig.setDebug(SuningLog.logEnabled);
        rechargeConfig.setDebug(SuningLog.logEnabled);
        // The mapping is: "sit" gives "sit" with no network type set, "pre" gives "pre" with
        // PREJB, "prexg" gives "prexg" with PREXG, and any other value gives "prd" with PRD.
        if (SuningUrl.ENVIRONMENT.equals("sit")) {
            paySdkConfig.setEnvironment("sit");
            transferConfig.setEnvironment("sit");
            rechargeConfig.setEnvironment("sit");
        } else if (SuningUrl.ENVIRONMENT.equals("pre")) {
            paySdkConfig.setEnvironment("pre");
            transferConfig.setEnvironment("pre");
            rechargeConfig.setEnvironment("pre");
            Environment_Config.initNetWord(Environment_Config.NetType.PREJB);
        } else if (SuningUrl.ENVIRONMENT.equals("prexg")) {
            paySdkConfig.setEnvironment("prexg");
            transferConfig.setEnvironment("prexg");
            rechargeConfig.setEnvironment("prexg");
            Environment_Config.initNetWord(Environment_Config.NetType.PREXG);
        } else {
            paySdkConfig.setEnvironment("prd");
            transferConfig.setEnvironment("prd");
            rechargeConfig.setEnvironment("prd");
            Environment_Config.initNetWord(Environment_Config.NetType.PRD);
        }
    }

    /**
     * Routes WebView loads and HTTP connection opening through SNInstrumentation, and forwards
     * custom data to the cloud-trace processor with its last flag set to true.
     */
    public static void initSNStatistics() {
        SNStatistics.getInstance().setSNStatistics(new SNStatisticsInterface() {
            /* 用于加载WebView 埋点统计*/
            @Override
            public void loadUrl(WebView webView, String reLoadUrl) {
                SNInstrumentation.loadUrl(webView, reLoadUrl);
            }

            /*动态给http请求添加cookie数据*/
            @Override
            public HttpURLConnection openConnection(URL url) throws IOException {
                HttpURLConnection httpURLConnection = (HttpURLConnection) SNInstrumentation.openConnection(url);
                // A Cookie header already on the connection is left as it is; only when it is
                // absent or empty is the cookie string from Utils added, and only if that string
                // is non-empty.
                String cookieHead = httpURLConnection.getRequestProperty("Cookie");
                String cookieStr = Utils.getCookieStr();
                if (!GeneralUtils.isNullOrZeroLenght(cookieHead)) {
                    return httpURLConnection;
                }
                if (GeneralUtils.isNotNullOrZeroLenght(cookieStr)) {
                    httpURLConnection.setRequestProperty("Cookie", cookieStr);
                }
                return httpURLConnection;
            }

            @Override
            public void setCustomData(String key, String values, Object obj, boolean isPV) {
                CloudytraceStatisticsProcessor.setCustomData(key, values, obj, isPV, true);
            }
        });
    }

    /**
     * Passes the static instance, which is null until onCreate assigns it, so calling this through
     * invokeEnv before onCreate hands the statistics manager null.
     */
    public static void initialStatistics() {
        StatisticsManager sm = StatisticsManager.getInstance();
        sm.buildSAStatistics(SAStatisticsImpl.class);
        sm.buildCTStatistics(CTStatisticsImpl.class);
        sm.initStatistics(instance);
    }

    public static void invokeEnv(String appContext, String buildType) {
        SuningUrl.initEnvironment(appContext);
        SuningUrl.initEnvironment(appContext);
        com.mivaro.service.ebuy.config.SuningUrl.initEnvironment(appContext);
        // Logging is on for any environment other than "prd", or when the build type is "debug" in
        // any case; for example ("prd","release") gives false, ("prd","Debug") gives true, and
        // ("sit","release") gives true.
        SuningLog.logEnabled = !"prd".equals(appContext) || "debug".equalsIgnoreCase(buildType);
        //SA/CT统计参数初使化
        initialStatistics();
    }

    /**
     * Finds this pid among the running processes: the package name itself gives false, and package
     * name plus one of the six suffixes gives true. A name for this pid that matches neither is
     * skipped, and a null or empty process list gives false. For example, "pkg:push" gives true
     * and "pkg:other" gives false.
     */
    private boolean isRemoteProcess() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();

        int myPid = android.os.Process.myPid();
        ActivityManager.RunningAppProcessInfo temp;
        if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
            Iterator iterator = runningAppProcesses.iterator();

            while (iterator.hasNext()) {
                temp = (ActivityManager.RunningAppProcessInfo) iterator.next();
                if (myPid == temp.pid) {
                    String mainProcessName = this.getPackageName();
                    if (mainProcessName.equals(temp.processName)) {
                        return false;
                    }

                    String remote = mainProcessName + ":remote";
                    String push = mainProcessName + ":push";
                    String channel = mainProcessName + ":channel";
                    String plugin = mainProcessName + ":plugin";
                    String coreService = mainProcessName + ":CoreService";
                    String snweb = mainProcessName + ":snweb";
                    if (!remote.equals(temp.processName) && !push.equals(temp.processName) && !channel.equals(temp.processName) && !plugin.equals(temp.processName) && !coreService.equals(temp.processName) && !snweb.equals(temp.processName)) {
                        continue;
                    }

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Modules are registered before the statistics config from getTaskReturnKey and the UOM beans
     * are put into the module manager.
     */
    private void moduleCacheSync() {
        registerMoudle();
        module.putStatisticsConfig(getTaskReturnKey());
        module.putUOMConfig(UOMConfig.umoBeans);
    }

    @SuppressLint("CheckResult")
    private void registerMoudle() {
        // LOGIN is registered first, then implementations found by ServiceLoader; those not
        // extending BaseModule are only logged, not registered. LOGIN's default route service is
        // registered after all modules.
        module.registerMoudle("LOGIN", new LsyLoginModule(getApplicationContext()));
        ServiceLoader<IBusinessModule> moduleAndroids = ServiceLoader.load(IBusinessModule.class);
        for (IBusinessModule moduleAndroid : moduleAndroids) {
            SuningLog.i(TAG, "add business module:" + moduleAndroid.getClass().getSimpleName());
            if (moduleAndroid instanceof BaseModule) {
                module.registerMoudle(moduleAndroid.getModuleId(), (BaseModule) moduleAndroid);
            }
        }
        //注册路由服务
        BridgeFactory.getInstance().getRouterManager().registerRouterService("LOGIN", "default", LoginRouteImpl.class);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex needs the base context attached, so it runs after super.attachBaseContext.
        MultiDex.install(this);
    }

    /**
     * 程序进入待kill阶段执行的过程
     */
    protected final void destory() {
        // Closes the database helper if present, then System.exit(0) ends the whole process, so
        // nothing after this call runs.
        if (GeneralUtils.isNotNull(databaseHelper)) {
            databaseHelper.close();
        }
        System.exit(0);
    }

    /**
     * 获取屏幕密度
     */
    public float getDENSITY() {
        return DENSITY;
    }

    @Override
    public DeviceInfoService getDeviceInfoService() {
        return (DeviceInfoService) getService("device_info");
    }

    @Override
    public LocationService getLocationService() {
        return (LocationService) getService("location");
    }

    @Override
    public NetConnectService getNetConnectService() {
        return (NetConnectService) getService("net_connect");
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return SMPManager.getInstance().getReactNativeHost();
    }

    /**
     * 获取业务层才能获取到的屏幕高度
     */
    public int getSCREEN_H() {
        return SCREEN_H;
    }

    /**
     * 获取业务层才能获取到的屏幕宽度
     */
    public int getSCREEN_W() {
        return SCREEN_W;
    }

    @Override
    public SaleService getSaleService() {
        return (SaleService) getService("SALE");
    }

    @Override
    public SuningService getService(String name) {
        // Casts whatever the bridge's service manager returns for the name, and the typed getters
        // above cast again, so a name registered with an unrelated type throws ClassCastException.
        return (SuningService) BridgeFactory.getInstance().getServiceManager().getService(name);
    }

    /**
     * 获取数据库帮助类
     */
    @Override
    public SuningDBHelper getSuningDBHelper() {
        return databaseHelper;
    }

    @Override
    public Application getApplication() {
        return this;
    }

    /**
     * 运行时进程标识
     */
    @Override
    public int getProcessState() {
        // Always reports 0.
        int state = 0x00;
        return state;
    }

    @Override
    public TransactionService getTransactionService() {
        return null;
    }

    @Override
    public UserService getUserService() {
        return (UserService) getService("user");
    }

    @SuppressLint("CheckResult")
    public void initParam() {
        // Order matters: initGalveDor runs first, statistics before caching and the database, and
        // initService before initModuleManager, which builds the module manager and registers
        // modules.
        initGalveDor();
        initialStatistics();
        initSNStatistics();
        initCache();
        // 本地库初始化
        initDB();
        initDeviceFp();
        initService();
        // Page-guide, payment and MMDS setup run on an io thread while the rest of initParam
        // continues; the log line runs on the main thread once they finish.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                PageGuideDispose.init(AbstractLsyApplication.this);
                initPaySdk();
                initMMDS();
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        SuningLog.d("支付初始化成功");
                    }
                });
        initHW();
        initModuleManager();
        if (Build.VERSION.SDK_INT >= 23) {
            // An empty VmPolicy builder enables no detections, so on API 23 and above this
            // replaces any earlier VM policy with one that checks nothing.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .build());
        }
        // 适配Android P 调用反射警告
        disableAPIDialog();
        // 初始化新手引导设置
        initNoviceGuideManager();
        //初始化路由跳转
        initPageRouter();
        //初始化小程序框架
        MiniProgram.init(this);
        //初始化MST支付SDK服务管理，加入对应页面的路由
        if (PageRouterParse.getInstance().getPageRoute() != null) {
            PageRouterParse.getInstance().getPageRoute().routePage(getApplicationContext(),
                    "INIT_MST_PAY_SERVICE_MANAGER", null);
        }
        //初始化QDX5
        initQDX5();
        //初始化pos服务
        POSConnect.init(instance);
        // 初始化 SMBCloud sdk
        SMBCloudSDKContext.INSTANCE.init(getApplicationContext());
        //开启数据库功能
        SMBCloudSDKContext.INSTANCE.setEnableDataBase(true);
        // 设备覆盖功能开启
        SMBCloudSDKContext.INSTANCE.setEnableDeviceCover(true);
        //在隐私政策授权后应调用该方法
        SMBCloudSDKContext.INSTANCE.registerNetworkChangeReceiverAfterPrivacy();
        SMBCloudSDKLog.setEnableLog(false);
        //初始化收银HTTP管理
        HttpManger.init(this, "");
        //设备配置
        PosManager.getInstance().init(this, SuningUrl.ENVIRONMENT);
        //初始化百度地图
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        // Privacy consent is set before initialize is called.
        SDKInitializer.initialize(getApplicationContext());
    }

    @Override
    public void onCreate() {
        // In onCreate, instance is assigned before the messaging config is given it, and
        // preferences are initialized before isRemoteProcess and the IS_FIRST_INIT read that need
        // them.
        super.onCreate();
        WebViewDownloadJSHelper.Companion.getInstance();
        YunXinSwitch.enterShopSwitch = false;
        // 初始化应用
        instance = this;
        // 初始化云信
        YunXinConfig.getInstance().init(instance);
        // 初始化 sp
        SuningSP.init(this);
        // 获取当前运行的pid和process名字 IPC模型
        if (isRemoteProcess()) {
            // remote/push 等子进程无需初始化
            String push = "remote/push process";
            // Auxiliary processes stop here, after messaging and preferences are set up but before
            // modules, WebView, URLs and initParam.
            SuningLog.w(this, push);
            return;
        }

        initModuleConfig();
        // Each time the activity aspector asks for WX code setup for an activity, it is handed to
        // initWXManager, which does nothing unless a subclass overrides it.
        registerActivityLifecycleCallbacks(SuningActivityAspector.getInstance(new SuningActivityAspector.WXCodeListener() {
            @Override
            public void initWXCode(Activity mActivity) {
                initWXManager(mActivity);
            }
        }));
        // 初始化线上容灾机制
        initSuningCaller();
        //添加WebView插件列表
        addWebViewPlugins();
        //初始化UC WebView
        UCWebviewManager.init(this);
        initUrl();
        // The first-init flag defaults to true when unset. When it is set or the build type is
        // "debug", initParam runs only if isNotNeedLaterInitParam returns true. With the default
        // hook initParam always runs here; a subclass returning false skips it on first launch or
        // debug builds and must call the public initParam itself.
        if (SuningSP.getInstance().getPreferencesVal(Constants.IS_FIRST_INIT, true) || "debug".equals(getBuildType())) {
            if (!isNotNeedLaterInitParam()) {
                return;
            }
        }

        initParam();
    }

    /**
     * android 系统会在系统内存不足的时候回调该函数
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * 系统内存整理回调
     */
    @Override
    public void onTrimMemory(int level) {
        // Only TRIM_MEMORY_MODERATE ends the app, clearing activities first and then exiting the
        // process; every other level just goes to super.
        super.onTrimMemory(level);
        /**
         * TRIM_MEMORY_MODERATE：内存不足，进程处于后台进程列表的中间位置。
         */
        if (level == ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            clearActivitys();
            // 结束程序
            System.exit(0);
        }
    }

    /**
     * Posting, registering and unregistering all go straight to the shared EventBusProvider.
     */
    public void postEvent(SuningEvent suningEvent) {
        EventBusProvider.postEvent(suningEvent);
    }

    public void registerEvent(EventBusSubscriber eventBusSubscriber) {
        EventBusProvider.register(eventBusSubscriber);
    }

    public void unregisterEvent(EventBusSubscriber eventBusSubscriber) {
        EventBusProvider.unregister(eventBusSubscriber);
    }

    protected abstract void addWebViewPlugins();

    protected abstract void clearActivitys();

    protected abstract String getBuildType();

    /**
     * The map returned here is put into the module manager as its statistics config during
     * moduleCacheSync.
     */
    protected abstract HashMap<String, String> getTaskReturnKey();

    protected abstract void initDB();

    protected abstract void initNoviceGuideManager();

    protected abstract void initPageRouter();

    /**
     * Receives the module manager after all modules are registered and configs cached.
     */
    protected abstract void initPageRouterListener(ModuleManager module);

    protected abstract void initService();

    /**
     * Called from the activity lifecycle aspector; the default does nothing.
     */
    protected void initWXManager(Activity mActivity) {
    }

    /**
     * Runs first in initParam, before statistics and caching.
     */
    protected abstract void initGalveDor();

    /**
     * Returning false lets onCreate skip initParam on first launch or debug builds.
     */
    protected boolean isNotNeedLaterInitParam() {
        return true;
    }

    protected abstract void initQDX5();
}
