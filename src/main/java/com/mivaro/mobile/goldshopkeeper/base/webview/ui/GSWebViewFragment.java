/*
 * Hosts a pull-to-refresh web view and acts as the plugin interface for its pages. The arguments
 * set by newInstance choose the URL and whether the title bar, the status bar and pull refresh are
 * shown. Without a URL argument, the fragment loads a saved jump_url or a built-in H5 home page,
 * and adds the logged-in store code and customer number as query parameters. onActivityResult
 * sends chosen or captured images back to the page's file-chooser callbacks, and store or user
 * events reload the page. The web view is taken in onCreateView and torn down in onDestroy, and
 * most plugin hooks do nothing.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.SuningTabFrament;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.HomeStoreCutEvent;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.mobile.ucwv.ui.BusyWebView;
import com.mivaro.mobile.ucwv.view.ptr.PullRefreshWebview;
import com.mivaro.statistics.tools.SNInstrumentation;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 公共主框架Fragment
 */
@Deprecated
public class GSWebViewFragment extends SuningTabFrament implements SNPluginInterface {
    /**
     * Same value as Activity.RESULT_OK, and activity results are compared against it.
     */
    public static final int RESULT_OK = -1;

    public static String TAG = "SNWebViewFragment";

    /**
     * Taken from pullRefresh in onCreateView and set to null in onDestroy, which is why the
     * lifecycle methods check it for null.
     */
    private BusyWebView webView;
    private PullRefreshWebview pullRefresh;
    private LinearLayout titleContainer;

    public static final String PARAM_URL = "PARAM_URL";
    public static final String PARAM_SHOW_TITLE = "PARAM_SHOW_TITLE";
    public static final String PARAM_SHOW_STATUS_BAR = "PARAM_SHOW_STATUS_BAR";
    public static final String PARAM_CAN_REFRESH = "PARAM_CAN_REFRESH";

