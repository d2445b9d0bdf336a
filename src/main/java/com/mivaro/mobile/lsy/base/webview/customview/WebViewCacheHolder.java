/*
 * Process-wide singleton that holds up to four prebuilt BusyWebViews on a stack, so screens can
 * take a ready one instead of building it. init stores the application and schedules a prefill on
 * the calling thread's idle queue. Each idle run pushes one view whose context is a
 * MutableContextWrapper around the application. acquireWebViewInternal pops a view and points its
 * wrapper at the caller's context, or builds a new view with the caller's context when the stack
 * is empty. Building any view also starts a background deletion of the "BusyWebViewDir" cache
 * folder.
 */
package com.mivaro.mobile.lsy.base.webview.customview;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.FileUtils;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Stack;

public class WebViewCacheHolder {

    /**
     * volatile so the double-checked locking in getInstance never publishes a half-built instance.
     */
    private static volatile WebViewCacheHolder instance;
    /**
     * Last in, first out: the most recently prefilled view is handed out first.
     */
    private  Stack<BusyWebView> webViewCacheStack = new Stack<>();
    private  final int CACHED_WEB_VIEW_MAX_NUM = 4;
    /**
     * Null until init; prefill wraps it, so prefilling needs init to have run first.
     */
    private  Application application;
    private AttributeSet attributeSet;

    public static WebViewCacheHolder getInstance() {
        if (null == instance) {
            synchronized (WebViewCacheHolder.class) {
                if (null == instance) {
                    instance = new WebViewCacheHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false in both branches, so the idle handler is removed after one run and each
     * scheduled prefill adds at most one view.
     */
    private boolean prefillWebViewCache() {
        SuningLog.d("WebViewCacheStack Size" + webViewCacheStack.size() + "");
        if (webViewCacheStack.size() < CACHED_WEB_VIEW_MAX_NUM) {
            // The wrapper lets acquireWebViewInternal switch the view's base context later, to the
            // screen that takes it.
            webViewCacheStack.push(createWebView(new MutableContextWrapper(application)));
            return false;
        } else {
            return false;
        }
    }
    @SuppressLint("CheckResult")
    private BusyWebView createWebView(Context context) {
        try{
            // Deletes the cache folder on the io scheduler and logs the result on the main thread;
            // the subscription is not kept.
            Observable.create(emitter -> {
                File filesOkhttp = new File(context.getApplicationContext().getCacheDir(),"BusyWebViewDir");
                SuningLog.d("OkHttp缓存大小", FileUtils.getFileSize(filesOkhttp)+"b");
                boolean result = FileUtils.deleteFile(filesOkhttp);
                emitter.onNext(result);
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        // The Observable has no type, so the Boolean passed to onNext arrives as
                        // Object and is cast back.
                        if ((boolean) o) {
                            SuningLog.d("OkHttp缓存", "删除成功!");
                        }else{
                            SuningLog.d("OkHttp缓存","删除失败");
                        }
                    });
        }catch (Exception e){
            SuningLog.d("OkHttp清除缓存报错",e.getLocalizedMessage());
        }
        SwitchManager.getInstance(context);
        BusyWebView webView;
        // Prefilled views get the application wrapper, while views built directly in
        // acquireWebViewInternal get the caller's context.
        webView = new BusyWebView(context);
        initWebSeting(context, webView);
        return webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private static void initWebSeting(Context context, BusyWebView webView) {
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        WebSettings.getDefaultUserAgent(context);
        webView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        // Runs after the transparent colour and replaces it as the view's background with the
        // white resource.
        webView.setBackgroundResource(R.color.white);
        settings.setBlockNetworkImage(false);
        // 支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 支持自适应屏幕
        settings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setSaveFormData(true);// 保存表单数据
        settings.setGeolocationEnabled(true);// 启用地理定位
        settings.setLoadsImagesAutomatically(true);// 自动加载图片
        settings.setDefaultTextEncodingName("utf-8"); // 设置编码格式
        settings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        settings.setDatabaseEnabled(true);//开启 database storage API 功能
        settings.setAppCacheEnabled(true);//开启 Application Caches 功能
        // setMixedContentMode is called only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//webview访问http与https混合内容
    }

    /**
     * A popped view keeps its settings and only has its base context changed. The stack is not
     * refilled here; that takes another prepareWebView call.
     */
    public BusyWebView acquireWebViewInternal(Context context) {
     if (webViewCacheStack.isEmpty()) {
            return createWebView(context);
        } else {
            BusyWebView newWebView = webViewCacheStack.pop();
            ((MutableContextWrapper) newWebView.getContext()).setBaseContext(context);
            return newWebView;
        }
    }


    public void init(Application application) {
        this.application = application;
        // Must follow the assignment above, because the scheduled prefill wraps application.
        prepareWebView();
    }


    public void prepareWebView() {
        if (webViewCacheStack.size() < CACHED_WEB_VIEW_MAX_NUM) {
            // Uses the calling thread's queue, so that thread needs a Looper. Each call schedules
            // one idle run, which adds one view if there is still room then.
            Looper.myQueue().addIdleHandler(() -> prefillWebViewCache());
        }
    }
}
