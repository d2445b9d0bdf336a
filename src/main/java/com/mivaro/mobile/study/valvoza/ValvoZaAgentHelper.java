/*
 * Installs a URL interceptor on a ValvoZa web view so that links containing "snstoreTypeCode" open
 * native pages through the page router. One eagerly created instance is shared. initAgent stores
 * the context and web holder as weak references and must be called before doNativeRouter. If
 * either reference is missing or has been collected, doNativeRouter does nothing. The interceptor
 * is attached to the system or the X5 web view, depending on which kind backs the web holder.
 */
package com.mivaro.mobile.study.valvoza;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.valvoza.shop.webcore.core.ValvoZaWeb;
import com.valvoza.shop.webcore.core.webview.CustomAndroidWebView;
import com.valvoza.shop.webcore.core.webview.CustomX5WebView;

public class ValvoZaAgentHelper {
    /**
     * Created once in the static initializer below, so getInstance never returns null.
     */
    private static ValvoZaAgentHelper valvoZaAgentHelper;

    static {
        valvoZaAgentHelper = new ValvoZaAgentHelper();
    }

    public static ValvoZaAgentHelper getInstance() {
        return valvoZaAgentHelper;
    }


    /**
     * Weak references keep this long-lived singleton from holding the activity or its web view
     * alive.
     */
    private WeakReference<ValvoZaWeb> mValvoZaWeb;
    private WeakReference<Context> mContext;

    /**
     * 拦截带 snstoreTypeCode 的链接，交给原生页面路由处理
     */
    public void doNativeRouter() {
        // Both references are read into locals once, so the checks and the later use see the same
        // objects.
        final Context context = this.mContext == null ? null : this.mContext.get();
        ValvoZaWeb valvoZaWeb = mValvoZaWeb == null ? null : mValvoZaWeb.get();
        if (GeneralUtils.isNull(context) || GeneralUtils.isNull(valvoZaWeb)) {
            return;
        }
        View rawCurWebView = valvoZaWeb.getRealWebView();
        if (GeneralUtils.isNull(rawCurWebView)) {
            return;
        }
        // A real web view that is neither custom type gets no client, and its links load normally.
        if (rawCurWebView instanceof CustomAndroidWebView) {
            ((CustomAndroidWebView) rawCurWebView).setAgentWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true stops the web view from loading the link after it has been
                    // handed to the native router. Null or empty URLs and all other links fall
                    // through to the default handling.
                    if (GeneralUtils.isNotNullOrZeroLenght(url) && url.contains("snstoreTypeCode")) {
                        PageRouterParse.getInstance().gotoDestPage(context, url);
                        LogUtils.e("wekit打印网址：" + url);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        } else if (rawCurWebView instanceof CustomX5WebView) {
            ((CustomX5WebView) rawCurWebView).setAgentWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                // Same interception as the system branch, using the X5 kernel's WebView and
                // WebViewClient types.
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    if (GeneralUtils.isNotNullOrZeroLenght(url) && url.contains("snstoreTypeCode")) {
                        PageRouterParse.getInstance().gotoDestPage(context, url);
                        LogUtils.e("wekit打印网址：" + url);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }
    }

    /**
     * Replaces any previously stored references and returns this, so doNativeRouter can be chained
     * after it.
     */
    public ValvoZaAgentHelper initAgent(Context mContext, ValvoZaWeb mValvoZaWeb) {
        this.mContext = new WeakReference<>(mContext);
        this.mValvoZaWeb = new WeakReference<>(mValvoZaWeb);
        return this;
    }


}
