/*
 * Shows a loading screen while it finds a JavaScript bundle for the app id from the launching
 * Intent, then starts a React Native view through PreLoadReactDelegate, backed by an
 * SMPNativeHost. onCreate reads the Intent and builds the view, then doLoad runs on one background
 * thread. doLoad queries program info over HTTP and either downloads, verifies and merges a new
 * bundle or reuses the cached one. Every path ends in success() or fail(), and both post to the UI
 * thread. success() creates the host once and sets isLoadedFromLoader, the flag that the
 * lifecycle, key, permission and result overrides check before they forward to the delegate. The
 * app id "testid" skips the network and instead builds a host without a bundle path on the first
 * window focus.
 */
package com.mivaro.mobile.mp.sloader.preloadreact;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.mivaro.mobile.mp.R;
import com.mivaro.mobile.mp.SMPNativeHost;
import com.mivaro.mobile.mp.config.SMPUrl;
import com.mivaro.mobile.mp.filesystem.SMPPath;
import com.mivaro.mobile.mp.http.OkhttpNetUtil;
import com.mivaro.mobile.mp.layoutview.SNReactRootView;
import com.mivaro.mobile.mp.sloader.SMPInfo;
import com.mivaro.mobile.mp.sloader.SMPVersion;
import com.mivaro.mobile.mp.sloader.bean.SnmpInfo;
import com.mivaro.mobile.mp.sloader.debug.SMPDebugManager;
import com.mivaro.mobile.mp.sloader.hotupdate.HotUpdate;
import com.mivaro.mobile.mp.sloader.utils.JsonUtil;
import com.mivaro.mobile.mp.sloader.utils.SnmpActivityAnimUtil;
import com.mivaro.mobile.mp.sloader.view.AVLoadingIndicatorView;
import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.mp.util.AppUtils;
import com.mivaro.mobile.mp.util.ModifyUrlUtil;
import com.mivaro.mobile.mp.util.SMPLog;
import com.mivaro.mobile.mp.util.SMPMarker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONObject;

/**
 * Loading页
 * </p>
 * 背景图，顶部loading
 * 加载MP
 * 加载框架
 * 消失loading实现无界面显示
 */

