/*
 * Hosts a pull-to-refresh web view that loads either a URL passed in its arguments or a report
 * page built from stored values and the build environment. newInstance packs the URL, title flag
 * and status bar flag into the arguments. onCreateView wires the web view, registers this fragment
 * as its plugin interface and loads the page; onViewCreated then hides the status bar if asked.
 * Store-switch and user events reload through the same initData path. Results for codes 1014 and
 * 1015 go to the web chrome client's pending value callbacks, and results for codes not listed go
 * to the web view itself.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.annotation.TargetApi;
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
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.HomeStoreCutEvent;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.mobile.ucwv.ui.BusyWebView;
import com.mivaro.mobile.ucwv.view.ptr.PullRefreshWebview;
import com.mivaro.statistics.tools.SNInstrumentation;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 说明：包含底层webview的fragment
 */
public class WebViewFragment extends SuningLsyBaseFragment implements SNPluginInterface {

    public static String TAG = "SNWebViewFragment";
    private LinearLayout titleContainer;
    private BusyWebView webView;
    private PullRefreshWebview mPullWebView;

    public static final String PARAM_URL = "PARAM_URL";
    public static final String PARAM_SHOW_TITLE = "PARAM_SHOW_TITLE";
    public static final String PARAM_SHOW_STATUS_BAR = "PARAM_SHOW_STATUS_BAR";

    /**
     * Same value as Activity.RESULT_OK, compared against resultCode in onActivityResult.
     */
    public static final int RESULT_OK = -1;

