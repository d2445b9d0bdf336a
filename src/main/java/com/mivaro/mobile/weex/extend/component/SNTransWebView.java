/*
 * Weex component whose host view is a TransparentWebView. The loadUrl and reloadUrl properties go
 * straight to that view's loadUrlIns and reLoadUrlIns, and destroy shuts the view down after the
 * component itself.
 */
package com.mivaro.mobile.weex.extend.component;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mivaro.mobile.weex.view.TransparentWebView;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

public class SNTransWebView extends WXComponent<TransparentWebView> {
    public static final String WEEX_BANNER = "SNTransWebView";
    private Context hostContext;
    private TransparentWebView webView;


    /**
     * Needs the host view, because webView is only assigned in initComponentHostView.
     */
    @WXComponentProp(name = "loadUrl")
    public void loadUrl(final String url) {
        webView.loadUrlIns(url);
    }


    @WXComponentProp(name = "reloadUrl")
    public void reloadUrl() {
        webView.reLoadUrlIns();
    }


    public SNTransWebView(WXSDKInstance instance, WXVContainer parent, String type, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, type, lazy, basicComponentData);


    }

    public SNTransWebView(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public SNTransWebView(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    public SNTransWebView(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    /**
     * Keeps the context and the view in fields, so the property setters and destroy can reach them
     * later.
     */
    @Override
    protected TransparentWebView initComponentHostView(@NonNull Context context) {


        hostContext = context;

        webView = new TransparentWebView(context);

        return webView;
    }

    /**
     * webView.destroy runs after super.destroy and is skipped when the host view was never
     * created.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (webView != null) {
            webView.destroy();
        }
    }


}
