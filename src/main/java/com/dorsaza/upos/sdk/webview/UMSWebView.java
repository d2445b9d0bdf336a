/*
 * Cordova system web view that links page scripts to native plugins. initPlugins must run before
 * notifyEvent, sendJsCallback or exit. It stores the Cordova interface and creates the plugin
 * manager, the native bridge exposed to JavaScript as hermesNative, and the native-to-script
 * channel. exit either hands the view to a registered ExitListener on the UI thread or finishes
 * the host activity.
 */
package com.dorsaza.upos.sdk.webview;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.util.AttributeSet;

import com.dorsaza.upos.sdk.hermes.HermesPluginManager;
import com.dorsaza.upos.sdk.hermes.HermesToJs;
import com.dorsaza.upos.sdk.hermes.HermesToNative;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;

/**
 * Hermes容器，负责充当桥梁连接web端与applet端。
 *
 */
public class UMSWebView extends SystemWebView {
    /**
     * Set only when the given context is an Activity or a MutableContextWrapper, in which case the
     * wrapper's base context is stored. Otherwise it stays null and is passed to HermesToJs as
     * null.
     */
    private Context context;
    private HermesPluginManager pluginManager;
    private CordovaInterface cordovaInterface;
    private HermesToNative hermesToNative;// 从webview到native
    private HermesToJs hermesToJs;// 从java向js的视图传递数据
    private ExitListener exitListener;

    /**
     * webview，不支持在xml中定义
     */
    public UMSWebView(Context context) {
        super(context);

        if (context instanceof Activity) {
            this.context = context;
        } else if (context instanceof MutableContextWrapper) {
            this.context = ((MutableContextWrapper) context).getBaseContext();
        }
    }

    /**
     * webview，支持xml中定义
     */
    public UMSWebView(Context context, AttributeSet attributes) {
        super(context, attributes);

        if (context instanceof Activity) {
            this.context = context;
        } else if (context instanceof MutableContextWrapper) {
            this.context = ((MutableContextWrapper) context).getBaseContext();
        }
    }

    /**
     * 初始化插件系统
     */
    void initPlugins(CordovaInterface cordovaInterface) {
        this.cordovaInterface = cordovaInterface;

        pluginManager = new HermesPluginManager(this, cordovaInterface);

        hermesToNative = new HermesToNative(pluginManager);// 本地化插件管理
        hermesToJs = new HermesToJs(context, this);// 本地和javascript间传递数据
        // Scripts loaded in this view can call the methods of hermesToNative through the global
        // name hermesNative.
        addJavascriptInterface(hermesToNative, "hermesNative");
        pluginManager.init();
    }

    /**
     * 退出
     */
    public void exit() {
        if (exitListener != null) {
            Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    exitListener.onExit(UMSWebView.this);
                }
            };

            // The listener is posted to the activity's UI thread, so it runs there even when exit
            // is called from another thread.
            cordovaInterface.getActivity().runOnUiThread(runnable);
        } else {
            cordovaInterface.getActivity().finish();
        }
    }

    /**
     * 通知events，即将参数从java层传到javascript层，详情参见{@link HermesToJs#notifyEvent(int, String, JSONArray)}
     */
    public void notifyEvent(int code, String eventName, JSONArray param) {
        hermesToJs.notifyEvent(code, eventName, param);
    }

    /**
     * Works like the int overload but passes a string status instead of a numeric code.
     */
    public void notifyEvent(String status, String eventName, JSONArray param) {
        hermesToJs.notifyEvent(status, eventName, param);
    }

    /**
     * 发送js回调，详情参见{@link HermesToJs#sendJsCallback(String, JSONArray)}
     */
    public void sendJsCallback(String callbackId, JSONArray param) {
        hermesToJs.sendJsCallback(callbackId, param);
    }

    /**
     * 设置退出监听器
     */
    public void setExitListener(ExitListener exitListener) {
        this.exitListener = exitListener;
    }
}