    /**
     * Values go into the arguments Bundle; a missing or empty PARAM_URL makes buildUrl construct
     * the address instead.
     */
    public static WebViewFragment newInstance(String url, boolean showTitle, boolean showStatusBar) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_URL, url);
        bundle.putBoolean(PARAM_SHOW_TITLE, showTitle);
        bundle.putBoolean(PARAM_SHOW_STATUS_BAR, showStatusBar);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Of the plugin callbacks here, only enablePullRefresh acts; the title, menu, share, progress
     * and close callbacks are empty or return fixed values.
     */
    @Override
    public void showTitleFromJsonStr(JSONObject mTitleJson) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void setSmarketFlag(boolean isSmarket) {

    }

    @Override
    public void setMenuButtonList(JSONArray jSONArray) {

    }

    @Override
    public void setLoadingProgress(int progress) {

    }

    @Override
    public void setIsShotCut(boolean isShotCut) {

    }

    @Override
    public void setShareInfoStr(String shareInfo) {

    }

    @Override
    public void setSATitle(String saTitle) {

    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void enablePullRefresh(boolean enable) {
        // Guarded so a call before onCreateView has set the field does nothing.
        if (mPullWebView != null) {
            mPullWebView.setPullRefreshEnabled(enable);
        }
    }

    @Override
    public boolean isShortCut() {
        return false;
    }

    @Override
    public boolean isNotClose() {
        return false;
    }

    @Override
    public void finishSelf() {

    }

    @Override
    public void enableTitleShow(boolean isShow) {

    }

    @Override
    public void showLoadingProgress() {

    }

    @Override
    public void hideLoadingProgress() {

    }

    @Override
    public void callCustomBlock(String url) {

    }

    @Override
    public boolean onWebviewBackKeyPressed() {
        return false;
    }

    /**
     * Never returns null: a missing store code becomes an empty string, used as the storecd query
     * value.
     */
    public static String getStoreCode() {
        String shopCode = getStoreInfo().getStoreCode();
        return shopCode == null ? "" : shopCode;
    }

    public static StoreInfo getStoreInfo() {
        // Reads the object stored under "delivery_address"; when it is absent an empty StoreInfo
        // is returned, so getStoreCode always has an object to read.
        Object value = SuningSP.getInstance().getPreferencesObj("delivery_address");
        if (value == null) {
            value = new StoreInfo();
        }
        return (StoreInfo) value;
    }

    private String getCustomerNo() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Teardown order: stop instrumentation, turn off JavaScript, hide, run handleDestroy,
        // detach, destroy, then null the field. The nulled field makes onPause, onResume and
        // onActivityResult skip the web view. Exceptions are only logged so super.onDestroy still
        // runs.
        if (webView != null) {
            try {
                SNInstrumentation.quitWebView(webView);
                if (webView.getSettings() != null) {
                    webView.getSettings().setJavaScriptEnabled(false);
                }

                webView.setVisibility(View.GONE);
                webView.handleDestroy();

                ViewGroup vg = ((ViewGroup) webView.getParent());
                // Empties the parent container so the web view is detached before destroy.
                vg.removeAllViews();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // hasDestroyed skips a web view that has already been torn down.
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
            // Built-in zoom controls are turned off again on each resume.
            webView.getSettings().setBuiltInZoomControls(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mSelfView = inflater.inflate(R.layout.lsy_sales_fragment_webview, container, false);
        mPullWebView = mSelfView.findViewById(R.id.webview_fragment_pull_refresh);
        titleContainer = mSelfView.findViewById(R.id.fl_title_container);
        // The page loads here in onCreateView; initData needs webView, mPullWebView and
        // titleContainer, so it runs only after they are looked up.
        webView = mPullWebView.getContentView();
        webView.setPluginInterface(this);
        mPullWebView.setOnRefreshListener(new IPullAction.OnRefreshListener<BusyWebView>() {
            @Override
            public void onRefresh(BusyWebView refreshView) {
                // Reloads the current page and closes the pull indicator at once, without waiting
                // for the load to finish.
                webView.reload();
                mPullWebView.onPullRefreshCompleted();

            }
        });
        initData();

        return mSelfView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // The status bar stays visible by default and is hidden only when the argument is
        // explicitly false.
        if (arguments != null && !arguments.getBoolean(PARAM_SHOW_STATUS_BAR, true)) {
            view.findViewById(R.id.status_bar).setVisibility(View.GONE);
        }
    }

    public BusyWebView getWebView() {
        return webView;
    }

    /**
     * A store change reloads the page, since the built URL carries the store code.
     */
    public void onSuningEvent(HomeStoreCutEvent event) {
        if (GeneralUtils.isNotNull(event)) {
            initData();
        }
    }

    public void onSuningEvent(SrcUserEvent event) {
        // Only event type 0 triggers a reload.
        if (GeneralUtils.isNotNull(event) && event.getEventType() == 0) {
            initData();
        }
    }

    private void initData() {
        // Each load also closes any open pull indicator.
        webView.loadUrl(buildUrl());
        mPullWebView.onPullRefreshCompleted();
    }

    private String buildUrl() {
        // A passed URL is used as is; title visibility is set only on this path, from
        // PARAM_SHOW_TITLE with default false.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(PARAM_URL))) {
            String url = getArguments().getString(PARAM_URL);
            boolean isShowTitle = getArguments().getBoolean(PARAM_SHOW_TITLE, false);
            titleContainer.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
            return url;
        } else {
            // Query string: the first key gets "?" and later ones "&". For example, storecd A and
            // custno B give "?storecd=A&custno=B" or the reverse, because HashMap order is not
            // fixed.
            Map<String, String> params = new HashMap<>();
            params.put("storecd",getStoreCode());
            params.put("custno", getCustomerNo());
            StringBuffer sb =new StringBuffer();
            for (String k : params.keySet()) {
                if(sb.length() > 0) {
                    sb.append("&" + k + "=" + params.get(k));
                }else {
                    sb.append("?" + k + "=" + params.get(k));
                }
            }
            // A non-empty stored jump_url takes precedence over the environment base and gets the
            // same query string.
            if (GeneralUtils.isNotNullOrZeroLenght(SuningSP.getInstance().getPreferencesVal("jump_url", ""))) {
                return SuningSP.getInstance().getPreferencesVal("jump_url", "") + sb;
            }

            String url = "";
            // The base is chosen by SuningUrl.ENVIRONMENT; any other value leaves url empty, so
            // only the query string is returned.
            if (TextUtils.equals("prd", SuningUrl.ENVIRONMENT)) {
                url = "https://h5.example/app-boss-report-2/home/#/";
            } else if (TextUtils.equals("pre", SuningUrl.ENVIRONMENT)) {
                url = "https://h5-pre.example/app-boss-report-2/home/#/";
            } else if (TextUtils.equals("prexg", SuningUrl.ENVIRONMENT)) {
                url = "https://h5-prexg.example/app-boss-report-2/home/#/";
            } else if (TextUtils.equals("sit", SuningUrl.ENVIRONMENT)) {
                url = "https://h5-sit.example/app-boss-report-2/home/#/";
            }
            return url + sb;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the four listed codes a result other than RESULT_OK clears the pending callback and
        // stops. Codes not listed go to the web view when it exists. Code 241 with RESULT_OK
        // reaches the switch but matches no case.
        if (requestCode == 1014 || requestCode == 1015 || requestCode == 241 || requestCode == 1016) {
            if (resultCode != RESULT_OK) {
                clearValueCallBack();
                return;
            }

        } else if (webView != null) {
            webView.onActivityResult(requestCode, resultCode, data);
            return;
        }
        ValueCallback<Uri[]> vcHigh;
        switch (requestCode) {
            case 1014:
            case 1015: {
                if (webView == null) {
                    return;
                }
                // The Uri[] callback is tried first; the single-Uri callback is the fallback.
                vcHigh = webView.getWebChromeClient().getValueCallbackHigh();
                if (vcHigh != null) {
                    dealActivityResultHigh(vcHigh, data);
                } else {
                    dealActivityResult(data);
                }
                break;
            }
            case 1016: {
                if (webView != null) {
                    webView.loadUrl("javascript:sendGuiMiShowSuccess()");
                }
                break;
            }
        }
    }

    private void dealActivityResult(Intent data) {
        try {
            ValueCallback<Uri> vc;
            vc = webView.getWebChromeClient().getValueCallback();
            if (vc != null) {
                Uri file = data == null ? null : data.getData();
                // With no Intent at all, the web view's file name is looked up in a fixed folder
                // on external storage and used only if that file exists.
                if (file == null && data == null) {
                    String path = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "Suning" + File.separator;
                    String fileName = path + webView.getFileName();
                    File filePath = new File(fileName);
                    if (filePath.exists()) {
                        file = getRealURI(filePath);
                    }
                }

                // A delivered Uri is followed by destoryValueCallBack; when nothing is found,
                // clearValueCallBack runs instead.
                if (file != null) {
                    vc.onReceiveValue(file);
                    destoryValueCallBack();

                } else {
                    clearValueCallBack();
                }
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "h5 upload image android 4.0+ exception");
            clearValueCallBack();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void dealActivityResultHigh(ValueCallback<Uri[]> vcHigh, Intent data) {
        try {
            Uri[] imageUris = null;
            // Same lookup as dealActivityResult, but the result is wrapped in a one-element array
            // for the Uri[] callback.
            if (data == null) {
                String path = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "Suning" + File.separator;
                String fileName = path + webView.getFileName();
                File filePath = new File(fileName);
                if (filePath.exists()) {
                    imageUris = new Uri[]{getRealURI(filePath)};
                }

            } else {
                Uri file = data.getData();
                if (file != null) {
                    imageUris = new Uri[]{file};
                }
            }
            if (imageUris != null) {
                vcHigh.onReceiveValue(imageUris);
                destoryValueCallBack();
            } else {
                clearValueCallBack();
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "h5 upload image android 5.0 exception");
            clearValueCallBack();
        }
    }

    private Uri getRealURI(File file) {
        Uri uri = null;
        // From API 24 a FileProvider content Uri with a fixed authority is built; earlier versions
        // use a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getActivity(), "com.mivaro.mobile.ebuy.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 清除uri
     */
    private void destoryValueCallBack() {
        // Both callback helpers check for null because webView is nulled in onDestroy.
        if (webView != null && webView.getWebChromeClient() != null) {
            webView.getWebChromeClient().destoryValueCallBack();
        }
    }

    /**
     * 回调空值
     */
    private void clearValueCallBack() {
        if (webView != null && webView.getWebChromeClient() != null) {
            webView.getWebChromeClient().clearValueCallBack();
        }
    }
}
