/*
 * Routes push-message targets by rebuilding them as a store url and sending it through
 * PageRouterParser. All four route overloads ignore adType and params and end in buildStoreUrl.
 * The getDirectionActivity and homeBtnForward methods pass their text straight to the parser.
 * buildStoreUrl routes only when the constructor's context is a SuningActivity, and the event
 * handlers, startHome and startWebView do nothing.
 */
package com.mivaro.mobile.goldshopkeeper.base.pageroute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.utils.routerUtil.IPageRouter;
import com.mivaro.service.ebuy.utils.routerUtil.PageRouterListener;

/**
 *
 * @category 消息推送对应的页面路由处理器
 */
public class PushPageRouter implements IPageRouter {

    protected PageRouterListener listener;
    private Context context;

    public PushPageRouter(Context context) {
        this.context = context;
    }

    @Override
    public void setPageRouterListener(PageRouterListener listener) {
        this.listener = listener;
    }

    @Override
    public void route(int adType, String storeTypeCode, String adId) {
        SuningLog.d("PageRouteForPush", "route1--adTypeCode:" + storeTypeCode + "||adId:" + adId);
        // Delegates to the four-argument String overload with no extras.
        route(adType, storeTypeCode, adId, null);
    }

    @Override
    public void route(int adType, int storeTypeCode, String adId) {
        SuningLog.d("PageRouteForPush", "route2--adTypeCode:" + storeTypeCode + "||adId:" + adId);
        route(adType, storeTypeCode, adId, null);
    }

    @Override
    public void route(int adType, String storeTypeCode, String adId, Bundle params) {
        SuningLog.d("PageRouteForPush", "route3--adTypeCode:" + storeTypeCode + "||adId:" + adId);
        buildStoreUrl(storeTypeCode, adId);
    }

    @Override
    public void route(int adType, int storeTypeCode, String adId, Bundle params) {
        SuningLog.d("PageRouteForPush", "route4--adTypeCode:" + storeTypeCode + "||adId:" + adId);
        // The numeric code is turned into text so both code types share one builder.
        buildStoreUrl(String.valueOf(storeTypeCode), adId);
    }

    private void buildStoreUrl(String storeTypeCode, String adId) {
        StringBuilder url = new StringBuilder();
        if (!TextUtils.isEmpty(storeTypeCode)) {
            // A code that already holds the full store prefix is taken as the complete url, and
            // any adId is dropped.
            if (storeTypeCode.contains("m.store.example/mtype?snstoreTypeCode")) {
                url.append(storeTypeCode);
            } else {
                url.append("http://m.store.example/mtype?snstoreTypeCode=");
                url.append(storeTypeCode);
                if (!TextUtils.isEmpty(adId)) {
                    // An adId split by '&' gives the extra id before it and the store id after it.
                    // For example, "12&34" yields &extId=12&snstoreId=34, "12&" yields only
                    // &extId=12, and "12&34&56" keeps "34&56" as the store id.
                    int index = adId.indexOf("&");
                    if (index != -1) {
                        String[] split = adId.split("&");
                        url.append("&extId=").append(split[0]);
                        if (adId.length() > index + 1) {
                            url.append("&snstoreId=").append(adId.substring(index + 1));
                        }
                    } else {
                        url.append("&snstoreId=").append(adId);
                    }
                }
            }
        }
        // With an empty code the url stays empty, which the parser turns into the home page; a
        // context that is not a SuningActivity routes nothing at all.
        if (context instanceof SuningActivity) {
            PageRouterParser.getInstance().routeUrl(context, url.toString());
        }
    }

    public void onSuningEvent(UserEvent event) {

    }

    public void onSuningEvent(ExitAppEvent event) {

    }

    public void startHome() {

    }

    public void startWebView(Intent intent) {

    }

    public void getDirectionActivity(int destClass, String params) {
        SuningLog.d("DefaultPageRouter", "getDirectionActivity||" + params);
        // destClass is not read; only the text is routed.
        PageRouterParser.getInstance().routeUrl(context, params);
    }

    public void getDirectionActivity(String params) {
        SuningLog.d("DefaultPageRouter", "getDirectionActivity||" + params);
        PageRouterParser.getInstance().routeUrl(context, params);
    }

    public void homeBtnForward(String bizCode, String bizType, String params) {
        SuningLog.d("DefaultPageRouter", "homeBtnForward||" + bizType);
        // Only bizType is routed; bizCode and params are not read.
        PageRouterParser.getInstance().routeUrl(context, bizType);
    }

    public void homeBtnForward(String bizCode, String bizType) {
        SuningLog.d("DefaultPageRouter", "homeBtnForward||" + bizType);
        PageRouterParser.getInstance().routeUrl(context, bizType);
    }

    public void homeBtnForward(String bizType) {
        SuningLog.d("DefaultPageRouter", "homeBtnForward||" + bizType);
        PageRouterParser.getInstance().routeUrl(context, bizType);
    }
}
