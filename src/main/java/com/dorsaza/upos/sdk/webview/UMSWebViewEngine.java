/*
 * Cordova web view engine that builds a UMSWebView and, after the standard engine setup, starts
 * the view's Hermes plugin system with the Cordova interface.
 */
package com.dorsaza.upos.sdk.webview;

import android.content.Context;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaResourceApi;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.NativeToJsMessageQueue;
import org.apache.cordova.PluginManager;
import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * 自定义WebViewEngine，用来支持和封装我们自己的功能特性
 */
public class UMSWebViewEngine extends SystemWebViewEngine {

    /**
     * Hermes引擎实现
     */
    public UMSWebViewEngine(Context context, CordovaPreferences preferences) {
        this(new UMSWebView(context), preferences);
    }

    /**
     * 构造函数
     */
    public UMSWebViewEngine(UMSWebView webView, CordovaPreferences preferences) {
        // The preferences argument is not forwarded; null is passed to SystemWebViewEngine
        // instead.
        super(webView, null);
    }

    /**
     * 初始化插件
     * 
     * @param parentWebView              父webview
     * @param cordova                    容器接口
     * @param client                     客户端接口
     * @param resourceApi                资源API
     * @param pluginManager              插件管理
     * @param nativeToJsMessageQueue     队列
     */
    @Override
    public void init(CordovaWebView parentWebView, CordovaInterface cordova, Client client, CordovaResourceApi resourceApi, PluginManager pluginManager, NativeToJsMessageQueue nativeToJsMessageQueue) {
        // The superclass init runs first, then initPlugins. The cast holds because both
        // constructors give the superclass a UMSWebView.
        super.init(parentWebView, cordova, client, resourceApi, pluginManager, nativeToJsMessageQueue);
        ((UMSWebView) webView).initPlugins(cordova);
    }
}
