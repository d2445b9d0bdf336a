/*
 * Turns a numeric page code, given as text, into a page launch for the current context. dispatch
 * and route both end in dispatchWithBundle, which parses the code and then does one of two things:
 * it calls a PageNavigator method with an intent carrying the caller's extras, or it runs one of
 * the protected helpers. The helpers need the context to be a SuningActivity so they can check
 * login. Otherwise, as with an empty code, they fall back to startDefaultPage, which prefers the
 * listener and else opens home.
 */
package com.mivaro.mobile.goldshopkeeper.base.pageroute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.service.ebuy.utils.routerUtil.PageRouterListener;

import java.lang.StringBuffer;

/**
 * @category 页面路由分发器的基类
 */

public abstract class BasePageRouter {
    protected Context context;
    protected PageRouterListener listener;
    /**
     * Built once from the constructor's context and used only for the intent-based codes; the
     * helpers create their own navigators.
     */
    private final PageNavigator pageRouter;
    public static final String FORGET_PWD_URL = EnvConfig.srcmfappUrl+ "forgetpwd";

    public BasePageRouter(Context context) {
        this.context = context;
        pageRouter = new PageNavigator(context);
    }

    public void dispatch(String storeTypeCode, String url) {
        dispatchWithBundle(storeTypeCode, url, null);
    }

    /**
     * Same as {@link #dispatchWithBundle}: routes the page code with the url and extras.
     */
    public void route(String storeTypeCode, String url, Bundle params) {
        dispatchWithBundle(storeTypeCode, url, params);
    }

    public void dispatchWithBundle(String storeTypeCode, String url, Bundle params) {
        // An empty or null code never reaches parsing, and the default page opens instead.
        if (TextUtils.isEmpty(storeTypeCode)) {
            startDefaultPage();
            return;
        }
        SuningLog.e("storeTypeCode:-------------------" + storeTypeCode);
        int type = StringUtil.parseIntByString(storeTypeCode.trim());
        Intent intent = new Intent();
        // Extras are copied only into this intent, so they reach codes 1026 to 1029 and are
        // ignored by 1015 and 1016.
        if (params != null) {
            intent.putExtras(params);
        }
        switch (type) {
            case 1015:
                openWebPageWithCustNum(url);
                break;
            case 1016:
                openSecondaryPage();
                break;
            case 1026:
                pageRouter.startSuperGuideLogin(intent);
                break;
            case 1027:
                pageRouter.startPriceAuthorize(intent);
                break;
            case 1028:
                pageRouter.startAddPos(intent);
                break;
            case 1029:
                pageRouter.startStaffEdit(intent);
                break;
            // Any other value opens nothing and reports nothing to the caller.
            default:
                break;
        }
    }


    /**
     * 默认页面
     */
    protected void startDefaultPage() {
        // A listener, when set, replaces the home fallback entirely.
        if (listener != null) {
            listener.startDefaultPage();
        } else {
            new PageNavigator(context).openHome();
        }
    }

    /**
     * 打开webView并且在链接后面拼接custNum
     *
     * @param url
     */
    protected void openWebPageWithCustNum(String url) {
        if (!(context instanceof SuningActivity)) {
            startDefaultPage();
            return;
        }
        SuningActivity mainActivity = (SuningActivity) context;
        if (mainActivity.isLogin()) {
            // The url must already carry a query, since the customer number is appended with '&'.
            // For example, ...?snstoreTypeCode=1015 becomes ...?snstoreTypeCode=1015&custnum=
            // followed by the stored number.
            StringBuffer sb = new StringBuffer(url).append("&custnum=").append(UserPrefs.getCustNo());
            new PageNavigator(context).openWebView(sb.toString(), "no");
        } else {// 未登录跳到登录
            mainActivity.gotoLogin();
        }
    }

    /**
     * 打开次选项
     */
    protected void openSecondaryPage() {
        if (!(context instanceof SuningActivity)) {
            startDefaultPage();
            return;
        }
        SuningActivity mainActivity = (SuningActivity) context;
        if (!mainActivity.isLogin()) { // 未登录跳到登录
            mainActivity.gotoLogin();
        } else {
            new PageNavigator(context).openSecondMainTab();
        }
    }
}
