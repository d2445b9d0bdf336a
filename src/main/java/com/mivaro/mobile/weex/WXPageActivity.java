/*
 * Hosts a Weex page inside an Android activity. The page URL from the intent is either downloaded
 * over HTTP(S) and rendered from the response text, or read as a local asset and rendered, each
 * time through a WXSDKInstance whose render callbacks come back to this activity. A
 * once-per-second countdown, armed in onCreate from stored preferences, reports a slow or failed
 * load and can hand the page to a fallback route. The page script drives the native header and
 * menus through a navigator adapter registered with the Weex engine. The share, follow and
 * statistics fields it stores are read later by doShare and the menu builders, back presses walk a
 * list of visited URIs, and destroyInstance tears shared state down at most once.
 */
package com.mivaro.mobile.weex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.components.view.header.HeaderBuilder;
import com.mivaro.mobile.components.view.header.MenuItem;
import com.mivaro.mobile.components.view.header.SatelliteMenuActor;
import com.mivaro.mobile.ebuy.snlive.sdk.model.CloseSmallWindowEvent;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.ImageInfo;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.LoadListener;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.mobile.statistics.BusyStatistic;
import com.mivaro.mobile.util.BaseTextUtil;
import com.mivaro.mobile.util.HomeUrlParamUtil;
import com.mivaro.mobile.weex.https.WXHttpManager;
import com.mivaro.mobile.weex.https.WXHttpTask;
import com.mivaro.mobile.weex.https.WXRequestListener;
import com.mivaro.mobile.weex.model.ShotShareModel;
import com.mivaro.mobile.weex.util.ScreenUtil;
import com.mivaro.mobile.weex.util.WXPermissionListener;
import com.mivaro.mobile.weex.util.WeexUtils;
import com.mivaro.mobile.weex.view.PullToRefreshWeexView;
import com.mivaro.mobile.weex.view.WXContentView;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.ProcessStateEvent;
import com.mivaro.service.ebuy.service.base.event.WebViewOnTopEvent;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.appfram.navigator.IActivityNavBarSetter;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;
import com.taobao.weex.utils.WXLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Weex容器页面
 */
