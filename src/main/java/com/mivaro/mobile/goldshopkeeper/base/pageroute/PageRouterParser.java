/*
 * A single shared instance pulls the snstoreTypeCode value out of a url and hands it, with the
 * whole url, to a new DefaultPageRouter for dispatch. Empty input and text that is neither
 * routable nor a web url open the home page.
 */
package com.mivaro.mobile.goldshopkeeper.base.pageroute;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;

/**
 * @category 统一路由解析器
 */


public class PageRouterParser {

    private PageRouterParser() {

    }

    private static PageRouterParser instance;

    public static PageRouterParser getInstance() {
        if (instance == null) {
            synchronized (PageRouterParser.class) {
                if (instance == null) {
                    instance = new PageRouterParser();
                }
            }
        }
        return instance;
    }

    /**
     * @param context 当前 Activity
     * @param url 带 snstoreTypeCode 参数的链接
     */
    public void routeUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            new PageNavigator(context).openHome();
            return;
        }

        SuningLog.e("PageRouterParase------------------------" + url);

        url = url.trim();

        if (url.contains("snstoreTypeCode=")) {
            // Only the text between the first key and the next '&' counts, so for
            // ...?snstoreTypeCode=1028&x=1 the code becomes 1028. With nothing after the key,
            // split drops the trailing empty part and the code stays empty.
            String[] results = url.split("snstoreTypeCode=");
            String storeTypeCode = "";
            if (results.length > 1) {
                int index = results[1].indexOf("&");
                if (index != -1) {
                    storeTypeCode = results[1].substring(0, index);
                } else {
                    storeTypeCode = results[1].substring(0);
                }
            }
            DefaultPageRouter pageRouter = new DefaultPageRouter(context);
            pageRouter.dispatch(storeTypeCode, url);
        } else if (!Patterns.WEB_URL.matcher(url).matches()) {//路由解析失败，跳到首页
            new PageNavigator(context).openHome();
        }
    }


}
