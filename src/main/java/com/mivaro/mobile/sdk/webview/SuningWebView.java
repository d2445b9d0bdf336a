/*
 * Provides an abstract WebView base that builds its own chrome and view clients, a plugin manager,
 * a JavaScript bridge with a native-to-JS message queue, and a resource helper, then applies a
 * fixed set of WebSettings. Page loads pass through loadUrl, which sends about:blank and
 * javascript: URLs straight to the platform; other URLs reinitialize the plugins and load on the
 * UI thread. The client callbacks drive onBeforePageLoad, onAfterPageLoad and onReceivedError.
 * These track a small load-state machine, restore image loading and defer to an optional
 * OnPageLoadListener. Lifecycle, key and activity-result events are relayed to the plugins or
 * fired into the page as document events through javascript: URLs.
 */
package com.mivaro.mobile.sdk.webview;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.mivaro.mobile.sdk.logger.LogX;
import com.mivaro.mobile.sdk.network.core.SuningHttpConnectionFactory;
import com.mivaro.mobile.sdk.statistics.WebviewStatisticsUtils;
import com.mivaro.mobile.util.ApkUtil;
import com.mivaro.mobile.sdk.utils.ToastUtil;
import com.mivaro.mobile.sdk.webview.plugin.Plugin;
import com.mivaro.mobile.sdk.webview.plugin.PluginEntry;
import com.mivaro.mobile.sdk.webview.plugin.PluginManager;
import com.mivaro.mobile.sdk.webview.plugin.PluginResult;
import com.mivaro.mobile.sdk.webview.plugin.Snapp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public abstract class SuningWebView extends WebView implements WebviewInterface {
  
  
  /**
   * Passed to handlePause and handleResume; it starts true and is not assigned anywhere in this
   * class, so pausing leaves the JavaScript timers running.
   */
  private static boolean KEEPRUNNING = true;
  
  
  /**
   * Directory names given to Context.getDir in initWebViewSettings for the database path, the app
   * cache path and the geolocation database path.
   */
  private String APP_CACHE_DIR_NAME = "webcache_app";
  private String DOM_CACHE_DIR_NAME = "webcache_dom";
  private String GEO_CACHE_DIR_NAME = "webcache_geo";
  
  /**
   * Retry counter for pollLoginState; polling stops once it reaches 3.
   */
  private int count = 0;
  
  
  public static final int STATE_INIT = 0;
  public static final int STATE_START = 1;
  public static final int STATE_ERROR = 2;
  public static final int STATE_FINISH = 3;
  /**
   * onBeforePageLoad sets STATE_START and onReceivedError sets STATE_ERROR. onAfterPageLoad sets
   * STATE_FINISH only if no error was recorded, so an error stays until the next page starts, and
   * reload reads it.
   */
  private int webState = STATE_INIT;
  
  public static final String TAG = "SuningWebView";
  
  
  protected SNWebChromeClient mWebChromeClient;
  protected SNWebViewClient mWebViewClient;

  
  /**
   * Built in init from the plugin manager and a NativeToJsMessageQueue; sendPluginResult goes
   * through its queue, and both exposed JS interfaces wrap it.
   */
  public WebviewBridge bridge;

  
  protected PluginManager pluginManager;
  
  
  protected List<PluginEntry> pluginEntries;
  
  
  /**
   * Plugin that receives the next onActivityResult; set by startActivityForResult or
   * setActivityResultCallback.
   */
  protected Plugin activityResultCallback = null;

  
  protected ResourceApi resourceApi;
  
  
  /**
   * Last URL loaded through loadUrlIntoView with plugin recreation.
   */
  String loadedUrl;

  
  /**
   * Reset to false each time a page starts loading.
   */
  public boolean isFreshedTitle = false;
  
  /**
   * Key codes whose events go to the page; setButtonPlumbedToJs admits only volume up, volume down
   * and back.
   */
  private HashSet<Integer> boundKeyCodes = new HashSet<Integer>();
  
  /**
   * Event time of the previous menu key-up, compared with each new key-up.
   */
  private long lastMenuEventTime = 0;
  
  private WebChromeClient.CustomViewCallback mCustomViewCallback;
  
  /**
   * URL from the most recent onReceivedError; reload requests it again while the state is
   * STATE_ERROR.
   */
  private String errorUrl;
  
  
  /**
   * Set by makeWebviewInterface, which returns this view; used to reach the hosting activity.
   */
  protected WebviewInterface mWebviewInterface;
  
  
  /**
   * When null, the default show and hide of the load view always run and no redirect is
   * intercepted.
   */
  private OnPageLoadListener mOnPageLoadListener;
  
  
  /**
   * A cached thread pool is made for each instance and returned by getThreadPool.
   */
  private final ExecutorService threadPool = ShadowExecutors.newOptimizedCachedThreadPool("\u200bcom.suning.mobile.sdk.webview.SuningWebView");
  
  /**
   * Every constructor calls init, so subclass overrides of the make and list hooks run before the
   * subclass's own field initializers.
   */
  public SuningWebView(Context context) {
    super(context);
    init(context);
  }

  public SuningWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public SuningWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  
  /**
   * On API 11 and later the searchBoxJavaBridge_ object is removed. Below API 17 nothing is added;
   * from API 17 on, two ExposedJsApi objects over the same bridge are registered under two names.
   */
  private void exposeJsInterface() {
    int currentapiVersion = android.os.Build.VERSION.SDK_INT;
    
    if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB) {
      this.removeJavascriptInterface("searchBoxJavaBridge_");
    }
      if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN_MR1) {
          
          return;
      } else {
          this.addJavascriptInterface(new ExposedJsApi(bridge), "_snappNative");
          this.addJavascriptInterface(new ExposedJsApi(bridge), "_snegappNative");
      }
  }
  
  
  @Override
  public ExecutorService getThreadPool() {
      return threadPool;
  }
  
  @TargetApi(Build.VERSION_CODES.KITKAT)
  protected void enableRemoteDebugging() {
      try {
          WebView.setWebContentsDebuggingEnabled(true);
      } catch (IllegalArgumentException e) {
          e.printStackTrace();
      }
  }
  
  /**
   * Order: restore image loading, fire the page's channel onDestroy event, blank the page, then
   * destroy the plugins and the view client. Both URLs go straight through loadUrlNow, so plugins
   * are not reinitialized during teardown.
   */
  public void handleDestroy() {
   
      this.resetImageSetting();
      this.loadUrl("javascript:try{snapp.require('snapp/channel').onDestroy.fire();}catch(e){console.log('exception firing destroy event from native');};");

      this.loadUrl("about:blank");
      if (pluginManager != null) {
          pluginManager.onDestroy();
      }

      this.mWebViewClient.destroy();

      
  }

  private void handlePause(boolean keepRunning)  {
      LogX.d(TAG, "Handle the pause");

      
      this.loadUrl("javascript:try{snapp.fireDocumentEvent('pause');}catch(e){console.log('exception firing pause event from native');};");

      
      if (pluginManager != null) {
          pluginManager.onPause(keepRunning);
      }

      // Process-wide JavaScript timers are paused only when keepRunning is false.
      if (!keepRunning) {
          
          this.pauseTimers();
      }

  }
  private void handleResume(boolean keepRunning) {

      this.loadUrl("javascript:try{snapp.fireDocumentEvent('resume');}catch(e){console.log('exception firing resume event from native');};");

      
      if (pluginManager != null) {
          pluginManager.onResume(keepRunning);
      }

      
      
      // Timers are always resumed, undoing a pause made without keepRunning.
      this.resumeTimers();

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
      
      // Bound volume keys are consumed and fired as volumedown or volumeup document events; a
      // bound back key falls through to default handling.
      if (this.boundKeyCodes.contains(keyCode)) {
          if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) || (keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
              this.loadUrl("javascript:snapp.fireDocumentEvent('volume" + (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ? "down" : "up") + "');");
              return true;
          } else {
              return super.onKeyDown(keyCode, event);
          }
      }
      
      
      else if ((keyCode == KeyEvent.KEYCODE_MENU)) {
          // If a child view has focus, the soft keyboard is hidden, the activity's options menu
          // opens, and the key is consumed.
          View mCustom = this.getFocusedChild();

          if (mCustom != null) {
              InputMethodManager imm = (InputMethodManager)mWebviewInterface.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
              imm.hideSoftInputFromWindow(mCustom.getWindowToken(), 0);
              
              mWebviewInterface.getActivity().openOptionsMenu();
              return true;

          } else {
              return super.onKeyDown(keyCode, event);

          }

      }

      

      

      return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
      
      if (keyCode == KeyEvent.KEYCODE_MENU) {
          // Example: two key-ups with the same event time fire menubutton once, because the second
          // fails the strict less-than test.
          if (lastMenuEventTime < event.getEventTime()) {
              this.loadUrl("javascript:snapp.fireDocumentEvent('menubutton');");
          }
          lastMenuEventTime = event.getEventTime();
          return super.onKeyUp(keyCode, event);
      }

      
      else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
          this.loadUrl("javascript:snapp.fireDocumentEvent('searchbutton');");
          return true;
      }
      
      return super.onKeyUp(keyCode, event);
  }

  interface LoginStateSuccess {
      void onLoginStateSuccess();
  }

  // Checks the login cookie up to three more times, 500 ms apart, before reporting success.
  private void pollLoginState(final LoginStateSuccess loginStateSuccess) {
      // Handler on the main looper reposts message 0 every 500 ms while the cookie check fails;
      // because count starts at 0, the callback runs after at most about 1.5 s even if the check
      // never passes.
      final Handler handler = new Handler(getContext().getMainLooper()) {

          @Override
          public void handleMessage(Message msg) {

              if (SNCookieManager.verificateLoginState(getContext()) || count >= 3) {

                  removeMessages(msg.what);
                  loginStateSuccess.onLoginStateSuccess();
              } else {
                  
                  count++;

                  sendEmptyMessageDelayed(0, 500);
              }

          }

      };
      handler.sendEmptyMessage(0);
  }

  /**
   * Order matters: the plugin manager needs the interface and entries, the bridge and ResourceApi
   * need the manager, and plugins are registered before settings and JS interfaces. The super
   * setters are used, so the overridden setters and their casts are skipped.
   */
  public void init(Context context) {

      this.mWebViewClient = makeWebViewClient(context);
      this.mWebChromeClient = makeWebChromeClient(context);

      super.setWebViewClient(this.mWebViewClient);
      super.setWebChromeClient(this.mWebChromeClient);
      this.setOnPageLoadListener(null);

      
      mWebviewInterface = this.makeWebviewInterface();

      // listPluginEntrys returns an empty list unless a subclass overrides it.
      this.pluginEntries = this.listPluginEntrys();
      
      this.pluginManager = new PluginManager(this, mWebviewInterface, pluginEntries);
      
      this.bridge = new WebviewBridge(pluginManager,  new NativeToJsMessageQueue(this, mWebviewInterface));
      
      this.resourceApi = new ResourceApi(getContext(), pluginManager);
      
      // Snapp is registered under the service name App before subclasses add theirs in
      // exposePlugin.
      this.addPlugin("App", Snapp.class.getName());
      
      this.exposePlugin();

      
      this.initWebViewSettings(ApkUtil.getVersionCode(context));
      
      
      this.exposeJsInterface();
  }

  protected void addPlugin(String name, String value) {
      this.pluginManager.addService(name, value);
  }

  protected void exposePlugin() {
      
      

  }

  protected List<PluginEntry> listPluginEntrys() {
      return new ArrayList<PluginEntry>();
  }

  /**
   * Subclasses return false to stop the view from taking touch focus during init.
   */
  protected boolean shouldRequestFocusOnInit() {
      return true;
  }

  private void initWebViewSettings(int versionCode){
      
      // Initial scale is 10 percent, combined below with wide viewport and overview mode.
      this.setInitialScale(10);
      
      this.setVerticalScrollBarEnabled(false);
      
      
      if (shouldRequestFocusOnInit()) {
          this.requestFocusFromTouch();
      }

      
      WebSettings settings = this.getSettings();
      String orgUserAgent = SuningHttpConnectionFactory.DEFAULT_USER_AGENT;
      // Example: with versionCode 120, each SNEBUY-APP in the default agent becomes
      // "SNEBUY-APP;SNEBUY-APP 120"; an agent without that token stays unchanged.
      String commdUserAgent = orgUserAgent.replace("SNEBUY-APP", "SNEBUY-APP;SNEBUY-APP " + versionCode);
      settings.setUserAgentString(commdUserAgent);


      
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
      
      settings.setJavaScriptEnabled(true);
      settings.setSavePassword(false);
      settings.setSaveFormData(true);
      
      
      
      
      settings.setSupportZoom(true);
      settings.setBuiltInZoomControls(true);
      int currentapiVersion = android.os.Build.VERSION.SDK_INT;
      
      
      if (currentapiVersion >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
          Level16Apis.enableUniversalAccess(settings);
      }

      
      

      settings.setCacheMode(WebSettings.LOAD_DEFAULT);

      
      settings.setDomStorageEnabled(true);

      
      settings.setDatabaseEnabled(true);
      String databasePath = this.getContext().getDir(this.DOM_CACHE_DIR_NAME, 0).getPath();
      settings.setDatabasePath(databasePath);

      
      settings.setAppCacheEnabled(true);
      String appCachePath = getContext().getDir(this.APP_CACHE_DIR_NAME, 0).getPath();
      settings.setAppCachePath(appCachePath);
      // 5 × 1024 × 1024 = 5,242,880 bytes.
      settings.setAppCacheMaxSize(5 * 1024 * 1024);

      
      settings.setGeolocationEnabled(true);

      
      ApplicationInfo appInfo = this.getContext().getApplicationContext().getApplicationInfo();
      settings.setGeolocationDatabasePath(this.getContext().getDir(this.GEO_CACHE_DIR_NAME, 0).getPath());

      
      
      
      settings.setAllowFileAccess(true);


      
      if ((0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE)) && currentapiVersion >= android.os.Build.VERSION_CODES.KITKAT) {
          this.enableRemoteDebugging();
      }
      
      
      settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

      
      
      // From KitKat on, images decode automatically but network images are blocked; before KitKat,
      // automatic loading is off. resetImageSetting lifts both limits after a page finishes or
      // fails and during teardown.
      if (currentapiVersion >= android.os.Build.VERSION_CODES.KITKAT) {
          settings.setLoadsImagesAutomatically(true);
          settings.setBlockNetworkImage(true);
      } else {
          settings.setLoadsImagesAutomatically(false);
      }

      this.requestFocus(View.FOCUS_DOWN);
      this.setScrollContainer(true);


      // Downloads are not saved here: the URL goes to any activity handling ACTION_VIEW, and a
      // missing handler is only logged.
      this.setDownloadListener(new DownloadListener() {

          @Override
          public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
              LogX.d(this, "onDownloadStart url=" + url);
              Uri uri = Uri.parse(url);
              final Intent dat = new Intent(Intent.ACTION_VIEW, uri);
              try {
                  getContext().startActivity(dat);
              } catch (ActivityNotFoundException e) {
                  LogX.e(TAG, "Error opening download url " + url);
              }
          }
      });

  }
  
  protected void handleTitle(String title) {
  }

  public SNWebChromeClient makeWebChromeClient(Context context) {
      return new SNWebChromeClient(context, this);
  }

  public SNWebViewClient makeWebViewClient(Context context) {
      return new SNWebViewClient(context, this);
  }
  
  /**
   * Final, so the interface handed to plugins and the message queue is always this view.
   */
  protected final WebviewInterface makeWebviewInterface() {
      return this;
  }

  
  @TargetApi(16)
  private static class Level16Apis {
      /**
       * Turns off universal access from file URLs; called only on API 16 and later.
       */
      static void enableUniversalAccess(WebSettings settings) {
          settings.setAllowUniversalAccessFromFileURLs(false);
      }
  }
  
  public void onNewIntent(Intent intent) {
      if (this.pluginManager != null) {
          this.pluginManager.onNewIntent(intent);
      }
  }

  /**
   * Results are dropped when no plugin has been stored; the stored reference is not cleared here.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
      Plugin callback = this.activityResultCallback;
      if (callback != null) {
          callback.onActivityResult(requestCode, resultCode, intent);
      }
  }
  /**
   * Final, so subclasses cannot skip the page event and plugin notification that follow the
   * platform pause.
   */
  @Override
  public final void onPause() {
      super.onPause();
      handlePause(KEEPRUNNING);
  }
  @Override
  public final void onResume() {
      super.onResume();
      handleResume(KEEPRUNNING);
  }
  
  @Override
  public final void destroy() {
      super.destroy();
  }
  
  @Override
  public void reload() {
      // After a failed load with a recorded URL, that URL goes through loadUrl again, which also
      // reinitializes plugins; otherwise the platform reload runs.
      if (webState == STATE_ERROR && !TextUtils.isEmpty(errorUrl)) {
          this.loadUrl(errorUrl);
      } else {
          super.reload();
      }
  }
  
  /**
   * Queues the result for JavaScript under callbackId; init creates the bridge this needs.
   */
  public void sendPluginResult(PluginResult pluginResult, String callbackId) {
      bridge.getMessageQueue().addPluginResult(pluginResult, callbackId);
  }
  
  @Override
  public void startActivityForResult(Plugin command, Intent intent, int requestCode) {
      // Stored before the activity starts, so onActivityResult can route the result back to this
      // plugin.
      this.activityResultCallback = command;
      this.getActivity().startActivityForResult(intent, requestCode);
  }

  
  @Override
  public void setActivityResultCallback(Plugin plugin) {
      this.activityResultCallback = plugin;
  }

  
  public boolean backHistory() {
      // Returns false when there is no history entry to go back to.
      if (super.canGoBack()) {
          super.goBack();
          return true;
      }
      return false;
  }

  /**
   * Without a listener, no URL is intercepted.
   */
  protected boolean onOverrideUrlLoading(WebView view, String url) {

      return mOnPageLoadListener != null ? mOnPageLoadListener.handleRedirect(view, url) : false;
  }
  
  public void postMessage(String id, Object data) {
      if (this.pluginManager != null) {
          this.pluginManager.postMessage(id, data);
      }
  }
  
  @Override
  public WebBackForwardList restoreState(Bundle inState) {
      WebBackForwardList myList = super.restoreState(inState);
      
      
      
      
      // Plugins are reinitialized after history is restored; init sets pluginManager in every
      // constructor.
      pluginManager.init();
      return myList;
  }
  
  /**
   * Example: getProperty("Title", "x") reads extras key "title", lowercased in the default locale.
   * It returns "x" if the activity has no extras or no such key, else the value's toString.
   */
  public String getProperty(String name, String defaultValue) {
      Bundle bundle = mWebviewInterface.getActivity().getIntent().getExtras();
      if (bundle == null) {
          return defaultValue;
      }
      name = name.toLowerCase(Locale.getDefault());
      Object p = bundle.get(name);
      if (p == null) {
          return defaultValue;
      }
      return p.toString();
  }
  
  @Override
  public void loadUrl(String url) {
      // Null or empty URLs are ignored; before API 11, cookies are synced for the URL first.
      if (TextUtils.isEmpty(url))
          return;
      
      if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
          SNCookieManager.syncCookie(this.getContext(), url);
      }
      this.loadTmpUrl(url);
  }
  
  
  public void loadUrlIns(String url) {
      

      WebviewStatisticsUtils.loadUrl(this, url);
      
      
  }
  
  public boolean cacheUsable() {
      return false;
  }
  
  /**
   * Each setting is changed only when it still holds the limit set in initWebViewSettings.
   */
  public void resetImageSetting() {
      WebSettings webSettings = this.getSettings();
      if (!webSettings.getLoadsImagesAutomatically()) {
          webSettings.setLoadsImagesAutomatically(true);
      }

      if (webSettings.getBlockNetworkImage()) {
          webSettings.setBlockNetworkImage(false);
      }
  }
  
  /**
   * A listener returns true to claim the event and suppress displayLoadView; with no listener the
   * load view is always shown.
   */
  protected void onBeforePageLoad(WebView view, String url) {
      webState = STATE_START;
      isFreshedTitle = false;

      if (mOnPageLoadListener != null ? !mOnPageLoadListener.onBeforePageLoad(view, url) : true) {
          displayLoadView();
      }

  }
  
  protected void onAfterPageLoad(WebView view, String url) {
      if (webState != STATE_ERROR) {
          webState = STATE_FINISH;
      }
      this.resetImageSetting();

      if (mOnPageLoadListener != null ? !mOnPageLoadListener.onAfterPageLoad(view, url) : true) {
          hideLoadView();
      }
  }
  
  /**
   * Unless the listener claims it, the load view hides and the failing URL goes to an external
   * ACTION_VIEW activity; any exception shows a toast containing the URL.
   */
  protected void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
      webState = STATE_ERROR;
      errorUrl = failingUrl;
      this.resetImageSetting();

      if (mOnPageLoadListener != null ? !mOnPageLoadListener.onReceivedError(webView, errorCode, description, failingUrl) : true) {
          hideLoadView();
          if (failingUrl != null) {
              try {
                  Intent dat = new Intent(Intent.ACTION_VIEW, Uri.parse(failingUrl));
                  getContext().startActivity(dat);
              } catch (Exception e) {
                  ToastUtil.showMessage(getContext(), "不能打开该链接" + failingUrl);
              }
          }
      }
  }
  
  public SNWebChromeClient getSNWebChromeClient() {
      return this.mWebChromeClient;
  }

  public SNWebViewClient getSNWebViewClient() {
      return this.mWebViewClient;
  }
  
  public ResourceApi getResourceApi() {
      return resourceApi;
  }
  
  public boolean isLogined() {
      return false;
  }
  
  /**
   * Empty hooks; displayLoadView and hideLoadView are called as pages start, finish or fail.
   */
  protected void displayLoadView() {

  }
  
  protected void hideLoadView() {

  }
  
  public interface OnLoginStateListener {
      public boolean onLoginRequest(HashMap<String, String> params);

  }
 
  
  
  /**
   * Calls the platform loadUrl directly, skipping this class's override, and logs failures instead
   * of throwing.
   */
  void loadUrlNow(String url) {
      try {
          super.loadUrl(url);
      } catch (Exception e) {
          LogX.printStackTrace(e);
      }
  }
  
  /**
   * With recreatePlugins, the URL is recorded and plugins reinitialized first. The load is posted
   * with runOnUiThread, which runs at once when already on the UI thread.
   */
  private void loadUrlIntoView(final String url, boolean recreatePlugins) {
      LogX.d(TAG, ">>> loadUrl(" + url + ")");
      this.initIfNecessary();
      if (recreatePlugins) {
          this.loadedUrl = url;
          this.pluginManager.init();
      }
      final SuningWebView me = this;
      mWebviewInterface.getActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
              me.loadUrlNow(url);
          }
      });

  }
  
  private void loadTmpUrl(String url) {

        // Example: "about:blank" and "javascript:f()" load at once with plugins untouched; an http
        // URL goes through loadUrlIntoView and resets the plugins.
        if (url.equals("about:blank") || url.startsWith("javascript:")) {
            this.loadUrlNow(url);
        } else {
            this.loadUrlIntoView(url);
        }

  }
  
  private void loadUrlIntoView(final String url) {
      this.loadUrlIntoView(url, true);
  }

  public void showWebPage(String url, boolean openExternal, boolean clearHistory, HashMap<String, Object> params) {

      LogX.d(TAG, String.format("showWebPage(%s, %b, %b, HashMap", url, openExternal, clearHistory));

      

      
      
      if (clearHistory) {
          this.clearHistory();
      }

      
      if (!openExternal) {
          
          if (url.startsWith("file://")) {
              this.loadUrl(url);
              return;
          } else {
              LogX.w(TAG, "showWebPage: Cannot load URL into webview since it is not in white list.  Loading into browser instead. (URL=" + url + ")");
          }
      }
      try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          Uri uri = Uri.parse(url);
          
          // file: URIs get a MIME type from ResourceApi so intent resolution can match on type.
          if ("file".equals(uri.getScheme())) {
              intent.setDataAndType(uri, resourceApi.getMimeType(uri));
          } else {
              intent.setData(uri);
          }
          mWebviewInterface.getActivity().startActivity(intent);
      } catch (ActivityNotFoundException e) {
          LogX.e(TAG, "Error loading url " + url, e);
      }
  }
  
  /**
   * Reruns init only when the plugin manager is missing.
   */
  private void initIfNecessary() {
      if (this.pluginManager == null) {
          this.init(this.getContext());
      }
  }
  /**
   * Forwards to the chrome client that init created.
   */
  public void setJSAlertEnable(boolean enable) {
      this.mWebChromeClient.setJSAlertEnable(enable);
  }
  
  @Override
  public void stopLoading() {
      // Exceptions from the platform stopLoading are logged, not thrown.
      try {
          super.stopLoading();
      } catch (Exception e) {
      	 LogX.je("SuningWebView stopLoading", e);
      }
  }
  
  public void setOnPageLoadListener(OnPageLoadListener listener) {
      this.mOnPageLoadListener = listener;
  }

  
  /**
   * Empty in this class.
   */
  public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    
    
     
    
  }
  
  public void hideCustomView() {
    
    
  }
  
  @Override
  @Deprecated
  public void setWebViewClient(WebViewClient webViewClient) {
      // Both setters cast to the SN client types, so a plain client throws ClassCastException;
      // they also replace the reference the getters return.
      this.mWebViewClient = (SNWebViewClient) webViewClient;
      super.setWebViewClient(webViewClient);
  }

  @Override
  public void setWebChromeClient(WebChromeClient webChromeClient) {
      this.mWebChromeClient = (SNWebChromeClient) webChromeClient;
      super.setWebChromeClient(webChromeClient);
  }

  public boolean isButtonPlumbedToJs(int keyCode) {
      return this.boundKeyCodes.contains(keyCode);
  }
  
  /**
   * Example: (KEYCODE_VOLUME_UP, true) makes onKeyDown consume that key and fire volumeup;
   * KEYCODE_MENU throws IllegalArgumentException; removing an unbound key changes nothing.
   */
  public void setButtonPlumbedToJs(int keyCode, boolean override) {
      switch (keyCode) {
          case KeyEvent.KEYCODE_VOLUME_DOWN:
          case KeyEvent.KEYCODE_VOLUME_UP:
          case KeyEvent.KEYCODE_BACK:
              if (override) {
                  this.boundKeyCodes.add(keyCode);
              } else {
                  this.boundKeyCodes.remove(keyCode);
              }
              return;

          default:
              throw new IllegalArgumentException("Unsupported keycode: " + keyCode);
      }
  }
  
}
