/*
 * Handles navigation requests from a mini program to native pages. A null or empty url reports
 * failure. A url with adTypeCode 1002 or 110001 opens WebViewActivity with the adId value in the
 * "background" extra. Every non-empty url reports success, whether or not a page was opened.
 */
package com.mivaro.mobile.lsy.base.miniApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.mp.snmodule.navigator.NativeNavigatorInterface;
import com.mivaro.mobile.mp.util.SMPLog;
import com.mivaro.mobile.mp.util.UrlUtil;

public class NativeNavigatorImpl implements NativeNavigatorInterface {
    private static final String EBUY_ROUTE_ADTYPECODE = "adTypeCode";
    private static final String EBUY_ROUTE_ADID = "adId";
    public NativeNavigatorImpl() {
    }

    /**
     * Plain substring test, so "adTypeCode=" anywhere in the url counts, even inside another
     * parameter's value.
     */
    private boolean isSuningEbuyRouteUrl(String url){
        return url.contains(EBUY_ROUTE_ADTYPECODE + "=");
    }
    @Override
    public void navigateTo(Activity activity, String url, Callback successCallback, Callback failureCallback) {
        String message = "url:" + url;
        SMPLog.i("NativeNavigatorImpl", message);
        if(TextUtils.isEmpty(url)){
            failureCallback.invoke();
        }else{
            if(isSuningEbuyRouteUrl(url)){
                Bundle param = UrlUtil.getParamsInBundle(url);
                String adTypeCode = param.getString(EBUY_ROUTE_ADTYPECODE);
                if("1002".equals(adTypeCode) || "110001".equals(adTypeCode)) {
                    String routeUrl = param.getString(EBUY_ROUTE_ADID);
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("background", routeUrl);
                    activity.startActivity(intent);
                }
            }
            successCallback.invoke();
        }
    }
}