public class PreLoadReactActivity extends AppCompatActivity implements
        DefaultHardwareBackBtnHandler, PermissionAwareActivity {

    private String mUrl;
    private String mAppId;
    private String path;
    private Bundle extraData;
    private SMPMarker marker;
    private String currentPageId;
    private SMPNativeHost mSMPNativeHost;
    private FrameLayout mContentLayout;
    private LinearLayout mLoadingLayout;
    /**
     * Set only after a host exists and just before initSnimip runs. Until then the overrides below
     * skip the delegate, so it must never be true while mSMPNativeHost is null.
     */
    private boolean isLoadedFromLoader;
    /**
     * Set only through setShowSnimip. onBackPressed hands Back to the delegate only while this is
     * true.
     */
    private boolean showSnimip;
    /**
     * Keeps the debug load in onWindowFocusChanged to one run, because the window can gain focus
     * many times.
     */
    private boolean hasLoadFromLocalService;
    private int REQUEST_CODE_PERMISSION = 100;
    private static final String EVENT_NAME_PAGEONHIDE = "pageOnHide";
    private static final String EVENT_NAME_PAGEONSHOW = "pageOnShow";
    /**
     * The version that success() saves through SMPVersion.saveVersionInfo. It is written on the
     * loader thread, either from the server response or, in loadCache, from the cached version.
     */
    private String mNewVerison;
    /**
     * The version reported by getSMPInfo. It stays "-1" until getMPInfo parses a response, and
     * doLoad resets it to "-1" for a preview URL.
     */
    private String version = "-1";

    /**
     * Created lazily by setOnActivityResultListener. As a LinkedHashSet it runs callbacks in
     * registration order, and adding the same callback twice has no effect.
     */
    private Set<PreLoadActivityCallback> onActivityResultCallbacks;

    private PreLoadReactDelegate mPreLoadReactDelegate;

    /**
     * getMainComponentName is called from this constructor, so an override in a subclass runs
     * before that subclass's own fields are initialised.
     */
    public PreLoadReactActivity() {
        mPreLoadReactDelegate = createPreLoadReactDelegate();
    }

    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        // initData must come first because setIcon in initView reads mAppId to find the icon file.
        // Both must run before doLoadingBussiness, which needs mAppId and the layouts.
        super.onCreate(saveInstanceState);
        initData();
        initView();
        doLoadingBussiness();
    }

    private void initData() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        mAppId = intent.getStringExtra("appId");
        path = intent.getStringExtra("path");
        extraData = intent.getBundleExtra("extraData");
        marker = new SMPMarker();
    }

    private void initView() {
        setTranslucent2(true);
        setContentView(R.layout.smp_activity_loading);

        mContentLayout = (FrameLayout) findViewById(R.id.fl_smp_content);
        mLoadingLayout = (LinearLayout) findViewById(R.id.layout_smp_loading);
        AVLoadingIndicatorView avloadingIndicatorView = (AVLoadingIndicatorView)findViewById(R.id.loading_dots);
        avloadingIndicatorView.setIndicator("BallRotateIndicator");
        setIcon();
    }

    private void doLoadingBussiness() {
        // The debug app id loads from a local service in onWindowFocusChanged instead, so none of
        // the download path runs.
        if (isDebug()) {
            return;
        }
        // Clears the debug host and remote-debug flag on the shared SMPDebugManager singleton,
        // which onWindowFocusChanged may have set.
        SMPDebugManager.getInstance().setSmpRemoteJsDebug(false);
        SMPDebugManager.getInstance().setSmpDebugHttpHost("");
        // Without an app id neither the info URL nor the bundle path can be built, so the screen
        // shows a toast and finishes.
        if (TextUtils.isEmpty(mAppId)) {
            SMPLog.i("appId为空，加载失败");
            fail();
            return;
        }
        // doLoad does blocking network and file work, so it runs on a single worker thread.
        // success() and fail() post their results back to the UI thread.
        ShadowExecutors.newOptimizedSingleThreadExecutor("\u200bcom.suning.mobile.mp.sloader.preloadreact.PreLoadReactActivity")
                .execute(new Runnable() {
            @Override
            public void run() {
                doLoad();
            }
        });
    }

    /**
     * 查询小程序信息，按需下载bundle或使用缓存
     */
    private void doLoad() {
        try {
            // Clearing currVersion to "" below sends an empty version to the server and makes
            // needUpdate return true, which forces a fresh download.
            String currVersion = SMPVersion.getMPVersion(getApplicationContext(), mAppId);
            String lastBkgVersion = SMPVersion.getMPBaseVersion(getApplicationContext(), mAppId);
            File bundleFile = new File(SMPPath.getSMPBundlePath(this, mAppId));
            // The cached file counts only if it exists, is non-empty and has exactly the length
            // saved at the last install. For example, 0 bytes, or 51200 bytes against a saved
            // 51300, both force a reload.
            if (!bundleFile.exists() || bundleFile.length() == 0 ||
                    bundleFile.length() != SMPVersion.getLastBundleFileLength(getApplicationContext(), mAppId)) {
                SMPLog.i("本地没有小程序包，需要重新加载");
                currVersion = "";
            } else {
                // Only a base version equal to "3.0.0" keeps the cached version. loadCache is
                // looser and accepts any base version starting with "3.0".
                if (!"3.0.0".equals(lastBkgVersion)) {
                    SMPLog.i("本地小程序基础包较低，需要重新加载");
                    currVersion = "";
                }
            }
            // A network or JSON exception here reaches the catch below and calls fail(). A null
            // result, from an empty body or a non-zero code, falls back to loadCache instead.
            SnmpInfo snmpInfo = getMPInfo(mAppId, currVersion, "android-3.0.0");

            // The network call can outlast the screen, so stop here if it is already finishing or
            // destroyed.
            if (!isActivityRunning()) {
                SMPLog.i("小程序页面正在退出 - 获取小程序信息完成时");
                return;
            }
            if (snmpInfo == null) {
                loadCache(getString(R.string.load_msg_query_fail));
                return;
            }
            boolean isPreViersion = false;
            // A URL with a negative number between "}_" and "_{" selects a preview build.
            // "get_{id}_-1_{currVersion}" matches, while "get_{id}_2_{currVersion}" does not,
            // because the middle group needs a minus sign. Pattern.matches must match the whole
            // URL.
            if (!TextUtils.isEmpty(mUrl)) {
                String preVersionRegex = "(.+\\}_)(-\\d+)(_\\{.+)";
                if (Pattern.matches(preVersionRegex, mUrl)) {
                    isPreViersion = true;
                }
            }

            // A preview fills in the URL template instead of using the server's bundle URL.
            // "{currVersion}" becomes currVersion, "{clientVersion}" becomes "android-3.0.0_64"
            // and "get_" becomes "getNew2_". So "get_{id}_-1_{currVersion}" with currVersion "1.2"
            // yields "getNew2_{id}_-1_1.2".
            if (isPreViersion) {
                version = "-1";
                String preVersionUrl = mUrl.replace("{currVersion}", currVersion)
                        .replace("{clientVersion}", "android-3.0.0" + "_64")
                        .replace("get_", "getNew2_");
                SMPLog.d("preVersionUrl = " + preVersionUrl);
                downloadBundle(snmpInfo, preVersionUrl, true);
            } else {
                String bundleUrl = snmpInfo.getOssUrl();
                mNewVerison= snmpInfo.getVersion();
                // mNewVerison is set before this check, so success() stores the server version
                // whether or not a download happens.
                if (needUpdate(currVersion, mNewVerison)) {
                    downloadBundle(snmpInfo, bundleUrl, false);
                } else {
                    SMPLog.i("不需要更新，使用缓存");
                    success();
                }
            }
        } catch (Exception e) {
            SMPLog.e(e.toString());
            fail();
        }
    }

    /**
     * isDestroyed exists only from API 17, so older devices check isFinishing alone.
     */
    private boolean isActivityRunning() {
        if (isFinishing()) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
            return false;
        }

        return true;
    }

    /**
     * True when the stored base version is non-empty and starts with "3.0", such as "3.0.0" or
     * "3.0.2". False for "" or "2.9.1".
     */
    private boolean isHighSdkVersion() {
        String lastBkgVersion = SMPVersion.getMPBaseVersion(getApplicationContext(), mAppId);
        return !(TextUtils.isEmpty(lastBkgVersion) || !lastBkgVersion.startsWith("3.0"));
    }

    /**
     * 加载本地缓存,如果缓存有效
     *
     * @param msg
     */
    private void loadCache(String msg) {
        SMPLog.i(msg);
        String bundlePath = SMPPath.getSMPBundlePath(this, mAppId);
        File bundleFile = new File(bundlePath);
        // Uses the same file checks as doLoad. The cached version becomes mNewVerison, so
        // success() rewrites the installed version rather than a server version that was never
        // installed.
        if (bundleFile.exists() && bundleFile.length() > 0
                && bundleFile.length() == SMPVersion.getLastBundleFileLength(getApplicationContext(), mAppId)
                && isHighSdkVersion()) {
            mNewVerison = SMPVersion.getMPVersion(getApplicationContext(), mAppId);
            success();
        } else {
            SMPLog.i("从缓存加载失败");
            fail();
        }
    }

    /**
     * 获取小程序信息
     *
     * @param appid          应用ID
     * @param currentVersion 当前版本
     * @param clientVersion  客户端版本
     * @return returns 小程序信息 信息有问题则return null
     */

    private SnmpInfo getMPInfo(String appid, String currentVersion, String clientVersion) throws Exception {
        // Each start is matched by end(), both on the success return and on the null return below.
        marker.start("查询小程序信息");
        try {
            // Example: appid "abc", an empty currentVersion and clientVersion "android-3.0.0" give
            // a URL ending in "infoNew3_abc__android-3.0.0_64.htm". The empty version leaves two
            // underscores in a row.
            String snmpInfoUrl = SMPUrl.SNMPS_SUNING_COM + "snmps-web/program/infoNew3_"
                    + appid + "_" + currentVersion + "_" + clientVersion + "_64.htm";
            if (SMPLog.logEnabled) {
                SMPLog.i("小程序信息接口url:" + snmpInfoUrl);
            }
            // A null body or a non-zero code falls through to the null return below.
            String snmpInfo = OkhttpNetUtil.getRequest(snmpInfoUrl);
            if (snmpInfo != null) {
                JSONObject jsonSnmpInfo = new JSONObject(snmpInfo);
                int code = JsonUtil.optInt(jsonSnmpInfo, "code"); // 状态flag,判断操作结果
                if (code == 0) {
                    JSONObject data = JsonUtil.optJsonObject(jsonSnmpInfo, "data");
                    SnmpInfo item = new SnmpInfo(data);
                    item.setAppid(appid);
                    // Records the server version for getSMPInfo even if installing the bundle
                    // later fails.
                    version = item.getVersion();
                    if (SMPLog.logEnabled) {
                        SMPLog.i("查询小程序信息成功" + " name:" + item.getName()
                                + " version:" + item.getVersion() + " iconUrl:" + item.getIconUrl());
                    }
                    marker.end();
                    return item;
                }
            }
        } catch (Exception e) {
            SMPLog.e(e.toString());
            // Rethrown so doLoad reaches its catch and calls fail() instead of trying the cache.
            throw e;
        }
        SMPLog.i("查询小程序信息失败");
        marker.end();
        return null;
    }

    /**
     * 下载小程序bundle.zip
     *
     * @param url           下载地址
     */
    private void downloadBundle(SnmpInfo snmpInfo, String url, boolean isPreVersion) {
        marker.start("下载小程序");
        boolean ret = false;
        // The download path depends on the app id. mergeBundle later reads the zip from this same
        // path.
        String apkSavePath = SMPPath.getSMPDownloadPath(this, mAppId);
        try {
            if (!TextUtils.isEmpty(url)) {
                if(url.startsWith("https://miniprogram-service.example/")) {
                    url = url.replace("https://miniprogram-service.example/", "https://miniprogram-service.example/");
                }
            }

            if (SMPLog.logEnabled) {
                SMPLog.i("小程序下载url:" + url);
            }
            // ret stays false if download throws, so a false return and an exception both take the
            // cache fallback below.
            ret = OkhttpNetUtil.download(url, apkSavePath);
            SMPLog.i("下载小程序成功");
        } catch (Exception e) {
            SMPLog.e(e.toString());
        }
        // Checked again because the download can take long.
        if (!isActivityRunning()) {
            SMPLog.i("小程序页面正在退出 - 下载完成时");
            return;
        }
        if (!ret) {
            loadCache(getString(R.string.load_msg_download_fail));
            return;
        }

        // Preview downloads come from the filled-in template rather than from snmpInfo's URL, and
        // they are not checked against its md5. Other downloads fall back to the cache on a
        // mismatch.
        if (!isPreVersion && md5Diff(snmpInfo.getMd5code(), apkSavePath)) {
            loadCache(getString(R.string.load_msg_md5_fail));
            return;
        }
        marker.end();
        mergeBundle(snmpInfo.getIconUrl(), apkSavePath);
    }

    /**
     * 合并bundle文件
     *
     * @param smpLogoUrl
     * @param bundleZipFile
     */
    private void mergeBundle(String smpLogoUrl, String bundleZipFile) {
        // success() only posts to the UI thread, so the icon download that follows still runs on
        // the worker thread. setIcon reads the icon file only in initView, so a new icon appears
        // on a later opening of this screen.
        if (HotUpdate.mergeBundle(getApplicationContext(), bundleZipFile, mAppId)) {
            success();
            downloadMPIcon(smpLogoUrl);
        } else {
            loadCache(getString(R.string.load_msg_unzip_fail));
        }
    }

    /**
     * 下载小程序图标
     *
     * @param url 图标url
     */
    private void downloadMPIcon(final String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                // Failures are only logged. A missing icon file makes setIcon use the AppUtils
                // bitmap instead.
                OkhttpNetUtil.download(ModifyUrlUtil.modifyImageUrl(url), SMPPath.getSMPIconPath(this, mAppId));
            } catch (Exception e) {
                SMPLog.e(e.toString());
            }
        }
    }

    /**
     * md5校验
     *
     * @param expectMd5
     * @param bundleZipPath
     * @return
     */
    private boolean md5Diff(String expectMd5, String bundleZipPath) {
        // Returns true only when an md5 is given and it differs from the file's lowercase hex
        // digest. An empty expected value, or a file that cannot be read, returns false, and the
        // bundle is then treated as matching.
        if (!TextUtils.isEmpty(expectMd5)) {
            SMPLog.i("开始校验md5...");
            try {
                FileInputStream fis = new FileInputStream(bundleZipPath);
                String actualMd5 = new String(Hex.encodeHex(DigestUtils.md5(fis)));
                fis.close();
                if (!expectMd5.equals(actualMd5)) {
                    return true;
                }
            } catch (FileNotFoundException e) {
                SMPLog.e(e.toString());
                return false;
            } catch (IOException e) {
                SMPLog.e(e.toString());
                return false;
            }
        }
        return false;
    }

    private void success() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The posted task can run after the screen is closing, so it checks again on the
                // UI thread.
                if (!isActivityRunning()) {
                    return;
                }
                // Only the first success builds the host, saves the version and starts React. Any
                // later call does nothing.
                if (mSMPNativeHost == null) {
                    mSMPNativeHost = new

                            SMPNativeHost(getApplication(), SMPPath
                            .

                                    getSMPBundlePath(PreLoadReactActivity
                                            .this, mAppId));
                    // Saving the version here lets needUpdate on the next launch skip the download
                    // when the server version is unchanged.
                    SMPVersion.saveVersionInfo(getApplicationContext(), mAppId, mNewVerison);


                    // Must be set before initSnimip, because doReactOnResume returns early while
                    // this flag is false.
                    isLoadedFromLoader = true;
                    initSnimip(true);
                }
            }
        });
    }

    /**
     * 失败
     */
    private void fail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The toast and finish happen only while the screen is still active.
                if (isActivityRunning()) {
                    Toast.makeText(PreLoadReactActivity.this, "小程序数据加载失败，请稍后再试！", Toast.LENGTH_SHORT).
                            show();
                    finish();
                }
            }
        });
    }

    /**
     * 设置 logo
     */
    private void setIcon() {
        try {
            ImageView logoImage = (RoundImageView) findViewById(R.id.
                    riv_logo_snmp_loading);
            String iconPath = SMPPath.getSMPIconPath(this, mAppId);
            Bitmap icon = null;
            // Uses the icon saved by downloadMPIcon on an earlier load if there is one, otherwise
            // the bitmap from AppUtils.getBitmap.
            if (new File(iconPath).exists()) {
                icon = BitmapFactory.decodeFile(iconPath);
            } else {
                icon = AppUtils.getBitmap(this);
            }
            if (icon != null && !icon.isRecycled()) {
                logoImage.setImageBitmap(icon);
            }
        } catch (Exception e) {
            SMPLog.e(e.getMessage());
        }
    }

    /**
     * 根据版本号判断是否更新小程序
     *
     * @param currentVersion 当前版本号
     * @param newVersion     新版本号
     * @return
     */
    private boolean needUpdate(String currentVersion, String newVersion) {
        // Any difference counts as an update, not only a higher version. ("1.2","1.2") gives
        // false. ("1.3","1.2"), ("","1.2") and an empty server version give true.
        if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(newVersion) || !currentVersion.equals(newVersion)) {
            return true;
        } else {
            return false;
        }
    }

    private PreLoadReactDelegate createPreLoadReactDelegate() {
        return new PreLoadReactDelegate(this, getMainComponentName());
    }

    /**
     * delegate.onDestroy()
     * host.clear()
     */
    private void destroySnimip() {
        // Reached only from onDestroy after the loaded check, so mSMPNativeHost is non-null. The
        // delegate is destroyed before the host it uses is cleared.
        mPreLoadReactDelegate.onDestroy();

        mSMPNativeHost.clear();
    }

    /**
     * delegate.onResume();
     * 发送 pageOnShow 事件
     */
    private void doReactOnResume() {
        // There is nothing to resume before the host exists. onResume calls this on every resume,
        // and initSnimip calls it once loading finishes, because the first resume has usually
        // already passed by then.
        if (!isLoadedFromLoader) {
            return;
        }
        mPreLoadReactDelegate.onResume();
        // pageOnShow is paired with the pageOnHide sent in onPause. See sendEvent for when it is
        // actually delivered.
        sendEvent(EVENT_NAME_PAGEONSHOW);
    }

    public void hideLoadingView() {
        mLoadingLayout.setVisibility(View.GONE);
    }

    private void initSnimip(boolean doResume) {
        // The delegate must go through onCreate before it can be resumed. Both callers pass true.
        mPreLoadReactDelegate.onCreate();

        if (doResume) {
            doReactOnResume();
        }

    }

    /**
     * @return 主组件名
     */
    protected String getMainComponentName() {
        return "SMINIP";
    }

    public void setShowSnimip(boolean isShow) {
        showSnimip = isShow;
    }

    /**
     * Returns null until loading completes, so callers must handle null.
     */
    public final ReactInstanceManager getReactInstanceManager() {
        if (!isLoadedFromLoader) {
            return null;
        }
        return mPreLoadReactDelegate.getReactInstanceManager();
    }

    /**
     * Ignored before loading completes.
     */
    protected final void loadApp(String appKey) {
        if (!isLoadedFromLoader) {
            return;
        }
        mPreLoadReactDelegate.loadApp(appKey);
    }

    /**
     * Returns the host built in success() or on the debug path, and null before either has run.
     */
    public final ReactNativeHost getReactNativeHost() {
        if (!isLoadedFromLoader) {
            return null;
        }
        return mSMPNativeHost;
    }

    /**
     * Goes through getPreLoadReactDelegate, so a null delegate field is never dereferenced here.
     */
    public ReactRootView getReactRootView() {
        return getPreLoadReactDelegate().getReactRootView();
    }

    public void setReactRootView(ReactRootView reactRootView) {
        // Adds the view at full size to the content frame of the loading layout. The loading
        // indicator is hidden separately, by hideLoadingView.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mContentLayout.addView(reactRootView, lp);
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // super call
        super.onBackPressed();
    }

    public String getAppId() {
        return mAppId;
    }

    public String getCurrentPageId() {
        return currentPageId;
    }

    public void setCurrentPageId(String currentPageId) {
        this.currentPageId = currentPageId;
    }

    public Bundle getExtraData() {
        return extraData;
    }

    public String getPath() {
        return this.path;
    }

    public PreLoadReactDelegate getPreLoadReactDelegate() {
        // The field is set in the constructor. If it were ever null, each call would return a
        // fresh delegate without storing it.
        return mPreLoadReactDelegate != null ? mPreLoadReactDelegate : createPreLoadReactDelegate();
    }

    public SMPInfo getSMPInfo() {
        // Builds a new snapshot on each call, so later changes to the page id or version do not
        // appear in results already returned.
        SMPInfo data = new SMPInfo();
        data.setAppId(mAppId);
        data.setPath(path);
        data.setExtraData(extraData);
        data.setCurrentPageId(currentPageId);
        data.setVersion(version);
        return data;
    }

    public void initScreenNavigation() {
        // Only an SNReactRootView accepts the navigation listener, so any other root view type is
        // skipped.
        if (mPreLoadReactDelegate != null && mPreLoadReactDelegate.getReactRootView() != null &&
                mPreLoadReactDelegate.getReactRootView() instanceof SNReactRootView) {
            mPreLoadReactDelegate.RNReactRootViewSetNavigationListener((SNReactRootView) mPreLoadReactDelegate.getReactRootView());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Before loading completes only the framework pause runs.
        if (!isLoadedFromLoader) {
            return;
        }
        mPreLoadReactDelegate.onPause();
        // pageOnHide is sent before the exit animation is applied.
        sendEvent(EVENT_NAME_PAGEONHIDE);
        SnmpActivityAnimUtil.animOutToBotoom(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        doReactOnResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isLoadedFromLoader) {
            return;
        }
        destroySnimip();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before loading completes are dropped, including those meant for the
        // registered callbacks.
        if (!isLoadedFromLoader) {
            return;
        }
        mPreLoadReactDelegate.onActivityResult(requestCode, resultCode, data);
        // Registered callbacks run after the delegate, in registration order.
        invokeOnActivityResultCallbacks(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The delegate gets Back only when React is loaded and showSnimip is true. Otherwise, or
        // when the delegate declines, the default Back handling runs.
        if (!isLoadedFromLoader || !showSnimip || !mPreLoadReactDelegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Before loading completes the new intent is ignored and is not passed to super either.
        if (!isLoadedFromLoader) {
            return;
        }
        if (!mPreLoadReactDelegate.onNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    @Override
    @RequiresApi(api = 23)
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Before loading completes this returns without requesting anything, so the listener is
        // never called.
        if (!isLoadedFromLoader) {
            return;
        }
        mPreLoadReactDelegate.requestPermissions(permissions, requestCode, listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!isLoadedFromLoader) {
            return;
        }
        mPreLoadReactDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 发送事件
     *
     * @param eventName
     */
    private void sendEvent(String eventName) {
        // params stays null if the React bridge classes are missing, and the event is then emitted
        // with no payload.
        WritableMap params = null;
        try {
            params = Arguments.createMap();
        } catch (NoClassDefFoundError e) {
            SMPLog.e(e.toString());
        }
        // No React context exists until the delegate creates one. In that case the event is not
        // sent.
        ReactContext currReactContext = mPreLoadReactDelegate.getReactInstanceManager().getCurrentReactContext();
        if (currReactContext != null) {
            currReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).
                    emit(eventName, params);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!isLoadedFromLoader) {
            return;
        }
        mPreLoadReactDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!isLoadedFromLoader) {
            return super.onKeyDown(keyCode, event);
        }
        // The delegate gets the key first, and super runs only if the delegate returns false.
        return mPreLoadReactDelegate.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!isLoadedFromLoader) {
            return super.onKeyUp(keyCode, event);
        }
        // Unlike onKeyDown, only the key code is passed to the delegate.
        return mPreLoadReactDelegate.onKeyUp(keyCode) || super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (!isLoadedFromLoader) {
            return super.onKeyLongPress(keyCode, event);
        }
        return mPreLoadReactDelegate.onKeyLongPress(keyCode, event) || super.onKeyLongPress(keyCode, event);
    }

    /**
     * 初始化様式
     *
     * @param on
     */
    public void setTranslucent2(boolean on) {
        // Only API 21 and above get the inset listener. Older devices keep the default insets.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            if (on) {
                decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                    @Override
                    @RequiresApi(api = 20)
                    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                        // The view's own inset handling runs first. Its result is returned with
                        // the top inset set to 0, so content extends under the status bar while
                        // the left, right and bottom insets are kept.
                        WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                        return defaultInsets.replaceSystemWindowInsets(
                                defaultInsets.getSystemWindowInsetLeft(),
                                0,
                                defaultInsets.getSystemWindowInsetRight(),
                                defaultInsets.getSystemWindowInsetBottom());
                    }
                });
            } else {
                decorView.setOnApplyWindowInsetsListener(null);
            }
            // Asks the system to dispatch insets again so the listener change takes effect right
            // away.
            ViewCompat.requestApplyInsets(decorView);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window focus triggers the debug load, and hasLoadFromLocalService limits it to the first
        // focus.
        if (hasFocus && isDebug() && !hasLoadFromLocalService) {
            SMPLog.i("从 npm 服务加载bundle");
            hasLoadFromLocalService = true;

            // Only a debug URL sets the host and the remote JS debugging flag. Otherwise the
            // singleton keeps its current values.
            if (SMPDebugManager.getInstance().isDebugUrl(mUrl)) {
                /**配置 Snmp ip,用于加载服务器的bundle*/
                SMPDebugManager.getInstance().setSmpDebugHttpHost(SMPDebugManager.getInstance().getSmpDebugHost(mUrl));
                /**配置 smp 远程调试,方便使用开发者工具debug*/
                if (SMPDebugManager.getInstance().isRemoteJsDebugEnabled(mUrl)) {
                    SMPDebugManager.getInstance().setSmpRemoteJsDebug(true);
                } else {
                    SMPDebugManager.getInstance().setSmpRemoteJsDebug(false);
                }
            }

            if (mSMPNativeHost == null) {
                // Built without a bundle path and with the flag set to true, unlike the host in
                // success(). No version is saved on this path.
                mSMPNativeHost = new SMPNativeHost(getApplication(), null, true);
            }
            isLoadedFromLoader = true;
            initSnimip(true);
        }
    }

    private boolean isDebug() {
        // This is the only debug switch: the app id "testid" selects the local-service path in
        // both doLoadingBussiness and onWindowFocusChanged.
        return "testid".equals(mAppId);
    }

    private void invokeOnActivityResultCallbacks(int requestCode, int resultCode, Intent data) {
        // A null set means no listener was ever registered.
        if (onActivityResultCallbacks != null) {
            Iterator iterator = onActivityResultCallbacks.iterator();
            while (iterator.hasNext()) {
                ((PreLoadActivityCallback) iterator.next()).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public synchronized void setOnActivityResultListener(PreLoadActivityCallback onActivityResultCallback) {
        if (onActivityResultCallbacks == null) {
            onActivityResultCallbacks = new LinkedHashSet();
        }
        onActivityResultCallbacks.add(onActivityResultCallback);
    }

    public synchronized void clearOnActivityResultListener() {
        // Keeps the set allocated and only empties it, so later registrations reuse it.
        if (onActivityResultCallbacks != null) {
            onActivityResultCallbacks.clear();
        }
    }

}
