/*
 * Shows an H5 page inside the float layer: draw builds a WebView for the module's content URL,
 * sizes it from the configured maximum height and adds it to the root view. The WebView client
 * intercepts navigations and splits each URL into host and query parameters in an H5UrlData. URLs
 * with the SNPFJSSDK scheme go to handleBridgeCall instead of being loaded. A bridge call whose
 * host is snPFClose detaches the WebView from its parent through removeWebView and then destroys
 * it.
 */
package com.mivaro.snplayer.floatlayer.drawer;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivaro.snplayer.floatlayer.bean.ElementStyle;
import com.mivaro.snplayer.floatlayer.bean.LayerStyle;
import com.mivaro.snplayer.floatlayer.bean.ModuleStyle;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.h5url.H5UrlData;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.network.ConfigureUtil;
import com.mivaro.snplayer.floatlayer.network.NumberParseUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * H5Drawer，h5页面的渲染体，用WebView加载并显示h5页面。
 */
public class H5Drawer implements Drawer {
    @Override
    public void draw(ViewGroup rootView, ModuleStyle moduleStyle, LayerStyle layerStyle, EventNotify eventNotify, ViewGroup.LayoutParams params) {
        // A missing root, module or layer style skips drawing without logging.
        if (rootView == null || moduleStyle == null || layerStyle == null) {
            return;
        }
        final ElementStyle moduleContent = moduleStyle.getModuleContent();
        // 1、对消息体的做消息的解析
        if (moduleContent != null && !TextUtils.isEmpty(moduleContent.getUrl())) {
            final WebView webView = new WebView(rootView.getContext());

            LogManager.logBanner("H5Drawer doProcess loadUrl : " + moduleContent.getUrl());
            webView.loadUrl(moduleContent.getUrl());
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            // 支持通过JS打开新窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically (true);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Uri uri = Uri.parse(url);
                    H5UrlData h5UrlData = new H5UrlData();
                    StringBuffer stringBuffer = new StringBuffer();
                    // The scheme is upper-cased before matching, so snpfjssdk and SNPFJSSDK both
                    // count as bridge calls; the host keeps its case, so the close command must be
                    // exactly snPFClose.
                    String scheme = uri.getScheme().toUpperCase();
                    String host = uri.getHost();
                    h5UrlData.setHost(host);
                    stringBuffer.append("scheme=" + scheme + " host=" + host);
                    Set<String> queryParameterNames = uri.getQueryParameterNames();
                    if (queryParameterNames != null) {
                        // setParams is called only when the URL has at least one query parameter;
                        // a URL without a query never sets it.
                        if (queryParameterNames.size()> 0) {
                            Map<String, String> params = new HashMap<>();
                            Iterator<String> iterator = queryParameterNames.iterator();
                            while (iterator.hasNext()) {
                                String queryParameter = iterator.next();
                                String value = uri.getQueryParameter(queryParameter);
                                params.put(queryParameter, value);
                                stringBuffer.append(" " + queryParameter + "=" + value);
                            }
                            h5UrlData.setParams(params);
                        }
                    }

                    LogManager.logBanner("H5Drawer doProcess shouldOverrideUrlLoading拦截到了数据" +  stringBuffer.toString());

                    if ("SNPFJSSDK".equals(scheme)) {
                        // h5通过自定义scheme通知客户端，host为指令名
                        handleBridgeCall(webView, h5UrlData);
                        // Returning true tells the WebView the URL was handled, so it does not try
                        // to load the custom-scheme address.
                        return true;
                    }
                    // Other schemes fall back to the default WebViewClient decision, which lets
                    // the WebView load them itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });

            double heightRatio = NumberParseUtil.parseDouble(moduleContent.getHeightRatio());
            LogManager.logBanner("H5Drawer doProcess,  heightRatio = " + heightRatio);
            // (1) 这里添加高度
            int maxHeight = ConfigureUtil.getInstance().getMaxHeight();
            // Height is maxHeight times heightRatio and width is that height times aspectRatio,
            // each truncated to int: maxHeight 1080 with heightRatio 0.2 gives 216 px, and
            // aspectRatio 1.5 then gives 324 px.
            int actualHeight = (int) (maxHeight * heightRatio);

            double aspectRatio = NumberParseUtil.parseDouble(moduleContent.getAspectRatio());
            LogManager.logBanner("H5Drawer doProcess,  aspectRatio = " + aspectRatio);
            int actualWidth = (int) (actualHeight * aspectRatio);


            // Caller-supplied params are changed in place rather than replaced, so margins or
            // other fields of a LayoutParams subclass are kept.
            if (params == null) {
                params = new ViewGroup.LayoutParams(actualWidth, actualHeight);
            } else {
                params.width = actualWidth;
                params.height = actualHeight;
            }

            LogManager.logBanner("H5Drawer doProcess 处理h5页面的显示成功， 并给设置了params的值 width=" + actualWidth + " height= " + actualHeight);
            rootView.addView(webView, params);
        } else {
            // A missing content or an empty URL adds nothing to the root view.
            LogManager.logBanner("H5Drawer doProcess 处理h5页面的显示失败，没有配置businessData数据或者businessData数据中h5值是空的");
        }
    }

    /**
     * Removal is skipped when the WebView has no ViewGroup parent, such as when it was never
     * added.
     */
    public void removeWebView(WebView webView, H5UrlData h5UrlData) {
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(webView);
        }
    }

    public void handleBridgeCall(WebView webView, H5UrlData h5UrlData) {
        if (h5UrlData == null) {
            return;
        }
        if ("snPFClose".equals(h5UrlData.getHost())) {
            removeWebView(webView, h5UrlData);
            // Destroy comes after removal, so the view is already detached when it is torn down.
            webView.destroy();
        }
    }
}