public class WXPageActivity extends SNBaseActivity implements IWXRenderListener, View.OnClickListener,
        WXContentView.OnWeexRefreshListener {

    /**
     * Extras key for the page URL, and also the key under which every load step writes the current
     * URL into renderOptions before rendering.
     */
    public static final String PARAM_URL = "bundleUrl";
    public static final String DOMAIN_URL = "domainUrl";
    /**
     * Options map handed to every render call. It is reused across reloads and never cleared, so
     * its PARAM_URL entry always holds whatever URL the most recent load step wrote.
     */
    private final HashMap<String, Object> renderOptions = new HashMap<>();
    /**
     * Preference key whose stored text becomes degradeSwitch; only the exact text "1" lets the
     * timeout handler take the fallback route.
     */
    public static final String KEY_SP_WEEXDEGRADE = "key_sp_weexdegrade";
    /**
     * Preference key holding the load timeout in milliseconds as text; startLoadTimer divides it
     * by 1000 into whole one-second ticks.
     */
    public static final String KEY_SP_WEEXLOADTIME = "key_sp_weexloadtime";
    /**
     * The one current Weex instance. loadHttpPage always replaces it, loadLocalBundle replaces it
     * only when asked for a new one, and every global event this activity sends goes to whichever
     * instance is current.
     */
    private WXSDKInstance weexInstance;
    /**
     * Root view last delivered by onViewCreated, kept so it can be detached from contentView
     * before the next root view is added.
     */
    private View weexView;
    private PullToRefreshWeexView pullRefreshView;
    private WXContentView contentView;
    private LinearLayout errorLayout;
    /**
     * URI of the page being shown. It is set from the intent extras or by back navigation, and
     * every reload path (error retry, pull refresh, refresh menu) reads it.
     */
    private Uri pageUri;
    /**
     * Visited page URIs in visit order, without duplicates. It is created in initViews, appended
     * to in handleIntentExtras and trimmed by onBackKeyPressed.
     */
    private ArrayList<Uri> uriHistory;
    private String pageTitle;
    private String bundleUrl;
    private String domainUrl;
    /**
     * Guard that lets destroyInstance run its teardown at most once, since both onPause and
     * onDestroy can call it.
     */
    private boolean destroyed = false;
    /**
     * Header height recorded in onCreateHeader; it is subtracted from the content view height
     * passed to every render.
     */
    private int headerHeight;
    private String degradeSwitch;
    private static final int TIMEOUT_RELOADPAGE_ERROR = 1001;
    /**
     * Remaining one-second ticks before the timeout handler files its failure reports. For
     * example, a stored time of 5000 gives 5 ticks.
     */
    private int loadTimeoutCountdown;
    /**
     * Set true only when an HTTP download succeeds, and false on an HTTP error or a render
     * exception. The timeout handler stops ticking as soon as it sees true, so for a local bundle
     * the countdown always runs to zero.
     */
    private boolean renderFinished = false;
    private boolean fromPlugin;
    private String errorInfo;
    private String navbarTransparent;
    private boolean translucentBar;
    /**
     * Read once in onCreate. When true, onPause tears down as soon as the activity is finishing,
     * instead of leaving teardown to onDestroy.
     */
    private boolean preDestroyEnabled;
    private boolean newMoreEnabled;

    private HeaderBuilder headerBuilder;
    private String iconStyle;

    private String shareContent;
    private String shareIconUrl;
    private String shareTitle;
    private String shareUrl;
    private String miniProgramUserName;
    private String miniProgramPath;
    private String miniProgramScreenshot;
    private String promoteChannel;
    private String promoteProductType;

    private WXPermissionListener permissionListener;
    /**
     * Last right-item configuration parsed by the navigator adapter; getSatelliteMenuActorList
     * rebuilds the satellite menu from its itemlist on every call.
     */
    private JSONObject navBarJson;
    /**
     * Set only to true, by setNavBarTitle. While it is true, a header menu tap opens the top menu
     * and the tap is reported as handled.
     */
    private boolean horizontalMoreEnabled;
    /**
     * Set only to true, by setNavBarTitle. It selects the black icon set in the menus and makes
     * getWeexDarkTheme return false.
     */
    private boolean menuDirect;
    /**
     * Recomputed on every setNavBarTitle call and false until the first one; it is returned by
     * isShowSatelliteMenuChannelRec.
     */
    private boolean channelRecommendEnabled;

    private String showType;
    private String logoUrl;
    private String shareWebUrl;
    private String shareWebTitle;
    private String longShareBgUrl;
    private String longShareUrl;
    private String giftContent;
    /**
     * Follow state drawn on the header button. setNavBarTitle can only set it to true, and each
     * follow tap flips it.
     */
    private boolean isFollowed;
    private boolean isFollowGrayBtn;
    private String followTipContent;
    private View searchLayout;
    /**
     * Refresh and share entries (item types 7 and 9), rebuilt by buildNavBarMenus and returned by
     * getShareRefreshSatelliteMenuActorList.
     */
    private List<SatelliteMenuActor> shareRefreshMenuActors = new ArrayList<>();
    /**
     * Navigation entries (item types 0 to 6 and 8), rebuilt by buildNavBarMenus and returned by
     * getTopFiveSatelliteMenuActorList.
     */
    private List<SatelliteMenuActor> topFiveMenuActors = new ArrayList<>();
    private View actionView;
    /**
     * Counts resends made by onRetry for the current HTTP task. It is reset to 0 on success, on
     * error and when a second retry gives up.
     */
    private int retryCount;
    /**
     * 加载Weex页面超时计时
     */

    private final Handler timeoutHandler = new Handler() {
        // Runs on the looper of the thread that constructed the activity. Each TIMEOUT message is
        // one tick, and each tick queues the next one a second later until the render finishes,
        // the count reaches zero, or destroyInstance removes the pending messages.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 当加载超时或出现异常时 降级到h5页面
            if (msg.what == TIMEOUT_RELOADPAGE_ERROR) {
                SuningLog.e("WXPageActivity", "into--[http:handleMessage]------------" + renderFinished);
                // The count drops before the checks. For example, a stored time of 3000 gives 3,
                // the ticks at 1 s, 2 s and 3 s leave 2, 1 and 0, and the reports are filed on the
                // third tick.
                loadTimeoutCountdown--;
                // A finished render ends the chain without any report, and removeMessages also
                // drops a tick that may already be queued.
                if (renderFinished) {
                    timeoutHandler.removeMessages(TIMEOUT_RELOADPAGE_ERROR);
                    return;
                }
                // At zero the slow start is reported first. A second report then carries errorInfo
                // when an HTTP error or a render exception filled it, or a plain timeout text
                // otherwise, and both include the switch value.
                if (!renderFinished && loadTimeoutCountdown <= 0) {
                    BusyStatistic.fail("weex", WXPageActivity.class.getName(), bundleUrl, "basic-weex-20001", "启动时间异常", null);
                    if (!TextUtils.isEmpty(errorInfo)) {
                        BusyStatistic.fail("weex", WXPageActivity.class.getName(), bundleUrl, "basic-weex-20002",
                                "weex加载异常，走降级，降级开关：" + degradeSwitch + "\n" + errorInfo, null);
                    } else {
                        BusyStatistic.fail("weex", WXPageActivity.class.getName(), bundleUrl, "basic-weex-20002",
                                "weex加载超时，走降级，降级开关：" + degradeSwitch, null);
                    }
                    // wm降级
                    if ("1".equals(degradeSwitch) && WeexUtils.isDowngradeUrl(domainUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("background", domainUrl);
                        com.mivaro.mobile.module.Module.pageRouter(WXPageActivity.this, 0, 110001, bundle);
                        finish();
                    }
                }
                // No tick is queued once the count reaches zero, so the reports are filed at most
                // once per start of the timer.
                if (loadTimeoutCountdown > 0) {
                    this.sendEmptyMessageDelayed(TIMEOUT_RELOADPAGE_ERROR, 1000);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuningLog.i("Alex", "----WXPageActivity----onCreate:1111--");
        // The pre-destroy choice is read once here. A change to the remote switch while the page
        // is open has no effect on it.
        preDestroyEnabled = shouldPreDestroy();
        setContentView(R.layout.activity_wxpage_wm, true);
        // The adapter is registered with the engine before the first render, so title and
        // right-item calls from the page script reach this activity. The registration is
        // engine-wide and is cleared again in destroyInstance.
        WXSDKEngine.setActivityNavBarSetter(new NavigatorAdapter());
        // The views and the URI history must exist before handleIntentExtras runs, because it
        // appends to uriHistory and renders into contentView.
        initViews();
        handleIntentExtras(getIntent());
        // 启动超时提醒计时
        startLoadTimer();
        // Read after the load has started. getFeedbackMenu and getSatelliteMenuActorList read it
        // when they are called, not here.
        newMoreEnabled = "1".equals(SwitchManager.getInstance(this).getSwitchValue("newMore", "1"));
        // handleIntentExtras normally creates the instance, but it can finish the activity and
        // return early without creating one, which is why the null check is here.
        if (weexInstance != null) {
            weexInstance.onActivityCreate();
        }
        // Event registration comes last; destroyInstance undoes it as its first teardown step.
        EventBusProvider.register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SuningLog.i("WXPageActivity", "onNewIntent");
        // Storing the new intent keeps getIntent consistent with the extras loaded here. The new
        // page joins uriHistory like any other, so back returns to the page shown before it.
        setIntent(intent);
        handleIntentExtras(intent);
    }

    private void handleIntentExtras(Intent intent) {
        // With extras, the URL fields are overwritten even when their keys are absent, since
        // Bundle.getString returns null for a missing key. Without extras, the current pageUri is
        // loaded again.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            bundleUrl = bundle.getString("bundleUrl");
            // 承接降级的http链接
            domainUrl = bundle.getString("domainUrl");
            // Plugin launch defaults to false when the key is absent.
            fromPlugin = bundle.getBoolean("fromPlugin", false);
            navbarTransparent = bundle.getString("wx_navbar_transparent=true", "false");
            SuningLog.e("WXPageActivity", "bundleUrl==" + bundleUrl + " navbar_transparent " + navbarTransparent);
            // Statistics get the URL exactly as received, before the extra parameters below are
            // appended.
            if (!TextUtils.isEmpty(bundleUrl)) {
                getPageStatisticsData().setPageUrl(bundleUrl);
            }
            // 某些H5到Weex有参数需要放到url里
            if (bundleUrl != null) {
                // The extra parameters are joined according to the URL's current form. With
                // parameters p, "a.js?x=1" becomes "a.js?x=1&p", "a.js?" becomes "a.js?p", and
                // "a.js" becomes "a.js?p".
                String param = HomeUrlParamUtil.getUrlParamsByHome(bundle, this);
                if (!TextUtils.isEmpty(param)) {
                    if (bundleUrl.contains("?")) {
                        if (bundleUrl.endsWith("?")) {
                            bundleUrl += param;
                        } else {
                            bundleUrl += "&" + param;
                        }
                    } else {
                        bundleUrl += "?" + param;
                    }
                    SuningLog.i("WXPageActivity", "second bundleUrl==" + bundleUrl);
                }
                // Only a non-null bundleUrl sets pageUri. If the extras lack it, pageUri keeps its
                // earlier value, which is null on a first launch.
                renderOptions.put(PARAM_URL, bundleUrl);
                pageUri = Uri.parse(bundleUrl);
            }

            // 上报可能的非法链接
            if (!TextUtils.isEmpty(bundleUrl) && (bundleUrl.contains("adTypeCode") || bundleUrl.contains("adId"))) {
                BusyStatistic.fail("weex", WXPageActivity.class.getName(), bundleUrl, "basic-weex-20003", "可能是非法链接", null);
            }

        } else if (pageUri != null) {
            // No extras at all: the current URI is loaded again under the same renderOptions key.
            renderOptions.put(PARAM_URL, pageUri.toString());
        }

        // With no URI from either source there is nothing to render, so the activity shows a
        // message, finishes, and skips every load step below.
        if (pageUri == null) {
            SuningToaster.showMessage(this, "the uri is empty!");
            finish();
            return;
        }

        // Pages opened from a plugin run without the native header.
        if (fromPlugin) {
            setHeaderVisibility(View.GONE);
        }

        // 判断是否透明
        if (!TextUtils.isEmpty(bundleUrl)) {
            bundleUrl.contains("wx_navbar_transparent=true");
        }

        // A URI already in the history is not added again, so a revisited page keeps its first
        // position and back skips past it.
        if (!uriHistory.contains(pageUri)) {
            uriHistory.add(pageUri);
        }

        SuningLog.i("WXPageActivity", "mUri== " + pageUri.toString());

        // HTTP(S) URIs are downloaded. A _wx_tpl query parameter, when present, names the script
        // to fetch instead of the page URL itself. Any exception from reading the query is
        // swallowed and the full URL is used.
        if (TextUtils.equals("http", pageUri.getScheme()) || TextUtils.equals("https", pageUri.getScheme())) {
            String uri = null;
            try {
                uri = pageUri.getQueryParameter("_wx_tpl");
            } catch (Exception e) {
            }
            uri = TextUtils.isEmpty(uri) ? pageUri.toString() : uri;
            // 直接load url的时候需要重新创建出新的WXSDKInstance
            loadHttpPage(uri);
        } else {
            // Any other scheme is loaded as a local bundle, reusing the current instance if there
            // is one.
            loadLocalBundle(false);
        }
    }

    private void loadHttpPage(final String url) {
        // Each call starts over. The loading view is shown, the previous instance is destroyed,
        // and a fresh one is registered before the request, so the response is rendered straight
        // into it.
        showLoadingView(true);
        if (weexInstance != null)
            weexInstance.destroy();
        weexInstance = new WXSDKInstance(this);
        weexInstance.registerRenderListener(this);
        // The same task object is resent by onRetry, so its url and listener stay the same across
        // a retry.
        WXHttpTask httpTask = new WXHttpTask();
        httpTask.url = url;
        httpTask.requestListener = new WXRequestListener() {
            @Override
            public void onError(final WXHttpTask task) {
                // An HTTP failure leaves renderFinished false so the countdown keeps running. The
                // response body, when there is one, becomes errorInfo for the timeout report.
                renderFinished = false;
                if (task != null && task.response != null && task.response.data != null) {
                    try {
                        errorInfo = new String(task.response.data);
                    } catch (Exception e) {
                    }
                }
                // The pull refresh indicator is closed on every outcome, including errors, so a
                // pull that triggered this load does not stay spinning.
                pullRefreshView.onPullRefreshCompleted();
                SuningLog.e("WXPageActivity", "into--[http:onError]");
                // The retry count is reset so the next load gets its own retry.
                retryCount = 0;
                try {
                    hideLoadingView();
                    // Errors replace the content with the error view, whose text reloads the page
                    // through onClick.
                    pullRefreshView.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    SuningLog.e("SNWEEX", e);
                }
            }

            @Override
            public void onSuccess(final WXHttpTask task) {
                // Success here means the download finished, not the render. The countdown is
                // cancelled before rendering, so a later render exception is not reported by it.
                errorInfo = "";
                renderFinished = true;
                timeoutHandler.removeMessages(TIMEOUT_RELOADPAGE_ERROR);
                pullRefreshView.onPullRefreshCompleted();
                retryCount = 0;
                try {
                    // Nothing is rendered when no instance is current.
                    if (weexInstance == null) {
                        return;
                    }
                    SuningLog.e("WXPageActivity", "into--[http:onSuccess] url:" + url);
                    // 设置页面url参数
                    renderOptions.put(PARAM_URL, url);
                    String response = null;
                    try {
                        // The body is decoded as UTF-8. A decode failure leaves response null,
                        // which leads to the error view.
                        response = new String(task.response.data, "utf-8");
                    } catch (Exception e) {
                        SuningLog.e("SNWEEX", e);
                    }
                    // An empty body is treated like an error and shows the error view.
                    if (!TextUtils.isEmpty(response)) {
                        // The render uses the full display width and the content view height minus
                        // the header height, and runs asynchronously. The page then appears
                        // through onViewCreated and onRenderSuccess.
                        weexInstance.setInstanceViewPortWidth(ScreenUtil.getViewPortWidth(WXPageActivity.this));
                        weexInstance.render("WXPageActivity", response, renderOptions, null, ScreenUtil.getDisplayWidth(WXPageActivity.this),
                                contentView.getHeight() - headerHeight, WXRenderStrategy.APPEND_ASYNC);
                    } else {
                        hideLoadingView();
                        pullRefreshView.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    SuningLog.e("SNWEEX", e);
                }
            }

            @Override
            public void onRetry(final WXHttpTask task) {
                SuningLog.e("WXPageActivity", "into--[http:onRetry]");
                // With retryCount at 0 the same task is resent and the count becomes 1. The next
                // onRetry finds 1, resets it and shows the error view instead of resending.
                if (retryCount > 0) {
                    retryCount = 0;
                    hideLoadingView();
                    pullRefreshView.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                } else {
                    retryCount++;
                    WXHttpManager.getInstance().sendRequest(httpTask);
                }
            }
        };
        // The first request; the listener above handles its outcome and any retry.
        WXHttpManager.getInstance().sendRequest(httpTask);
    }

    private void applyPageStatistics(final StatisticsData data) {
        // Null data does nothing. Otherwise the activity class name is used as the page URL when
        // none is set, and all page fields are passed to the statistics processor.
        if (data != null) {
            if (TextUtils.isEmpty(data.getPageUrl())) {
                data.setPageUrl(getClass().getName());
            }
            StatisticsProcessor.setPageInfo(this, data.getPageName(), data.getTestCode(), data.getPageLayerData(), data.getPageUrl(), data.getExtMap());
        }
    }

    /**
     * Only non-empty values overwrite the stored statistics fields, so an empty title keeps the
     * earlier layer page name.
     */
    private void applyStatisticsNames(final String layerPageName, final String url) {
        if (!TextUtils.isEmpty(url)) {
            getPageStatisticsData().setPageUrl(url);
        }
        if (!TextUtils.isEmpty(layerPageName)) {
            getPageStatisticsData().setLayerPageName(layerPageName);
        }
    }

    private void initViews() {
        pullRefreshView = (PullToRefreshWeexView) findViewById(R.id.container);
        // Pull refresh starts enabled, but a refresh waits for setIsReadToRefresh(true) in
        // onRenderSuccess, and setNavBarTitle may disable it later.
        pullRefreshView.setPullRefreshEnabled(true);
        contentView = pullRefreshView.getContentView();
        // Pull gestures on the content view arrive in onRefresh.
        contentView.setmOnWeexRefreshListener(this);
        errorLayout = (LinearLayout) findViewById(R.id.ll_weex_error);
        TextView errorView = (TextView) findViewById(R.id.tv_weex_error);
        // Tapping the error text reloads the page through onClick.
        errorView.setOnClickListener(this);
        uriHistory = new ArrayList<>();
    }

    private void loadLocalBundle(boolean newInstance) {
        // 需要时销毁旧实例并重新创建 WXSDKInstance
        if (newInstance && weexInstance != null) {
            weexInstance.destroy();
            weexInstance = null;
        }
        if (weexInstance == null) {
            weexInstance = new WXSDKInstance(this);
            weexInstance.registerRenderListener(this);
        }
        // Rendering is posted to the content view's message queue, so it runs after the current
        // work, and it reads pageUri and the content height at that later time.
        contentView.post(new Runnable() {

            @Override
            public void run() {
                Activity act = WXPageActivity.this;
                Rect frame = new Rect();
                act.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                renderOptions.put(PARAM_URL, pageUri.toString());
                String from;
                if ("file".equalsIgnoreCase(pageUri.getScheme())) {
                    from = uriToFilePath(pageUri);
                } else {
                    from = pageUri.toString();
                }
                weexInstance.setInstanceViewPortWidth(ScreenUtil.getViewPortWidth(WXPageActivity.this));
                // The asset text is rendered with the same width, height and async strategy as the
                // HTTP path.
                weexInstance.render("WXPageActivity", WXFileUtils.loadAsset(from, WXPageActivity.this), renderOptions, null,
                        ScreenUtil.getDisplayWidth(WXPageActivity.this), contentView.getHeight() - headerHeight, WXRenderStrategy.APPEND_ASYNC);
            }
        });
    }

    private String uriToFilePath(Uri uri) {
        // A null URI or a URI without a path gives empty text.
        if (uri == null || uri.getPath() == null) {
            return "";
        }
        // replaceFirst removes only the first slash wherever it stands, so "/a/b" yields "a/b" and
        // "a/b" yields "ab".
        return uri.getPath().replaceFirst("/", "");
    }

    private void destroyInstance() {
        SuningLog.i("Alex", "----WXPageActivity----destroy:222--mIsDestroyed:" + destroyed);
        // Called by onPause (when pre-destroy is on and the activity is finishing) and by
        // onDestroy. The flag makes the second call return at once.
        if (destroyed) {
            return;
        }
        destroyed = true;
        // Teardown order: stop event delivery, notify the instance, cancel pending ticks, then
        // clear the engine-wide navigator setter registered in onCreate.
        EventBusProvider.unregister(this);
        if (weexInstance != null) {
            weexInstance.onActivityDestroy();
        }
        timeoutHandler.removeMessages(TIMEOUT_RELOADPAGE_ERROR);
        // The setter is set through a static engine call, and the adapter is an inner class that
        // reaches this activity, so it is cleared here.
        WXSDKEngine.setActivityNavBarSetter(null);
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        WXLogUtils.e("into--[onViewCreated]");
        // Only an earlier root view still attached to contentView is removed, so after a reload
        // the new root replaces the old one instead of stacking on top of it.
        if ((weexView != null) && (contentView != null) && (weexView.getParent() == contentView)) {
            contentView.removeView(weexView);
        }
        weexView = view;
        // If contentView is missing, the view is only remembered and not shown.
        if (contentView != null) {
            contentView.addView(view);
            contentView.requestLayout();
        }
        SuningLog.d("WARenderListener", "renderSuccess");
    }

    @Override
    public void onRenderSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {
        // Shows the content, hides the error view, and only now allows pull-to-refresh.
        hideLoadingView();
        pullRefreshView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        // 渲染结束才支持下拉
        pullRefreshView.setIsReadToRefresh(true);
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        // Only the loading view is hidden; the content and error views keep their current
        // visibility.
        hideLoadingView();
    }

    @Override
    public void onException(WXSDKInstance wxsdkInstance, String codeType, String errorMsg) {
        renderFinished = false;
        // Recorded for the timeout report, which uses it only if the countdown is still running.
        errorInfo = " errCode:" + codeType + "\n ErrorInfo:" + errorMsg;
        hideLoadingView();
        // codeType is split as "type|code". For "1|500", typeCode is "1" and errCode is "500",
        // which opens the dialog. Any other type shows the error view, and a codeType without "|"
        // only hides the loading view.
        if (!TextUtils.isEmpty(codeType) && codeType.contains("|")) {
            String errCode = codeType.split("\\|")[1];
            String typeCode = codeType.substring(0, codeType.indexOf("|"));

            if (TextUtils.equals("1", typeCode)) {
                showDowngradeDialog("codeType:" + typeCode + "\n errCode:" + errCode + "\n ErrorInfo:" + errorMsg);
            } else {
                hideLoadingView();
                pullRefreshView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                SuningLog.e("WXPageActivity", "onException errCode " + codeType + " msg " + errorMsg);
            }
        }
    }

    private void showDowngradeDialog(String error) {
        // A plain dialog whose OK button only dismisses it.
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("Downgrade success").setMessage(error).setPositiveButton("OK", null).create();
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Retry from the error view makes the same scheme and _wx_tpl choice as
        // handleIntentExtras, but a local bundle always gets a new instance here.
        if (v.getId() == R.id.tv_weex_error) {
            showLoadingView();
            if (TextUtils.equals("http", pageUri.getScheme()) || TextUtils.equals("https", pageUri.getScheme())) {
                String uri2 = "";
                try {
                    uri2 = pageUri.getQueryParameter("_wx_tpl");
                } catch (Exception e) {
                }
                uri2 = TextUtils.isEmpty(uri2) ? pageUri.toString() : uri2;
                loadHttpPage(uri2);
            } else {
                loadLocalBundle(true);
            }
        }
    }

    private boolean shouldPreDestroy() {
        // The remote switch defaults to "1". One specific device brand and model is always
        // excluded, whatever the switch says.
        String preDestroyFlag = SwitchManager.getInstance(getApplicationContext()).getSwitchValue("weexPagePreDestroy", "1");
        if ("Meizu".equals(Build.BRAND) && "M5 Note".equals(Build.MODEL)) {
            return false;
        }
        return "1".equals(preDestroyFlag);
    }

    @Override
    public void onRefresh() {
        // Pull refresh reloads the current URI. Nothing happens until a URI is known.
        if (pageUri != null) {
            if (TextUtils.equals(pageUri.getScheme(), "http") || TextUtils.equals(pageUri.getScheme(), "https")) {
                String tpl = null;
                try {
                    tpl = pageUri.getQueryParameter("_wx_tpl");
                } catch (Exception e) {
                }
                // Same _wx_tpl rule as the first load: the parameter's value is fetched when
                // present, and the page URL otherwise.
                loadHttpPage(TextUtils.isEmpty(tpl) ? pageUri.toString() : tpl);
            } else {
                loadLocalBundle(true);
            }
        }
    }

    public String getBundleUrl() {
        // Includes any parameters appended in handleIntentExtras; it is null when no URL was
        // given.
        return bundleUrl;
    }

    public boolean isSystemUiHide() {
        // Below API 16 this is always false. Otherwise only an exact visibility value of 4 or 8
        // counts as hidden, so a value that combines other flags returns false.
        if (Build.VERSION.SDK_INT >= 16) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int viewSystemUiVisibility = decorView.getSystemUiVisibility();
                return viewSystemUiVisibility == 4 || viewSystemUiVisibility == 8;
            }
        }
        return false;
    }

    public void hideStatusBar(boolean isHide) {
        if (Build.VERSION.SDK_INT >= 16) {
            View decorView = getWindow().getDecorView();
            // The whole visibility value is replaced, so flags set earlier, for example by
            // setTranslucentBar, are dropped.
            int visibility = isHide ? View.SYSTEM_UI_FLAG_FULLSCREEN : View.SYSTEM_UI_FLAG_VISIBLE;
            if (decorView != null) {
                decorView.setSystemUiVisibility(visibility);
            }

        }
    }

    public void setTranslucentBar() {
        // Works from API 21 only. It removes the header and lets the content draw under a
        // transparent status bar, and translucentBar records this so clearTranslucentBar can undo
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getWindow() != null) {
            setHeaderVisibility(View.GONE);
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            translucentBar = true;
        }
    }

    public void clearTranslucentBar() {
        // Does nothing unless setTranslucentBar took effect. It restores the header and sets a
        // black status bar rather than any earlier color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getWindow() != null && translucentBar) {
            //恢复页面原状态
            setHeaderVisibility(View.VISIBLE);
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
            translucentBar = false;
        }
    }

    @Override
    protected boolean onBackKeyPressed() {
        SuningLog.i("weex uri list size " + uriHistory.size());
        // With two or more visited pages, back loads the previous one and drops the current entry;
        // for example, [A, B, C] loads B and leaves [A, B]. True consumes the key, while false
        // leaves it to the base activity.
        if (uriHistory.size() < 2) {
            return false;
        } else {
            Uri uri = uriHistory.get(uriHistory.size() - 2);
            loadUri(uri);
            // The last entry is removed after loadUri has started the previous page; loadUri
            // itself never touches the history.
            uriHistory.remove(uriHistory.size() - 1);
            return true;
        }
    }

    private void loadUri(Uri uri) {
        // pageUri is set before loading, because both load paths and every later reload read it.
        pageUri = uri;
        if (TextUtils.equals("http", pageUri.getScheme()) || TextUtils.equals("https", pageUri.getScheme())) {
            String uri2 = "";
            try {
                uri2 = pageUri.getQueryParameter("_wx_tpl");
            } catch (Exception e) {
            }
            uri2 = TextUtils.isEmpty(uri2) ? pageUri.toString() : uri2;
            // 直接load url的时候需要重新创建出新的WXSDKInstance
            loadHttpPage(uri2);
        } else {
            // A local page reuses the current instance, as on the first load.
            loadLocalBundle(false);
        }
    }

    /**
     * 启动计时，超过指定时间页面未加载完成则上报并降级
     */
    private void startLoadTimer() {
        // The statistics start is paired with the fail reports the timeout handler may file later.
        BusyStatistic.start("weex", WXPageActivity.class.getName());
        // The switch is read once here and used unchanged by every tick.
        degradeSwitch = SuningSP.getInstance().getPreferencesVal(KEY_SP_WEEXDEGRADE, "");
        String loadTime = SuningSP.getInstance().getPreferencesVal(KEY_SP_WEEXLOADTIME, "");
        // No stored time, or one under 1000 ms, leaves the timer off. For example, "2500" gives 2
        // ticks, because integer division drops the remainder.
        if (!TextUtils.isEmpty(loadTime)) {
            loadTimeoutCountdown = (int) Integer.valueOf(loadTime.trim()) / 1000;
            if (loadTimeoutCountdown > 0) {
                timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_RELOADPAGE_ERROR, 1000);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The instance receives the same lifecycle calls as the activity; before any instance
        // exists they are skipped.
        if (weexInstance != null)
            weexInstance.onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (weexInstance != null)
            weexInstance.onActivityPause();
        SuningLog.i("Alex", "----WXPageActivity----onPause:111-isFinishing:-" + isFinishing());
        SuningLog.i("Alex", "----WXPageActivity----onPause:111-mWeexPagePreDestroy:-" + preDestroyEnabled);
        // When the page is finishing and pre-destroy is on, teardown happens here. onDestroy then
        // returns early through the destroyed flag.
        if (preDestroyEnabled && isFinishing()) {
            destroyInstance();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SuningLog.d("Alex", "----WXPageActivity----onDestroy------");
        // The final teardown path; it does nothing if onPause already ran it.
        destroyInstance();
    }

    @Override
    protected SatelliteMenuActor getFeedbackMenu() {
        int feedbackIcon = R.drawable.base_cpt_navi_feedback;
        // The light icon is used only when the direct-menu flag is off and the new-more switch is
        // on, the same rule that picks white icons in getSatelliteMenuActorList.
        if (!menuDirect && newMoreEnabled) {
            feedbackIcon = R.drawable.base_cpt_navi_feedback_light;
        }
        return new SatelliteMenuActor(6, R.string.act_about_score, feedbackIcon,
                new SatelliteMenuActor.MenuClickListener() {
                    @Override
                    public void onMenuClick(MenuItem menu) {
                        // The feedback page is opened in a web view, with the URL converted to
                        // https.
                        String url = BaseTextUtil.toHttps(SuningUrl.UEIP_SUNING_COM + "wap/index.htm");
                        SuningBaseIntent baseIntent = new SuningBaseIntent(WXPageActivity.this);
                        baseIntent.toWebView(url);
                    }
                });
    }

    /**
     * 根据导航栏右侧配置生成操作按钮和菜单项
     */
    private void buildNavBarMenus(JSONObject navBar) {
        // actionitem picks at most one header action: 4, 9 or 2. Any other value adds none, though
        // the earlier action view is still removed.
        int actionItem = navBar.optInt("actionitem");
        if (headerBuilder != null) {
            // A previous action view is detached first, so repeated configuration calls replace
            // the button instead of adding another one.
            if (actionView != null && actionView.getParent() != null) {
                ((ViewGroup) actionView.getParent()).removeView(actionView);
            }
            // 12dp 转 px
            int padding = (int) (getResources().getDisplayMetrics().density * 12.0F + 0.5);
            // For example, at density 3.0 the padding is (int)(36 + 0.5) = 36 px. Each action
            // passes its own style number to addActionView.
            if (actionItem == 4) {
                actionView = addActionView(13, padding, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new SuningBaseIntent(WXPageActivity.this).toShopcart();
                    }
                });
            }
            // For 9, the style number is 18 when gift text is set and 12 otherwise. A gift share
            // also sends an exposure event now and a click event on each tap before sharing.
            if (actionItem == 9) {
                actionView = addActionView(TextUtils.isEmpty(giftContent) ? 12 : 18, padding, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(giftContent)) {
                            setSpmClick("afqqIN6aab", "share", "share_gift");
                        }
                        doShare();
                    }
                });
                if (!TextUtils.isEmpty(giftContent)) {
                    setExposureSpmClick("afqqIN6aab", "share", "share_gift");
                }
            }
            if (actionItem == 2) {
                actionView = addActionView(10, padding, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        com.mivaro.mobile.module.Module.pageRouter(WXPageActivity.this, 0, 340002, bundle);
                    }
                });
            }
        }
        // Both lists are cleared first, so they reflect only the latest configuration, even when
        // it has no itemlist.
        topFiveMenuActors.clear();
        shareRefreshMenuActors.clear();
        JSONArray items = navBar.optJSONArray("itemlist");
        if (items != null && items.length() != 0) {
            int len = items.length();
            for (int i = 0; i < len; i++) {
                final JSONObject itemObject = items.optJSONObject(i);
                // The item type selects the entry. Types 0 to 6 and 8 go to the top list, 7 and 9
                // go to the share/refresh list, and others are skipped; entries keep the itemlist
                // order.
                switch (itemObject.optInt("type")) {
                    case 0:
                        topFiveMenuActors.add(new SatelliteMenuActor(0, R.string.msg_center_tab,
                                R.drawable.cpt_wx_icon_message_top, new SatelliteMenuActor.MenuClickListener() {
                            @Override
                            public void onMenuClick(MenuItem menu) {
                                new SuningBaseIntent(WXPageActivity.this).toMsgCenter();
                            }
                        }));
                        break;
                    case 1:
                        topFiveMenuActors.add(new SatelliteMenuActor(1, R.string.home_tab,
                                R.drawable.cpt_wx_icon_home_top, new SatelliteMenuActor.MenuClickListener() {
                            @Override
                            public void onMenuClick(MenuItem menu) {
                                new SuningBaseIntent(WXPageActivity.this).toHome();
                                StatisticsTools.setClickEvent("820502");
                            }
                        }));
                        break;
                    case 2:
                        topFiveMenuActors.add(new SatelliteMenuActor(2, R.string.search_tab,
                                R.drawable.cpt_wx_icon_search_top, new SatelliteMenuActor.MenuClickListener() {
                            @Override
                            public void onMenuClick(MenuItem menu) {
                                new SuningBaseIntent(WXPageActivity.this).toSearch();
                                StatisticsTools.setClickEvent("820503");
                            }
                        }));
                        break;
                    case 3:
                        topFiveMenuActors.add(new SatelliteMenuActor(3, R.string.category_tab,
                                R.drawable.cpt_wx_icon_category_top, new SatelliteMenuActor.MenuClickListener() {
                            @Override
                            public void onMenuClick(MenuItem menu) {
                                new SuningBaseIntent(WXPageActivity.this).toCategory();
                                StatisticsTools.setClickEvent("820504");
                            }
                        }));
                        break;
                    case 4:
                        topFiveMenuActors.add(new SatelliteMenuActor(4, R.string.cart_tab,
                                R.drawable.cpt_wx_icon_cart_top, new SatelliteMenuActor.MenuClickListener() {
                            @Override
                            public void onMenuClick(MenuItem menu) {
                                new SuningBaseIntent(WXPageActivity.this).toShopcart();
                                StatisticsTools.setClickEvent("820505");
                            }
                        }));
                        break;
                    case 5:
                        topFiveMenuActors.add(new SatelliteMenuActor(5, R.string.my_ebuy_tab,
                                R.drawable.cpt_wx_icon_myebuy_top, new SatelliteMenuActor.MenuClickListener() {
                            @Override
                            public void onMenuClick(MenuItem menu) {
                                new SuningBaseIntent(WXPageActivity.this).toMyEbuy();
                                StatisticsTools.setClickEvent("820506");
                            }
                        }));
                        break;
                    case 6:
                        topFiveMenuActors.add(new SatelliteMenuActor(6, R.string.act_about_score,
                                R.drawable.cpt_wx_icon_feedback_top, new SatelliteMenuActor.MenuClickListener() {
                            @Override
                            public void onMenuClick(MenuItem menu) {
                                String url = BaseTextUtil.toHttps(SuningUrl.UEIP_SUNING_COM + "wap/index.htm");
                                new SuningBaseIntent(WXPageActivity.this).toWebView(url);
                            }
                        }));
                        break;
                    case 7:
                        shareRefreshMenuActors.add(new SatelliteMenuActor(7, R.string.act_webview_menu_refresh,
                                R.drawable.cpt_wx_icon_refresh_top, new SatelliteMenuActor.MenuClickListener() {
                            @Override
                            public void onMenuClick(MenuItem menu) {
                                // This refresh downloads pageUri itself without the _wx_tpl lookup
                                // used by onRefresh, and it rebuilds a local bundle on a new
                                // instance.
                                if (pageUri != null) {
                                    if (TextUtils.equals(pageUri.getScheme(), "http") || TextUtils.equals(pageUri.getScheme(), "https")) {
                                        loadHttpPage(pageUri.toString());
                                    } else {
                                        loadLocalBundle(true);
                                    }
                                }
                            }
                        }));
                        break;
                    case 8:
                        // Type 8 is described entirely by the item: a label, an icon URL, and a
                        // route passed to homeBtnForward on tap.
                        topFiveMenuActors.add(new SatelliteMenuActor(8, itemObject.optString("content"),
                                itemObject.optString("iconUrl"), new SatelliteMenuActor.MenuClickListener() {
                            @Override
                            public void onMenuClick(MenuItem menu) {
                                BaseModule.homeBtnForward(WXPageActivity.this, itemObject.optString("routeUrl"));
                            }
                        }));
                        break;
                    case 9:
                        // The style number follows the same 18-or-12 gift rule as the header share
                        // action.
                        int shareStyle = TextUtils.isEmpty(giftContent) ? 12 : 18;
                        shareRefreshMenuActors.add(new SatelliteMenuActor(9, R.string.act_webview_menu_share,
                                R.drawable.cpt_wx_icon_share_top, shareStyle, new SatelliteMenuActor.MenuClickListener() {
                            @Override
                            public void onMenuClick(MenuItem menu) {
                                doShare();
                            }
                        }));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected List<SatelliteMenuActor> getSatelliteMenuActorList() {
        // A new list is built on every call from the stored configuration. With no configuration
        // or an empty itemlist, it returns an empty list.
        List<SatelliteMenuActor> list = new ArrayList<>();
        if (navBarJson == null) {
            return list;
        }
        JSONArray item = navBarJson.optJSONArray("itemlist");
        if (item == null || item.length() == 0) {
            return list;
        }
        // The gift share click and exposure events are sent every time this list is built while
        // gift text is set.
        if (!TextUtils.isEmpty(giftContent)) {
            setSpmClick("afpjUEfaab", "more_pop", "share_gift");
            setExposureSpmClick("afpjUEfaab", "more_pop", "share_gift");
        }
        int len = item.length();
        for (int i = 0; i < len; i++) {
            final JSONObject itemList = item.optJSONObject(i);
            int type = itemList.optInt("type");
            int resId;
            switch (type) {
                case 0:
                    resId = R.drawable.cpt_statellite_icon_message_white;
                    // Every type chooses between white and black icons: black when the direct-menu
                    // flag is set or the new-more switch is off.
                    if (menuDirect || !newMoreEnabled) {
                        resId = R.drawable.cpt_statellite_icon_message_black;
                    }
                    list.add(new SatelliteMenuActor(0, R.string.msg_center_tab, resId,
                            new SatelliteMenuActor.MenuClickListener() {
                                @Override
                                public void onMenuClick(MenuItem menu) {
                                    SuningBaseIntent baseIntent = new SuningBaseIntent(WXPageActivity.this);
                                    baseIntent.toMsgCenter();
                                }
                            }));
                    break;
                case 1:
                    resId = R.drawable.cpt_statellite_icon_home_white;
                    if (menuDirect || !newMoreEnabled) {
                        resId = R.drawable.cpt_statellite_icon_home_black;
                    }
                    list.add(new SatelliteMenuActor(1, R.string.home_tab, resId,
                            new SatelliteMenuActor.MenuClickListener() {
                                @Override
                                public void onMenuClick(MenuItem menu) {
                                    SuningBaseIntent baseIntent = new SuningBaseIntent(WXPageActivity.this);
                                    baseIntent.toHome();
                                    StatisticsTools.setClickEvent("820502");
                                }
                            }));
                    break;
                case 2:
                    resId = R.drawable.cpt_statellite_icon_search_white;
                    if (menuDirect || !newMoreEnabled) {
                        resId = R.drawable.cpt_statellite_icon_search_black;
                    }
                    list.add(new SatelliteMenuActor(2, R.string.search_tab, resId,
                            new SatelliteMenuActor.MenuClickListener() {
                                @Override
                                public void onMenuClick(MenuItem menu) {
                                    SuningBaseIntent baseIntent = new SuningBaseIntent(WXPageActivity.this);
                                    baseIntent.toSearch();
                                    StatisticsTools.setClickEvent("820503");
                                }
                            }));
                    break;
                case 3:
                    resId = R.drawable.cpt_statellite_icon_category_white;
                    if (menuDirect || !newMoreEnabled) {
                        resId = R.drawable.cpt_statellite_icon_category_black;
                    }
                    list.add(new SatelliteMenuActor(3, R.string.category_tab, resId,
                            new SatelliteMenuActor.MenuClickListener() {

                                @Override
                                public void onMenuClick(MenuItem menu) {
                                    SuningBaseIntent baseIntent = new SuningBaseIntent(WXPageActivity.this);
                                    baseIntent.toCategory();
                                    StatisticsTools.setClickEvent("820504");
                                }
                            }));
                    break;
                case 4:
                    resId = R.drawable.cpt_statellite_icon_shopcart_white;
                    if (menuDirect || !newMoreEnabled) {
                        resId = R.drawable.cpt_statellite_icon_shopcart_black;
                    }
                    list.add(new SatelliteMenuActor(4, R.string.cart_tab, resId,
                            new SatelliteMenuActor.MenuClickListener() {

                                @Override
                                public void onMenuClick(MenuItem menu) {
                                    SuningBaseIntent baseIntent = new SuningBaseIntent(WXPageActivity.this);
                                    baseIntent.toShopcart();
                                    StatisticsTools.setClickEvent("820505");
                                }
                            }));
                    break;
                case 5:
                    resId = R.drawable.cpt_statellite_icon_person_white;
                    if (menuDirect || !newMoreEnabled) {
                        resId = R.drawable.cpt_statellite_icon_person_black;
                    }
                    list.add(new SatelliteMenuActor(5, R.string.my_ebuy_tab, resId,
                            new SatelliteMenuActor.MenuClickListener() {

                                @Override
                                public void onMenuClick(MenuItem menu) {
                                    SuningBaseIntent baseIntent = new SuningBaseIntent(WXPageActivity.this);
                                    baseIntent.toMyEbuy();
                                    StatisticsTools.setClickEvent("820506");
                                }
                            }));
                    break;
                case 6:
                    resId = R.drawable.cpt_statellite_icon_feedback_white;
                    if (menuDirect || !newMoreEnabled) {
                        resId = R.drawable.cpt_statellite_icon_feedback_black;
                    }
                    list.add(new SatelliteMenuActor(6, R.string.act_about_score, resId,
                            new SatelliteMenuActor.MenuClickListener() {
                                @Override
                                public void onMenuClick(MenuItem menu) {
                                    String url = BaseTextUtil.toHttps(SuningUrl.UEIP_SUNING_COM + "wap/index.htm");
                                    SuningBaseIntent baseIntent = new SuningBaseIntent(WXPageActivity.this);
                                    baseIntent.toWebView(url);
                                }
                            }));
                    break;
                case 7:
                    resId = R.drawable.cpt_statellite_icon_refresh_white;
                    if (menuDirect || !newMoreEnabled) {
                        resId = R.drawable.cpt_statellite_icon_refresh_black;
                    }
                    // Like the top-list refresh, this downloads pageUri without the _wx_tpl
                    // lookup.
                    list.add(new SatelliteMenuActor(7, R.string.act_webview_menu_refresh,
                            resId, new SatelliteMenuActor.MenuClickListener() {
                        @Override
                        public void onMenuClick(MenuItem menu) {
                            if (pageUri != null) {
                                if (TextUtils.equals(pageUri.getScheme(), "http") || TextUtils.equals(pageUri.getScheme(), "https")) {
                                    loadHttpPage(pageUri.toString());
                                } else {
                                    loadLocalBundle(true);
                                }
                            }
                        }
                    }));
                    break;
                case 9:
                    // The share icon has four cases. With black icons, gift text swaps in the gift
                    // icon, and with white icons, gift text swaps in the light gift icon.
                    resId = R.drawable.cpt_statellite_icon_share_white;
                    if (menuDirect || !newMoreEnabled) {
                        resId = R.drawable.cpt_statellite_icon_share_black;
                        if (!TextUtils.isEmpty(giftContent)) {
                            resId = R.drawable.base_cpt_iv_share_gift_tr;
                        }
                    } else if (!TextUtils.isEmpty(giftContent)) {
                        resId = R.drawable.base_cpt_navi_share_light_gift;
                    }
                    list.add(new SatelliteMenuActor(9, R.string.act_webview_menu_share, resId, 0,
                            new SatelliteMenuActor.MenuClickListener() {
                                @Override
                                public void onMenuClick(MenuItem menu) {
                                    doShare();
                                }
                            }));
                    break;
                // Type 10 opens a fixed customer service route. It exists only in this menu and
                // has no top-list counterpart.
                case 10:
                    resId = R.drawable.cpt_statellite_icon_cs_white;
                    if (menuDirect || !newMoreEnabled) {
                        resId = R.drawable.cpt_statellite_icon_cs_black;
                    }
                    list.add(new SatelliteMenuActor(10, R.string.act_weex_menu_customservice,
                            resId, new SatelliteMenuActor.MenuClickListener() {

                                @Override
                                public void onMenuClick(MenuItem menu) {
                                    BaseModule.pageRouter(WXPageActivity.this, 0,
                                            "https://service.example/#/?adTypeCode=240005&bizSeq=009C&bizCode=009C020001000000");
                                }
                            }));
                    break;
                case 8:
                    // Mirrors the top-list type 8 entry built in buildNavBarMenus.
                    list.add(new SatelliteMenuActor(8, itemList.optString("content"),
                            itemList.optString("iconUrl"), new SatelliteMenuActor.MenuClickListener() {
                        @Override
                        public void onMenuClick(MenuItem menu) {
                            BaseModule.homeBtnForward(WXPageActivity.this, itemList.optString("routeUrl"));
                        }
                    }));
                    break;
                default:
                    break;
            }
        }
        return list;
    }

    @Override
    protected List<SatelliteMenuActor> getShareRefreshSatelliteMenuActorList() {
        return shareRefreshMenuActors;
    }

    @Override
    protected List<SatelliteMenuActor> getTopFiveSatelliteMenuActorList() {
        return topFiveMenuActors;
    }

    @Override
    public boolean isNeedScreenShotShare() {
        super.isNeedScreenShotShare();
        // The base result is ignored. Screenshot sharing is on only when the last title call set
        // showType to "2".
        return "2".equals(showType);
    }

    @Override
    public boolean isShowSatelliteMenuChannelRec() {
        return channelRecommendEnabled;
    }

    /**
     * Receives navigator calls from the page script. Only the title and right-item calls do work;
     * setting a left item reports success without doing anything, and the rest report failure.
     */
    private class NavigatorAdapter implements IActivityNavBarSetter {
        @Override
        public boolean setNavBarLeftItem(String s) {
            return true;
        }

        @Override
        public boolean clearNavBarLeftItem(String s) {
            return false;
        }

        @Override
        public boolean setNavBarRightItem(String s) {
            SuningLog.i("WXPageActivity", "setNavBarRightItem " + s);
            try {
                // navBarJson is replaced only after a successful parse, so after a parse error the
                // result still reports true when an earlier configuration exists.
                navBarJson = new JSONObject(s);
                buildNavBarMenus(navBarJson);
            } catch (JSONException e) {
                SuningLog.e("SNWEEX", e);
            }
            return navBarJson != null;
        }

        @Override
        public boolean clearNavBarRightItem(String s) {
            return false;
        }

        @Override
        public boolean setNavBarMoreItem(String s) {
            return false;
        }

        @Override
        public boolean clearNavBarMoreItem(String s) {
            return false;
        }

        @Override
        public boolean push(String s) {
            return false;
        }

        @Override
        public boolean pop(String s) {
            return false;
        }

        @Override
        public boolean setNavBarTitle(String s) {
            SuningLog.i("WXPageActivity", "WXPageActivity setNavBarTitle " + s);
            // Input that does not parse returns false and changes nothing.
            JSONObject title = null;
            try {
                title = new JSONObject(s);
            } catch (JSONException e) {
                SuningLog.e("SNWEEX", e);
            }
            if (title == null) {
                return false;
            } else {
                // Pull refresh is enabled only by "1"; any other value, or a missing one, disables
                // it on each call.
                String enablePullRefresh = title.optString("enablePullRefresh");
                if (!TextUtils.isEmpty(enablePullRefresh) && "1".equals(enablePullRefresh)) {
                    if (pullRefreshView != null) {
                        pullRefreshView.setPullRefreshEnabled(true);
                    }
                } else {
                    if (pullRefreshView != null) {
                        pullRefreshView.setPullRefreshEnabled(false);
                    }
                }
                // The horizontal-menu and direct-menu flags can only be switched on; later calls
                // without them leave them on.
                String enableMore = title.optString("enableHorizontalMoreView");
                if (!TextUtils.isEmpty(enableMore) && "1".equals(enableMore)) {
                    horizontalMoreEnabled = true;
                }
                String enableMenuDirect = title.optString("enableMenuDirect");
                if (!TextUtils.isEmpty(enableMenuDirect) && "1".equals(enableMenuDirect)) {
                    menuDirect = true;
                }
                // Channel recommendation is recomputed on every call and is hidden only for "1".
                String hideRe = title.optString("isHideChannelRecommend");
                if (!TextUtils.isEmpty(hideRe) && "1".equals(hideRe)) {
                    channelRecommendEnabled = false;
                } else {
                    channelRecommendEnabled = true;
                }

                // pagetitle feeds getStatisticsTitle. newpagetitle and the bundle URL update the
                // statistics data, which is then applied at once.
                pageTitle = title.optString("pagetitle");
                String newPageTitle = title.optString("newpagetitle");
                applyStatisticsNames(newPageTitle, bundleUrl);
                applyPageStatistics(getPageStatisticsData());
                String eImage = title.optString("eImage");
                if (!TextUtils.isEmpty(eImage)) {
                    // Images load asynchronously. A load without a bitmap leaves the background as
                    // it was.
                    Meteor.with(WXPageActivity.this).loadImage(eImage, new LoadListener() {

                        @Override
                        public void onLoadCompleted(View view, ImageInfo imageInfo) {
                            if (imageInfo.getBitmap() != null) {
                                setBackgroundBitmap(imageInfo.getBitmap());
                            }
                        }
                    });
                }
                String eFontSize = title.optString("eFontSize");
                if (!TextUtils.isEmpty(eFontSize)) {
                    try {
                        // The font size is halved, so "32" sets 16. A value that is not a number
                        // is logged and ignored.
                        setHeaderTitleTextSize(Integer.parseInt(eFontSize) / 2);
                    } catch (NumberFormatException ex) {
                        SuningLog.e("setHeaderTitleTextSize " + ex);
                    }
                }

                String eFontColor = title.optString("eFontColor");
                if (!TextUtils.isEmpty(eFontColor)) {
                    try {
                        // Colors use Color.parseColor formats such as "#RRGGBB". An invalid string
                        // is ignored, as is the background color below.
                        setHeaderTitleTextColor(Color.parseColor(eFontColor));
                    } catch (IllegalArgumentException ex) {
                    }
                }
                // 设置背景色
                String eBackground = title.optString("eBackground");
                if (!TextUtils.isEmpty(eBackground)) {
                    try {
                        setHeaderBackgroundColor(Color.parseColor(eBackground));
                    } catch (IllegalArgumentException ex) {
                    }
                }
                String eBackImage = title.optString("eBackImage");
                // 设置背景图
                if (!TextUtils.isEmpty(eBackImage)) {
                    Meteor.with(WXPageActivity.this).loadImage(eBackImage, new LoadListener() {

                        @Override
                        public void onLoadCompleted(View view, ImageInfo imageInfo) {
                            if (imageInfo.getBitmap() != null) {
                                setHeaderBackgroundBitmap(imageInfo.getBitmap());
                            }
                        }
                    });
                }
                // 改变图标样式
                iconStyle = title.optString("eIconStyle");
                // Style "1" swaps the back and menu icons; getSatelliteMenuDrawable also reads
                // iconStyle.
                if (!TextUtils.isEmpty(iconStyle) && "1".equals(iconStyle)) {
                    setHeaderBackActionImageResource(R.drawable.weex_app_top_back_two);
                    setSatelliteMenuDrawable(R.drawable.weex_app_menu_two);
                }

                // All share fields are overwritten on each call. optString turns a missing key
                // into empty text, which doShare treats as not set.
                shareContent = title.optString("shareContent");
                shareIconUrl = title.optString("shareIconUrl");
                shareTitle = title.optString("shareTitle");
                shareUrl = title.optString("shareUrl");
                miniProgramUserName = title.optString("miniProgramUsrName");
                miniProgramPath = title.optString("miniProgramPath");
                miniProgramScreenshot = title.optString("miniProgramScreenshot");
                promoteChannel = title.optString("promoteChannel");
                promoteProductType = title.optString("promoteProductType");
                showType = title.optString("showType");
                logoUrl = title.optString("logo_url");
                shareWebUrl = title.optString("share_url");
                shareWebTitle = title.optString("share_title");
                longShareBgUrl = title.optString("longShareBgUrlNew");
                longShareUrl = title.optString("longShareUrl");
                // Gift text is updated only while the Share2 switch is "1", its default; otherwise
                // the earlier value stays.
                if ("1".equals(SwitchManager.getInstance(getApplicationContext()).getSwitchValue("Share2", "1"))) {
                    giftContent = title.optString("giftContent");
                }
                String followTitle = title.optString("title");
                // attTitle不为空时显示关注按钮，isAttHidden不为1时显示提示语
                String followUrl = title.optString("attTitle");
                followTipContent = title.optString("attTipContent");
                String searchState = title.optString("enableSearchLayout");
                // With neither a follow title nor the search flag, a plain title is shown and any
                // search box is hidden. Otherwise the follow-style header is used.
                if (TextUtils.isEmpty(followUrl) && !"1".equals(searchState)) {

                    setHeaderFollowTitleStyle(false);
                    setHeaderTitle(followTitle);
                    if (searchLayout != null && searchLayout.getVisibility() == View.VISIBLE) {
                        searchLayout.setVisibility(View.GONE);
                    }
                } else {
                    setHeaderFollowTitleStyle(true);
                    if (!TextUtils.isEmpty(followUrl)) {
                        String isAttFollow = title.optString("isAttFollow");
                        String isAttGrayBtn = title.optString("isAttGrayBtn");
                        String isAttHidden = title.optString("isAttHidden");

                        // These flags are only ever set to true here; a later call with "0" does
                        // not clear them.
                        if ("1".equals(isAttFollow)) {
                            isFollowed = true;
                        }
                        if ("1".equals(isAttGrayBtn)) {
                            isFollowGrayBtn = true;
                        }
                        // 显示关注提示语
                        if (!"1".equals(isAttHidden) && !TextUtils.isEmpty(followTipContent)) {
                            showFollowAlert(followTipContent, true);
                        }
                        // 设置关注/取消关注状态，按钮样式
                        setHeaderFollow(isFollowGrayBtn, isFollowed);
                        // The follow title takes the left title slot once the follow state is
                        // drawn.
                        setHeaderLeftTitle(followUrl);
                        // 添加曝光统计
                        WeexUtils.exposureStatistic("aI70zhaAaA", "position", "attention");
                        // 关注点击事件
                        setHeaderFollowListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Each tap flips the stored state, redraws the button, and tells
                                // the page through the setNavFollowStatus global event with "1" or
                                // "0".
                                isFollowed = !isFollowed;
                                setHeaderFollow(isFollowGrayBtn, isFollowed);
                                Map<String, Object> params = new HashMap<>();
                                if (isFollowed) {
                                    params.put("followStatus", "1");
                                } else {
                                    params.put("followStatus", "0");
                                }
                                weexInstance.fireGlobalEventCallback("setNavFollowStatus", params);
                                WeexUtils.setClickStatistic("aI70zhaAaA", "position", "attention");
                            }
                        });
                    } else {
                        // Search-only header: there is no follow title, so the follow image is
                        // hidden.
                        headerBuilder.hideFollowImg();
                    }

                    // 添加搜索框
                    if ("1".equals(searchState)) {
                        if (headerBuilder != null) {
                            // The search box is inflated once and reused. Its click listener and
                            // layout params, 127 by 32 dp aligned right, are set again on every
                            // call.
                            if (searchLayout == null) {
                                searchLayout = LayoutInflater.from(WXPageActivity.this).inflate(R.layout.weex_view_title_search_layout, null);
                            }
                            searchLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseModule.pageRouter(WXPageActivity.this, 0, "http://mobile.example?adTypeCode=340002");
                                }
                            });
                            if (searchLayout.getVisibility() == View.GONE) {
                                searchLayout.setVisibility(View.VISIBLE);
                            }
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ScreenUtil.Dp2px(WXPageActivity.this, 127f), ScreenUtil.Dp2px(WXPageActivity.this, 32f));
                            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            headerBuilder.customSearchLayout(2, searchLayout, lp);
                        }
                        // Without a follow title, the page title goes to the left title slot.
                        if (TextUtils.isEmpty(followUrl)) {
                            setHeaderLeftTitle(followTitle);
                        }

                    } else {
                        if (searchLayout != null && searchLayout.getVisibility() == View.VISIBLE) {
                            searchLayout.setVisibility(View.GONE);
                        }
                    }
                }
                return true;
            }
        }
    }

    @Override
    protected boolean getWeexDarkTheme() {
        // The inverse of the direct-menu flag, so it stays true until a title call turns that flag
        // on.
        return !menuDirect;
    }

    @Override
    protected void onCreateHeader(HeaderBuilder headerBuilder) {
        super.onCreateHeader(headerBuilder);
        // Keeps the builder for action views, the search box and the follow image, and records the
        // header height used to size renders.
        headerHeight = headerBuilder.getHeaderView().getHeight();
        this.headerBuilder = headerBuilder;
    }

    @Override
    protected int getSatelliteMenuDrawable() {
        // Matches the eIconStyle "1" rule that swaps the header icons in setNavBarTitle.
        if (!TextUtils.isEmpty(iconStyle) && "1".equals(iconStyle)) {
            return R.drawable.cpt_satellite_menu_more_dot_white;
        }
        return R.drawable.base_cpt_iv_more_tr;
    }

    @Override
    public String getStatisticsTitle() {
        if (TextUtils.isEmpty(pageTitle)) {
            // Falls back to "weex - " followed by the URI, which gives "weex - null" before any
            // URI is set.
            return "weex - " + pageUri;
        }
        return pageTitle;
    }

    @Override
    protected boolean onHeaderSatelliteMenuClick(View view) {
        // Returns whether the tap was handled here; false leaves it to the base activity.
        if (horizontalMoreEnabled) {
            showTopSatelliteMenu();
        }
        return horizontalMoreEnabled;
    }

    public void onSuningEvent(WebViewOnTopEvent event) {
        // Pull refresh is allowed only while the event reports that the web view is at its top.
        pullRefreshView.setIsReadToRefresh(event.isWebViewOnTop());
    }

    // wx页面曝光点击需要传递宿主页面SPM
    public static void setExposureSpmClick(String pageId, String eleId, String dropId) {
        // Joins the three values with "$@$", so "p", "m" and "e" give "p$@$m$@$e", in the order of
        // the three names in the key string. setSpmClick builds the same text and differs only in
        // event type.
        String pageSet = pageId + "$@$";
        pageSet += eleId + "$@$";
        pageSet += dropId;
        StatisticsTools.customEvent("exposure", "pageid$@$modid$@$eleid", pageSet);
    }

    // wx页面点击需要传递宿主页面SPM
    public static void setSpmClick(String pageId, String eleId, String dropId) {
        String pageSet = pageId + "$@$";
        pageSet += eleId + "$@$";
        pageSet += dropId;
        StatisticsTools.customEvent("comclick", "pageid$@$modid$@$eleid", pageSet);
    }

    public void checkSaveScreenShot() {
        // 截取页面容器
        View view = findViewById(R.id.container);
        saveScreenShotViewToDisk(view);
    }

    private void doShare() {
        // The screenshot is saved before the share bundle is built.
        checkSaveScreenShot();
        SuningBaseIntent baseIntent = new SuningBaseIntent(this);
        Bundle bundle = new Bundle();
        // Optional fields are added only when non-empty.
        if (!TextUtils.isEmpty(showType)) {
            bundle.putString("showType", showType);
        }
        if (!TextUtils.isEmpty(logoUrl)) {
            bundle.putString("logo_url", logoUrl);
        }
        if (!TextUtils.isEmpty(shareWebUrl)) {
            bundle.putString("share_url", shareWebUrl);
        }
        if (!TextUtils.isEmpty(shareWebTitle)) {
            bundle.putString("share_title", shareWebTitle);
        }
        if (!TextUtils.isEmpty(promoteChannel)) {
            bundle.putString("channal", promoteChannel);
        }
        if (!TextUtils.isEmpty(promoteProductType)) {
            bundle.putString("productType", promoteProductType);
        }
        // With both promote fields set, shareType is 1 << 24 | 1, which is 16777217.
        if (!TextUtils.isEmpty(promoteChannel) && !TextUtils.isEmpty(promoteProductType)) {
            bundle.putInt("shareType", 1 << 24 | 1);
        }
        // The screenshot field is always put, even when it is null.
        bundle.putString("miniProgramScreenshot", miniProgramScreenshot);
        // Branches are tried in order: mini program first (user name and path both non-empty and
        // not the text "null"), then gift share, then poster share when both poster URLs exist,
        // and finally a plain share.
        if (!TextUtils.isEmpty(miniProgramUserName) && !"null".equals(miniProgramUserName) && !TextUtils.isEmpty(miniProgramPath) && !"null".equals(miniProgramPath)) {
            bundle.putString("title", shareTitle);
            bundle.putString("content", shareContent);
            bundle.putString("webpageUrl", shareUrl);
            bundle.putString("imgUrl", shareIconUrl);
            bundle.putInt("shareFrom", -1);
            bundle.putString("userName", miniProgramUserName);
            bundle.putString("path", miniProgramPath);
            bundle.putBoolean("userMini", true);
            if (!TextUtils.isEmpty(longShareBgUrl)) {
                bundle.putString("poster_image_url", longShareBgUrl);
            }
            if (!TextUtils.isEmpty(longShareUrl)) {
                bundle.putString("poster_barcode_url", longShareUrl);
            }
            baseIntent.toShare(bundle);
        } else {
            if (!TextUtils.isEmpty(giftContent)) {
                bundle.putString("title", shareTitle);
                bundle.putString("content", shareContent);
                bundle.putString("webpageUrl", shareUrl);
                bundle.putString("imgUrl", shareIconUrl);
                bundle.putString("gift_content", giftContent);
                // Only the gift share is started with request code 190516, which onActivityResult
                // matches to report the result to the page.
                baseIntent.toShare(bundle, 190516);
            } else {
                if (!TextUtils.isEmpty(longShareBgUrl) && !TextUtils.isEmpty(longShareUrl)) {
                    bundle.putString("title", shareTitle);
                    bundle.putString("content", shareContent);
                    bundle.putString("webpageUrl", shareUrl);
                    bundle.putString("imgUrl", shareIconUrl);
                    bundle.putString("poster_image_url", longShareBgUrl);
                    bundle.putString("poster_barcode_url",longShareUrl);
                    baseIntent.toShare(bundle);
                } else {
                    bundle.putString("title", shareTitle);
                    bundle.putString("content", shareContent);
                    bundle.putString("webpageUrl", shareUrl);
                    bundle.putString("imgUrl", shareIconUrl);
                    baseIntent.toShare(bundle);
                }
            }
        }
    }

    /**
     * 设置请求权限监听
     * 页面权限回调
     */

    public void setPermissionListener(WXPermissionListener listener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.permissionListener = listener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without a listener nothing happens. A grant counts only with exactly one result that is
        // granted, and on denial request codes 9 and 2 also show their own toast.
        if (permissionListener != null) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionListener.requestPermissionsResult(true);
            } else {
                permissionListener.requestPermissionsResult(false);
                if (requestCode == 9) {
                    displayToast(R.string.wx_audio_ungranted);
                } else if (requestCode == 2) {
                    displayToast(R.string.wx_write_calendar);
                }
            }
        }

    }


    /**
     * Maps the "1" flags to booleans for the header: the first argument is the gray style, the
     * second is followed. It does not change isFollowed, so the next follow tap toggles from the
     * value stored by setNavBarTitle.
     */
    public void setFollowBtnStatus(String isAttFollow, String isAttGrayBtn) {
        // 设置关注按钮状态
        if ("1".equals(isAttFollow)) {
            if ("1".equals(isAttGrayBtn)) {
                setHeaderFollow(true, true);
            } else {
                setHeaderFollow(false, true);
            }
        } else {
            if ("1".equals(isAttGrayBtn)) {
                setHeaderFollow(true, false);
            } else {
                setHeaderFollow(false, false);
            }
        }
    }


    public void setFollowTipHidden(String isAttHidden) {
        // Uses the tip stored by the last title call; only "1" hides it.
        if ("1".equals(isAttHidden)) {
            showFollowAlert(followTipContent, false);
        } else {
            showFollowAlert(followTipContent, true);
        }
    }

    // 使用传入的页面名和url更新统计数据
    public void setNewStatisticData(String pageTitle, String url) {
        if (SuningLog.logEnabled) {
            SuningLog.w("WXPageActivity", "setNewStatisticData() called with: newPageTitle = [" + pageTitle + "], pageURL = [" + url + "]");
        }
        // An empty title does nothing. Otherwise page statistics are paused and resumed, then the
        // new name and URL are applied through the same helpers setNavBarTitle uses.
        if (!TextUtils.isEmpty(pageTitle)) {
            pagerStatisticsOnPause();
            pagerStatisticsOnResume();
            applyStatisticsNames(pageTitle, url);
            applyPageStatistics(getPageStatisticsData());
        }
    }

    @Override
    protected boolean onSatelliteMenuNewStyle() {
        return true;
    }

    public ShotShareModel getShotShareModel() {
        // Returns a new snapshot of four screenshot-share fields from the last title call.
        ShotShareModel shareModel = new ShotShareModel();
        shareModel.showType = showType;
        shareModel.logoUrl = logoUrl;
        shareModel.shareUrl = shareWebUrl;
        shareModel.shareTitle = shareWebTitle;
        return shareModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gift share request is handled. With RESULT_OK and data, shareResult is "1" if
        // any of the three result extras is "1", else "0", and it is sent to the page as
        // shareGiftResult.
        if (requestCode == 190516) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Map<String, Object> params = new HashMap<>();
                    String wxResultFlag = data.getStringExtra("wx_share_result");
                    String qqResultFlag = data.getStringExtra("qq_share_result");
                    String weiboResultFlag = data.getStringExtra("weibo_share_result");
                    if ("1".equals(wxResultFlag) || "1".equals(qqResultFlag) || "1".equals(weiboResultFlag)) {
                        params.put("shareResult", "1");
                    } else {
                        params.put("shareResult", "0");
                    }
                    weexInstance.fireGlobalEventCallback("shareGiftResult", params);
                }
            }
        }
    }

    public void onSuningEvent(ProcessStateEvent event) {
        if (event != null) {
            SuningLog.i("WXPageActivity", "onSuningEvent ProcessStateEvent event.backSecondTime:" + event.backSecondTime);
            SuningLog.i("WXPageActivity", "onSuningEvent ProcessStateEvent event.backSecondTime:" + event.backSecondTime);
            // Only state 2 with a non-zero backSecondTime sends the deactivated event, with that
            // value as its duration.
            if (event.state == 2 && event.backSecondTime != 0) {
                Map<String, Object> params = new HashMap<>();
                params.put("duration", event.backSecondTime);
                weexInstance.fireGlobalEventCallback("deactivated", params);
            }
        }
    }

    public void onSuningEvent(CloseSmallWindowEvent event) {
        // Every non-null close event is forwarded to the page as playerDidClose with the value
        // "1".
        if (event != null) {
            SuningLog.i("WXPageActivity", "onSuningEvent CloseSmallWindowEvent");
            Map<String, Object> params = new HashMap<>();
            params.put("playerWindowDidClose", "1");
            weexInstance.fireGlobalEventCallback("playerDidClose", params);
        }
    }
}
