/*
 * Opens a web page in WebViewActivity, and first appends the visitor's city code as a query
 * parameter when the user is in visitor mode. toWebView shows a toast and stops on an empty URL,
 * rewrites the URL through addVisitorCityCodeUrl, then passes it and its display flags to the
 * activity as intent extras.
 */
package com.mivaro.mobile.home.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;

public class HomeIntentUtils {
    /**
     * 游客模式下为链接拼接城市code（链接中已有cityCode时不再拼接）
     */
    public static String addVisitorCityCodeUrl(String url) {

        // A null or empty URL is returned unchanged, so no bare "?cityCode=" is produced.
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        if (VisitorUtils.isVisitor()) {

            // A URL that already has a query gets "&cityCode=", so "a?x=1" becomes
            // "a?x=1&cityCode=" plus the code, but it is left alone if "cityCode=" already
            // appears.
            if (url.contains("?")) {
                if (!url.contains("cityCode=")) {
                    url = url + "&cityCode="
                            + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode();
                }
            } else {
                // A URL with no "?" always gets "?cityCode=", so "a" becomes "a?cityCode=" plus
                // the code.
                url = url + "?cityCode="
                        + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode();
            }

        }
        return url;
    }

    /**
     * 跳转WebView
     */
    public static void toWebView(final Context context, String url, boolean notUseCache,
                                 boolean isShowTitle, final boolean isShowStatus) {
        if (GeneralUtils.isNullOrZeroLenght(url)) {
            ToastUtil.showMessage("地址为空！");
            return;
        }

        // 游客模式下拼接城市code
        url = addVisitorCityCodeUrl(url);

        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        intent.putExtra("notUseCache", notUseCache);
        intent.putExtra("isShowTitle", isShowTitle);
        intent.putExtra("PARAM_IS_NEW_WEB_VIEW", true);
        intent.putExtra("IS_SHOW_STATUS", isShowStatus);
        intent.putExtra("PARAM_IS_ENABLE_PICTURE_MODE", true);
        context.startActivity(intent);
    }
}
