/*
 * Reads the route code from the snstoreTypeCode= value of a link and hands the link to a new
 * SearchPageRouter. Links without that key go to the shared PageRouterParse when they match a web
 * address pattern, and to the home page otherwise. A null context does nothing, an empty link
 * opens home, and one shared instance is made on the first getInstance call.
 */
package com.mivaro.mobile.lsy.cmmdty.search.common.pageroute;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.LsySearchIntent;

/**
 * pscRouterParse
 * PSC里的跳转链接
 */
public class SearchPageRouterParase {
    private static SearchPageRouterParase instance;
    private SearchPageRouterParase() {
    }

    public static SearchPageRouterParase getInstance() {
        if (null == instance) {
            synchronized (SearchPageRouterParase.class) {
                // Checked again inside the lock so two threads that both passed the first check do
                // not each construct an instance.
                if (null == instance) {
                    instance = new SearchPageRouterParase();
                }
            }
        }
        return instance;
    }

    /**
     * 跳转到目标页面
     *
     * @param mContext
     * @param url
     */
    public void gotoDestPage(Context mContext, String url) {
        // An empty sourceCF means routePage receives no bundle.
        gotoDestPage(mContext, url, "");
    }

    /**
     * @param mContext
     * @param url
     * @param sourceCF
     */
    public void gotoDestPage(Context mContext, String url, String sourceCF) {
        if (mContext == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            new LsySearchIntent(mContext).toHome();
            return;
        }
        SuningLog.e("SearchPageRouterParase------------------------" + url);

        url = url.trim();
        if (url.contains("snstoreTypeCode=")) {
            String[] splits = url.split("snstoreTypeCode=");
            String type = "";
            // splits[1] is the text after the first tag, and the type runs up to the next '&':
            // "a?snstoreTypeCode=1004&addId=9" gives "1004". A tag at the very end leaves one
            // part, type "", and routePage then opens home.
            if (splits.length > 1) {
                int pos = splits[1].indexOf("&");
                if (pos != -1) {
                    type = splits[1].substring(0, pos);
                } else {
                    type = splits[1].substring(0);
                }
            }
            SearchPageRouter parse = new SearchPageRouter(mContext);
            if (GeneralUtils.isNullOrZeroLenght(sourceCF)) {
                parse.routePage(type, url);
            } else {
                // A non-empty sourceCF travels in the bundle for routePage to read back as
                // statStr.
                Bundle bundle = new Bundle();
                bundle.putString(SearchPageRouter.PAGE_SEARCH_STATICS_ELEMENTNAME, sourceCF);
                parse.routePage(type, url, bundle);
            }
        } else {
            if (Patterns.WEB_URL.matcher(url).matches()) {
                PageRouterParse.getInstance().gotoDestPage(mContext, url);
            } else {
                new LsySearchIntent(mContext).toHome();
            }
        }
    }
}
