/*
 * Loads a URL into either a Weex isolate view or an H5 web view and reports the outcome through
 * CallBack, passing the view the caller should attach. getWeexView picks the route: only a URL
 * whose adTypeCode is 1137 and whose adId is non-empty is rendered through Weex, and a Weex
 * exception falls back to loading the original URL as H5. Both views are kept in fields so that
 * onPause, onResume and onDestroy can forward lifecycle calls. Each load replaces its field, so
 * those calls reach the most recently created view of each kind.
 */
package com.mivaro.mobile.weex.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.util.UrlUtil;
import com.mivaro.mobile.weex.view.H5WeexWebView;
import com.mivaro.mobile.weex.view.WXIsolateView;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;

public class WeexHelper {
    private H5WeexWebView h5WebView;
    private WXIsolateView isolateView;


    public void getWeexView(Activity activity, String url, final double width, final double height, final ViewGroup container
            , final WeexHelper.CallBack callBack) {
        // A null activity or empty URL reports failure at once, with empty type and error strings.
        if (activity == null || TextUtils.isEmpty(url)) {
            if (callBack != null) {
                callBack.onLoadComplete(false, "", "", null);
            }
            return;
        }
        // Only URLs that carry adTypeCode are parsed; every other URL goes straight to H5.
        if (url.contains("adTypeCode=")) {
            Bundle bundle = UrlUtil.getParamsInBundle(url);
            if (bundle != null) {
                final String adTypeCode = bundle.getString("adTypeCode");
                final String renderUrl = bundle.getString("adId");
                // The value of adId is itself used as the Weex render URL; any other code, or a
                // missing adId, loads the whole URL as H5.
                if (!TextUtils.isEmpty(adTypeCode) && "1137".equals(adTypeCode) && !TextUtils.isEmpty(renderUrl)) {
                    loadWeexPage(activity, url, renderUrl, width, height, container, callBack);
                } else {
                    loadH5Page(activity, "", url, width, height, container, callBack);
                }
            } else if (callBack != null) {
                // When the parameters cannot be parsed, failure is reported with type weex and the
                // message URL ERROR.
                callBack.onLoadComplete(false, "weex", "URL ERROR", null);
            }
        } else {
            loadH5Page(activity, "", url, width, height, container, callBack);
        }
    }

    private void loadWeexPage(final Activity activity, final String url, String renderUrl, final double width, final double height, final ViewGroup container
            , final WeexHelper.CallBack callBack) {
        isolateView = new WXIsolateView(activity, width, height);
        // The separator depends on whether a query already exists: a.js becomes a.js?appEmbed=1,
        // and a.js?x=1 becomes a.js?x=1&appEmbed=1.
        renderUrl += renderUrl.contains("?") ? "&appEmbed=1" : "?appEmbed=1";
        isolateView.setRenderUrl(renderUrl, new IWXRenderListener() {
            @Override
            public void onRenderSuccess(WXSDKInstance instance, int width, int height) {


                // Nothing is delivered once the activity is finishing, so a closing screen never
                // receives a view.
                if (callBack == null || activity.isFinishing()) {
                    return;
                }
                callBack.onLoadComplete(true, WeexHelper.CallBack.TYPE_WEEX, "", isolateView);
            }

            @Override
            public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

            }

            // On failure the original URL, not the render URL, is loaded as H5, so the caller
            // still gets a callback, typed webview.
            @Override
            public void onException(WXSDKInstance instance, String errCode, String msg) {
                // fall back to the H5 page when weex rendering fails
                loadH5Page(activity, "", url, width, height, container, callBack);
            }
            public void onViewCreated(WXSDKInstance wxsdkInstance, View view) {

            }
        });
    }

    private void loadH5Page(final Activity activity, String actionUrl, String url, final double width, final double height, final ViewGroup container
            , final WeexHelper.CallBack callBack) {

        // Fails fast with an exception instead of reporting through the callback.
        if (activity == null) {
            throw new RuntimeException("activity  can not be null");
        }
        h5WebView = new H5WeexWebView(activity);
        // The web view fills its parent and keeps a transparent background.
        ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        h5WebView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        h5WebView.setVisibility(View.VISIBLE);
        h5WebView.setLayoutParams(layoutParam);
        h5WebView.loadH5View(url, actionUrl, new H5WeexWebView.OnResultListener() {
            @Override
            public void finishSelf() {

            }

            @Override
            public void onLoadFinish() {

            }

            @Override
            public void onAfterPageLoad() {
                // Success is reported only after the page has loaded, and it hands back the web
                // view for the caller to attach.
                if (callBack == null || activity.isFinishing()) {
                    return;
                }
                callBack.onLoadComplete(true, WeexHelper.CallBack.TYPE_WEBVIEW, "", h5WebView);

            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                if (callBack == null || activity.isFinishing()) {
                    return;
                }
                // Failure passes a null view, while the web view stays in its field so onDestroy
                // can still release it.
                callBack.onLoadComplete(false, WeexHelper.CallBack.TYPE_WEBVIEW, "", null);
            }
        });
    }

    /**
     * The type value tells which kind of view answered, and the view is null on every failure path
     * here.
     */
    public interface CallBack {
        String TYPE_WEEX = "weex";

        String TYPE_WEBVIEW = "webview";

        public void onLoadComplete(boolean isSuccess, String type, String error, View view);
    }

    public void onDestroy() {
        // A view exists only after a load of its kind, hence the null checks; after a Weex
        // fallback both fields may be set.
        if (null != isolateView) {
            isolateView.destory();
        }
        if (null != h5WebView) {

            h5WebView.destroy();
        }
    }

    public void onPause() {
        if(null != isolateView) {
            isolateView.onPause();
        }
        if (null != h5WebView){
            h5WebView.onPause();
        }
    }
    public void onResume() {
        if(null != isolateView) {
            isolateView.onResume();
        }
        if (null != h5WebView){
            h5WebView.onResume();
        }
    }
}
