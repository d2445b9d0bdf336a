/*
 * Shows store performance as a web page instead of native views. onCreateView inflates the layout,
 * configures the WebView (JavaScript and DOM storage on, cache cleared and bypassed, file access
 * off), then loads a report URL carrying the logged-in store ID. The lifecycle overrides pass
 * pause and resume to the WebView. onDestroyView destroys it and nulls the field, so those
 * overrides skip it afterwards.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.ScrollableWebView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

/**
 * @description:新版店铺业绩完成情况Fragment
 */
public class CMSShopAchievementsNewFragment extends SuningLsyBaseFragment{
    private ScrollableWebView webView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_cms_data_shop_achi_fragment_new, container, false);
        initview(view);
        loadStorePerformanceUrl();
        return view;
    }

    private void loadStorePerformanceUrl() {
        // The URL is the base host plus a hash route with "?storeCode=" and the store ID appended.
        // Because the query follows "#", it belongs to the fragment and is read by the page's
        // router rather than sent to the server.
        webView.loadUrl(SuningUrl.PSC_BASE_SRCFEWSH5 + "/app-boss-report-2/menu/#/storePerformance" + "?storeCode=" + MSTLoginManager.getStoreID());
    }


    private void initview(View inflater) {
        webView = inflater.findViewById(R.id.achi_webview);
        WebSettings webSettings = webView.getSettings();
        // Passing true also deletes disk-cached files, so each view creation starts without cached
        // content.
        webView.clearCache(true);
        //设置支持javaScript
        webSettings.setJavaScriptEnabled(true);
        //设置自适应屏幕
        webSettings.setLoadWithOverviewMode(true); // 根据内容来设置缩放的模式
        if (GeneralUtils.isNotNull(webSettings)) {
            //不使用缓存
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            //默认是本地有缓存，则使用缓存
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true); // 设置子页面自适应手机屏幕的大小
        webSettings.setBlockNetworkImage(false); // 下载网络图片
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);

    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }


    @Override
    public void onDestroyView() {
        if (webView != null) {
            // destroy releases the WebView, and nulling the field makes later onResume and onPause
            // calls skip it.
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
