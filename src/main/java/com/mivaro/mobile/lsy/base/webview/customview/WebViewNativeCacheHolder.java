/*
 * Keeps a stack of ready-configured WebViews so a page can take one without building it at the
 * moment it opens. init stores the Application and queues an idle handler on the calling thread's
 * message queue. When that queue goes idle, preloadWebView builds one WebView over a
 * MutableContextWrapper of the Application, configures it with initWebSeting and pushes it.
 * acquireWebViewInternal pops a cached view and points its wrapper at the caller's context, or
 * builds a new view directly on that context when the stack is empty.
 */
package com.mivaro.mobile.lsy.base.webview.customview;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;

import java.util.Stack;

/**
 * WebView预加载缓存
 */

public class WebViewNativeCacheHolder {

    private static volatile WebViewNativeCacheHolder instance;

    private AttributeSet attributeSet;

    //WebView缓存数量上限，目前未参与判断
    private final int CACHED_WEB_VIEW_MAX_NUM = 4;
    private Application application;

    public WebViewNativeCacheHolder() { }

    //初始化application
    public void init(Application applicationContext){
        this.application  = applicationContext;
        // Runs after the field is set because the preload it schedules wraps application.
        prepareWebView();
    }

    //使用Stack保存预加载的WebView
    private Stack<WebView> webViewCacheStack = new Stack<>();

    /**
     *IdleHandler 的优点在于系统空闲时执行任务, 缺点是如果 MessageQueue 一直有任务, 任务就会一直不被执行
     * MessageQueue.IdleHandler 加入 MessageQueue, 在主线程空闲时会调用 IdleHandler 的 queueIdle 方法, 可以在这方法里预加载 WebView
     */
    public void prepareWebView(){
        // Looper.myQueue() belongs to the calling thread, so this needs a thread with a Looper.
        // Each call adds at most one WebView, because preloadWebView returns false and the handler
        // is removed after it runs.
        Looper.myQueue().addIdleHandler(() -> preloadWebView());
    }

    //将一个WebView放置到全局缓存栈中

    /**
     * 每个WebView都用MutableContextWrapper包裹起来，
     * 以便每次从缓存栈中取出时替换成新的Context
     * @return false，IdleHandler执行一次后即移除
     */
    private boolean preloadWebView() {
        SuningLog.d("WebViewCacheStack Size"+webViewCacheStack.size());
        //MutableContextWrapper 是一个 ContextWrapper , 它允许改变内部包裹的 Context.
        MutableContextWrapper mutableContextWrapper = new MutableContextWrapper(application);
        // Only this method pushes onto the stack, which is why acquireWebViewInternal can cast
        // every popped view's context to MutableContextWrapper.
        webViewCacheStack.push(createWebView(mutableContextWrapper));
        return false;
    }

    //创建WebView并初始化设置
    @SuppressLint("CheckResult")
    private WebView createWebView(final Context context){
        WebView webView = new WebView(context);
        initWebSeting(context,webView);
        return webView;
    }

    //单例方法
    public static WebViewNativeCacheHolder getInstance() {
       // The unsynchronized check skips the lock once the instance exists; the second check inside
       // the lock stops two threads that both saw null from each creating an instance.
       if(instance == null ){
           synchronized (WebViewNativeCacheHolder.class){
               if(instance == null){
                   instance = new WebViewNativeCacheHolder();
               }
           }
       }

       return instance;
    }

    /**
     * 设置WebView的宽高与WebSettings
     * @param context
     * @param webView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private static void initWebSeting(final Context context,WebView webView){
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        WebSettings.getDefaultUserAgent(context);
        webView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        webView.setBackgroundResource(R.color.white);
        settings.setBlockNetworkImage(false);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setGeolocationEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        //启用数据库
        settings.setDatabaseEnabled(true);
        //启用H5的缓存(AppCache是HTML5的一种缓存机制)
        settings.setAppCacheEnabled(true);
        // setMixedContentMode exists only from API 21 on; compatibility mode lets an HTTPS page
        // load some HTTP subresources such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    //当需要使用时从缓存栈中取出，如果取不到才新创建WebView
    public WebView acquireWebViewInternal(Context context) {

        // A view built here uses the caller's context directly, not a wrapper, and is never
        // pushed, so the stack holds only wrapped views.
        if (webViewCacheStack.isEmpty()) {
            //如果栈空了，就重新创建WebView
            return createWebView(context);
        }
        //从全局缓存栈中取出
        WebView webView = webViewCacheStack.pop();
        //此时原来的Context一定要替换成新传入的，否则还是老的Context不会起作用的。
        ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        //保证WebView是初始化的状态
        webView.clearHistory();
        //恢复所有Timer
        webView.resumeTimers();
        // The stack is not refilled here; another preloaded view appears only after prepareWebView
        // is called again.
        return webView;
    }
}