    /**
     * Leaves PARAM_CAN_REFRESH unset. onViewCreated treats a missing key as true, so pull refresh
     * stays on.
     */
    public static GSWebViewFragment newInstance(String url, boolean isShowTitle, boolean isShowStatusBar) {
        Bundle args = new Bundle();
        args.putString(PARAM_URL, url);
        args.putBoolean(PARAM_SHOW_TITLE, isShowTitle);
        args.putBoolean(PARAM_SHOW_STATUS_BAR, isShowStatusBar);
        GSWebViewFragment fragment = new GSWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static GSWebViewFragment newInstance(String url, boolean isShowTitle, boolean isShowStatusBar, boolean isCanRefresh) {
        Bundle args = new Bundle();
        args.putString(PARAM_URL, url);
        args.putBoolean(PARAM_SHOW_TITLE, isShowTitle);
        args.putBoolean(PARAM_SHOW_STATUS_BAR, isShowStatusBar);
        args.putBoolean(PARAM_CAN_REFRESH, isCanRefresh);
        GSWebViewFragment fragment = new GSWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes in this list are handled here, and every other code goes to the web view. For a
        // listed code, a result other than RESULT_OK clears the pending file-chooser callback.
        if (requestCode == 1014 || requestCode == 1015 || requestCode == 241 || requestCode
                == 1016) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 1014:
                    case 1015:
                        if (webView != null) {
                            // A non-null array callback means the page used the Android 5.0+
                            // chooser. Otherwise the older single-Uri callback is served.
                            ValueCallback value5 = webView.getWebChromeClient().getValueCallbackHigh();
                            if (value5 != null) {
                                dealActivityResultHigh(value5, data);
                            } else {
                                dealActivityResult(data);
                            }
                        }
                        break;
                    case 1016:
                        if (webView != null) {
                            webView.loadUrl("javascript:sendGuiMiShowSuccess()");
                        }
                        break;
                }
            } else {
                clearValueCallBack();
            }
        } else {
            if (webView != null) {
                webView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: turn off JavaScript and hide the view, let the web view release its own
        // state, detach it from its parent, then destroy it. Any exception is logged, so
        // super.onDestroy still runs.
        if (webView != null) {
            try {
                SNInstrumentation.quitWebView(webView);
                if (webView.getSettings() != null) {
                    webView.getSettings().setJavaScriptEnabled(false);
                }
                webView.setVisibility(View.GONE);
                webView.handleDestroy();
                ((ViewGroup) webView.getParent()).removeAllViews();
                webView.removeAllViews();
                webView.destroy();
                // After this, the null checks in the lifecycle methods skip the web view.
                webView = null;
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // hasDestroyed keeps the fragment from pausing or resuming a web view that has already
        // been destroyed.
        if (webView != null && !webView.hasDestroyed()) {
            webView.onPause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        if (webView != null && !webView.hasDestroyed()) {
            webView.onResume();
            // Turns off the zoom controls on every resume, which overrides the true set in
            // onCreateView.
            webView.getSettings().setBuiltInZoomControls(false);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gs_webview_layout_fragment, container, false);
        pullRefresh = view.findViewById(R.id.webview_fragment_pull_refresh);
        titleContainer = view.findViewById(R.id.fl_title_container);
        // The web view belongs to the pull-refresh container. This fragment registers itself as
        // the web view's plugin interface.
        webView = pullRefresh.getContentView();
        webView.setPluginInterface(this);
        pullRefresh.setOnRefreshListener(new IPullAction.OnRefreshListener<BusyWebView>() {
            @Override
            public void onRefresh(BusyWebView refreshView) {
                // Closes the refresh indicator right away instead of waiting for the reload to
                // finish.
                webView.reload();
                pullRefresh.onPullRefreshCompleted();
            }
        });
        WebSettings webSettings = webView.getSettings();
        // 支持 js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSaveFormData(true);

        webSettings.setGeolocationEnabled(true);
        // Geolocation data is kept in the app-private "database" directory.
        webSettings.setGeolocationDatabasePath(inflater.getContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setDomStorageEnabled(true);

        webSettings.setDisplayZoomControls(false);//去掉缩放按钮

        // Mixed-content mode exists only from API 21. Compatibility mode lets an HTTPS page load
        // some HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Runs before onViewCreated, so buildUrl reads the arguments here and may already hide the
        // title container.
        initData();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Both flags default to true, so a missing key keeps the status bar visible and pull
        // refresh on.
        if (args != null && !args.getBoolean(PARAM_SHOW_STATUS_BAR, true)) {
            View statusBar = view.findViewById(R.id.status_bar);
            statusBar.setVisibility(View.GONE);
        }
        if (args != null && !args.getBoolean(PARAM_CAN_REFRESH, true)) {
            pullRefresh.setPullRefreshEnabled(false);
        }
    }

    private void initData() {
        // Also called to reload the page after store or user events.
        webView.loadUrl(buildUrl());
        pullRefresh.onPullRefreshCompleted();
    }

    private String buildUrl() {
        String url;
        Bundle args = getArguments();
        // A missing or empty URL argument selects the default page. With a URL, PARAM_SHOW_TITLE
        // (default false) decides the title bar. On the default page the title container keeps its
        // layout visibility.
        if (args == null || TextUtils.isEmpty(args.getString(PARAM_URL))) {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("storecd", BaseLoginManager.getStoreCode());
            paramsMap.put("custno", BaseLoginManager.getCustNo());
            StringBuffer paramsSb = new StringBuffer();
            Set<String> set = paramsMap.keySet();
            // HashMap order is not fixed, so the two pairs can come in either order. The first
            // pair gets "?" and the others "&". For example, store A1 and customer 9 give
            // "?storecd=A1&custno=9" or "?custno=9&storecd=A1". Values are appended as they are,
            // without encoding.
            for (String key : set) {
                if (paramsSb.length() > 0) {
                    paramsSb.append("&" + key + "=" + paramsMap.get(key));
                } else {
                    paramsSb.append("?" + key + "=" + paramsMap.get(key));
                }
            }
            // A saved non-empty jump_url takes precedence over the built-in address. The query
            // string is appended to either; on the built-in page it follows the "#/" fragment
            // marker.
            if (GeneralUtils.isNotNullOrZeroLenght(SuningSP.getInstance().getPreferencesVal("jump_url", ""))) {
                url = SuningSP.getInstance().getPreferencesVal("jump_url", "") + paramsSb;
            } else {
                url = SuningUrl.PSC_BASE_SRCFEWSH5 + "app-boss-report-2/home/#/" + paramsSb;
            }
        } else {
            url = args.getString(PARAM_URL);
            boolean isShowTitle = args.getBoolean(PARAM_SHOW_TITLE, false);
            titleContainer.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        }
        return url;
    }

    /**
     * This hook, like the other empty plugin hooks below, does nothing in this fragment.
     */
    @Override
    public void setLoadingProgress(int progress) {

    }

    @Override
    public void showLoadingProgress() {

    }

    @Override
    public void hideLoadingProgress() {

    }

    @Override
    public void setIsShotCut(boolean shotCut) {

    }

    @Override
    public void setSmarketFlag(final boolean smarketFlag) {

    }

    @Override
    public boolean isShortCut() {
        // No shortcut mode, no back-key handling and no close veto: these hooks return false so
        // the caller keeps its default behavior.
        return false;
    }

    @Override
    public boolean onWebviewBackKeyPressed() {
        return false;
    }

    @Override
    public void setMenuButtonList(JSONArray arr) {

    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void setSATitle(String title) {

    }

    @Override
    public void setShareInfoStr(String infoStr) {

    }

    /**
     * 通过单个Uri回调返回选择或拍摄的照片
     */
    private void dealActivityResult(Intent intent) {
        try {
            // With no callback pending there is nothing to answer, so the method returns without
            // clearing anything.
            ValueCallback<Uri> uploadFile = webView.getWebChromeClient().getValueCallback();
            if (uploadFile == null) {
                return;
            }
            // Only a null intent triggers the camera-file lookup. An intent that carries no data
            // leaves result null, and the callback is then cleared.
            Uri result = (intent == null) ? null : intent.getData();
            if (result == null && intent == null) {
                // A camera capture is looked for under the web view's current file name in a fixed
                // folder of external storage.
                String fileAddress = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "Suning" + File.separator;
                String fileName = fileAddress + webView.getFileName();
                File file = new File(fileName);
                if (file.exists()) {
                    result = getRealURI(file);
                }
            }
            // A delivered value is followed by destroying the callback. When no image is found,
            // the callback is cleared instead.
            if (result != null) {
                uploadFile.onReceiveValue(result);
                destoryValueCallBack();
            } else {
                clearValueCallBack();
            }

        } catch (Exception e) {
            SuningLog.e(TAG, "h5 upload image android 4.0+ exception");
            clearValueCallBack();
        }
    }

    /**
     * ANDROID 5.0以上版本的处理
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void dealActivityResultHigh(ValueCallback<Uri[]> uploadFileHigh, Intent intent) {
        try {
            Uri[] result = null;

            // Follows the same rules as dealActivityResult, but wraps the Uri in a one-element
            // array for the newer callback.
            if (null == intent) {
                String fileAddress = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "Suning" + File.separator;
                String fileName = fileAddress + webView.getFileName();
                File file = new File(fileName);
                if (file.exists()) {
                    result = new Uri[]{getRealURI(file)};
                }
            } else {
                Uri uri = intent.getData();
                if (uri != null) {
                    result = new Uri[]{uri};
                }
            }
            if (result != null) {
                uploadFileHigh.onReceiveValue(result);
                destoryValueCallBack();
            } else {
                clearValueCallBack();
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "h5 upload image android 5.0 exception");
            clearValueCallBack();
        }
    }

    private void destoryValueCallBack() {
        if (webView != null && webView.getWebChromeClient() != null) {
            webView.getWebChromeClient().destoryValueCallBack();
        }

    }

    private void clearValueCallBack() {
        if (webView != null && webView.getWebChromeClient() != null) {
            webView.getWebChromeClient().clearValueCallBack();
        }

    }

    public BusyWebView getWebView() {
        return webView;
    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void enableTitleShow(boolean enable) {
    }

    @Override
    public void enablePullRefresh(boolean enable) {
        // Does nothing if called before onCreateView has found the pull-refresh container.
        if (pullRefresh != null) {
            pullRefresh.setPullRefreshEnabled(enable);
        }
    }

    @Override
    public boolean isNotClose() {
        return false;
    }


    @Override
    public void callCustomBlock(String params) {

    }

    @Override
    public void finishSelf() {

    }

    @Override
    public void showTitleFromJsonStr(JSONObject json) {

    }

    private Uri getRealURI(File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(getActivity(), "com.mivaro.mobile.ebuy.fileprovider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * 用户事件类型为0时重新加载页面
     */
    public void onSuningEvent(SrcUserEvent changeuserEvent) {
        if (GeneralUtils.isNotNull(changeuserEvent) && changeuserEvent.getEventType() == 0) {
            initData();
        }
    }

    /**
     * 切换门店后重新加载页面
     */
    public void onSuningEvent(HomeStoreCutEvent changeuserEvent) {
        if (GeneralUtils.isNotNull(changeuserEvent)) {
            initData();
        }
    }


}
