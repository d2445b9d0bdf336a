package com.mivaro.mobile.ucwv.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.mivaro.mobile.SuningBaseActivity;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ucwv.R;
import com.mivaro.mobile.ucwv.SNPluginInterface;
import com.mivaro.mobile.ucwv.utils.EncodingUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Full-screen web page of the web-view module. Extras: "background" the URL, "activityName" the
 * title, "param" and "isPost" for a POST. The page's title and the statistics title (set by the
 * page through the JS bridge) are kept; the page may close this screen.
 */
public class WebViewActivity extends SuningBaseActivity implements SNPluginInterface {
    private static final String TAG = "ucwv.WebViewActivity";

    protected BusyWebView mBusyWebView;
    private String mTitle;
    private String mStatisticsTitle;
    private boolean shortCut;
    private boolean titleShown = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ucwv_webview);
        mBusyWebView = (BusyWebView) findViewById(R.id.ucwv_webview);
        mBusyWebView.setPluginInterface(this);
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("activityName");
        if (!TextUtils.isEmpty(mTitle)) {
            setHeaderTitle(mTitle);
            mBusyWebView.setPageTitle(mTitle);
        }
        String url = intent.getStringExtra("background");
        if (TextUtils.isEmpty(url)) {
            displayToast(R.string.ucwv_request_no_data);
            finishSelf();
            return;
        }
        mBusyWebView.setFirstLoadUrl(url);
        if (intent.getBooleanExtra("isPost", false)) {
            String param = intent.getStringExtra("param");
            mBusyWebView.postUrl(url, EncodingUtils.getBytes(param == null ? "" : param, "utf-8"));
        } else {
            loadPage(url);
        }
    }

    /**
     * Opens url in this screen; a page that needs a signed-in user first asks for the sign-in.
     */
    protected void loadPage(String url) {
        if (url.contains("isSNMobileLogin") && !getUserService().isLogin()) {
            gotoLogin();
            return;
        }
        mBusyWebView.loadUrlIns(url);
    }

    /**
     * The statistics title the page gives for itself.
     */
    public void setNewPageTitleByPass(String title) {
        mStatisticsTitle = title;
    }

    /**
     * The page's statistics title changed.
     */
    public void updatePageTitle(String title) {
        mStatisticsTitle = title;
    }

    public String getStatisticsTitle() {
        return mStatisticsTitle != null ? mStatisticsTitle : (mTitle != null ? mTitle : "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mBusyWebView != null) {
            mBusyWebView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mBusyWebView != null) {
            mBusyWebView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBusyWebView != null) {
            mBusyWebView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBusyWebView != null) {
            mBusyWebView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mBusyWebView != null) {
            try {
                mBusyWebView.handleDestroy();
                ((ViewGroup) mBusyWebView.getParent()).removeView(mBusyWebView);
                mBusyWebView.destroy();
            } catch (RuntimeException e) {
                SuningLog.e(TAG, e);
            }
            mBusyWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return onWebviewBackKeyPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    // ------------------------------------------------------------------ SNPluginInterface

    @Override
    public boolean onWebviewBackKeyPressed() {
        if (mBusyWebView != null && mBusyWebView.canGoBack()) {
            mBusyWebView.goBack();
        } else {
            finishSelf();
        }
        return true;
    }

    @Override
    public void finishSelf() {
        finish();
    }

    @Override
    public void showTitle(String title) {
        mTitle = title;
        if (titleShown) {
            setHeaderTitle(title);
        }
    }

    @Override
    public void showTitleFromJsonStr(JSONObject jsonObject) {
        if (jsonObject != null) {
            showTitle(jsonObject.optString("title"));
        }
    }

    @Override
    public void setSATitle(String title) {
        mStatisticsTitle = title;
    }

    @Override
    public String getPageTitle() {
        return mTitle;
    }

    @Override
    public void enableTitleShow(boolean isShow) {
        titleShown = isShow;
        setHeaderTitle(isShow ? mTitle : "");
    }

    @Override
    public void setMenuButtonList(JSONArray jsonArray) {
    }

    @Override
    public void setShareInfoStr(String shareInfo) {
    }

    @Override
    public void setSmarketFlag(boolean isSmarket) {
    }

    @Override
    public void setIsShotCut(boolean isShortCut) {
        shortCut = isShortCut;
    }

    @Override
    public boolean isShortCut() {
        return shortCut;
    }

    @Override
    public boolean isNotClose() {
        return false;
    }

    @Override
    public void enablePullRefresh(boolean enable) {
    }

    @Override
    public void showLoadingProgress() {
        showLoadingView();
    }

    @Override
    public void setLoadingProgress(int progress) {
    }

    @Override
    public void hideLoadingProgress() {
        hideLoadingView();
    }

    @Override
    public void callCustomBlock(String params) {
        SuningLog.d(TAG, "callCustomBlock " + params);
    }
}
