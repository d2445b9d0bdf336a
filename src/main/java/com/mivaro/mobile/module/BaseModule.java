/*
 * Turns ad-style strings into page routes. Each public home-forward entry fills in defaults and
 * passes them to the seven-argument homeBtnForwardNew, which handles three shapes of input. A
 * query string carrying adTypeCode is routed by that code. A product detail address recognised by
 * UrlUtil.pcOrWapDetailUrl goes to router 252013 with shop and product codes. Anything else is
 * either sent home or opened through router 110001 as a page address. All routing ends in
 * Module.pageRouter, so the installed ModuleManager decides whether a route exists and what
 * happens when it does not.
 */
package com.mivaro.mobile.module;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pageroute.IRedirectPageRouter;
import com.mivaro.mobile.util.UrlUtil;

import java.util.ArrayList;

/**
 * The router ids below take the values 10, 11 and the consecutive run 20 through 52, so no two
 * constants share a value.
 */
public abstract class BaseModule extends Module {

    /** 首页 */
    public static final int PAGE_ROUTER_ID_EBUY = 10;

    /** 原生h5 */
    public static final int PAGE_ROUTER_ID_WEBVIEW = 11;

    /** 极客优品 */
    public static final int PAGE_ROUTER_ID_CSHOP = 20;

    /** 探索 */
    public static final int PAGE_ROUTER_ID_CONTENT_FIND = 21;

    /** 门店 */
    public static final int PAGE_ROUTER_ID_STORE = 22;

    /** 易付卡 */
    public static final int PAGE_ROUTER_ID_WALLET = 23;

    /** 云信 */
    public static final int PAGE_ROUTER_ID_YUNXIN = 24;

    /** 商品 */
    public static final int PAGE_ROUTER_ID_COMMODITY = 25;

    /** 海外购 */
    public static final int PAGE_ROUTER_ID_OVERSEABUY = 26;

    /** 交易 */
    public static final int PAGE_ROUTER_ID_TRANSACTION = 27;

    /** 会员 */
    public static final int PAGE_ROUTER_ID_MEMBER = 28;

    /** 营销 */
    public static final int PAGE_ROUTER_ID_MARKETING = 29;

    /** 社区 */
    public static final int PAGE_ROUTER_ID_COMMUNITY = 30;

    /** 母婴 */
    public static final int PAGE_ROUTER_ID_MOTHERBABY = 31;

    /** 特卖 */
    public static final int PAGE_ROUTER_ID_FBRANDSALE = 32;

    /** 扫码 */
    public static final int PAGE_ROUTER_ID_BARCODE = 33;

    /** 搜索 */
    public static final int PAGE_ROUTER_ID_SEARCH = 34;

    /** 分类 */
    public static final int PAGE_ROUTER_ID_CATEGORY = 35;

    /** 我的 */
    public static final int PAGE_ROUTER_ID_PERSONAL = 36;

    /** 首页 */
    public static final int PAGE_ROUTER_ID_HOME = 37;

    /** 频道 */
    public static final int PAGE_ROUTER_ID_CHANNEL = 38;
    /**
     * 拼购
     */
    public static final int PAGE_ROUTER_ID_PINGOU = 39;

    /**
     * 存活
     */
    public static final int PAGE_ROUTER_ID_ALIVE = 40;

    /**
     * 附近单品的
     */
    public static final int PAGE_ROUTER_ID_NEARBY = 41;

    /**
     * 拍卖游戏
     */
    public static final int PAGE_ROUTER_ID_PGAME = 42;

    public static final int PAGE_ROUTER_ID_FANGCHAN = 43;

    /**
     * 拉单接口
     */
    public static final int PAGE_ROUTER_ID_RAVEL = 44;

    public static final int PAGE_ROUTER_ID_XD = 45;

    public static final int PAGE_ROUTER_ID_SXY = 46;

    /** 试用 */
    public static final int PAGE_ROUTER_ID_TRIAL = 47;

    /** 易卖 */
    public static final int PAGE_ROUTER_ID_SELLER = 48;
    /** 历史浏览 */
    public static final int PAGE_ROUTER_ID_HISTORY = 49;
    /** 晒图 */
    public static final int PAGE_ROUTER_ID_BUYERSSHOW =50;
    /** 晒图详情 */
    public static final int PAGE_ROUTER_ID_BSHOW =51;
    /**极客商店以旧换新*/
    public static final int PAGE_ROUTER_ID_RECYCLING =52;

    @Deprecated
    public static void getDirectionActivity(Context context, String adId) {
        // Uses 7 as the page-router source id for the three-argument form.
        getDirectionActivity(context, 7, adId);
    }

    @Deprecated
    public static void getDirectionActivity(Context context, int pr_id, String adId) {
        // adId must be non-null, because contains is called before any check; a string without
        // adTypeCode= goes straight to startHome.
        if (adId.contains("adTypeCode=")) {
            Bundle map = UrlUtil.getParamsInBundle(adId);
            String str = map.getString("adTypeCode");
            if (!TextUtils.isEmpty(str)) {
                // The target page reads qiangId under activityTitle and chanId under activityRule;
                // if a source key is absent, the copied value is null.
                map.putString("activityTitle", map.getString("qiangId"));
                map.putString("activityRule", map.getString("chanId"));
                // The string overload parses str with Integer.valueOf. For example, adTypeCode=12
                // routes to id 12 with this bundle, while adTypeCode=abc is logged and dropped
                // with no navigation and no home fallback.
                pageRouter(context, pr_id, str, map);
            } else {
                startHome(context);
            }
        } else {
            startHome(context);
        }
    }

    /**
     * home跳转专用接口
     */
    @Deprecated
    public static void homeBtnForward(Context context, String adId) {
        // Chains through the three- and four-argument deprecated forms with null activityName and
        // source, and ends with homeUrlParam set to false.
        homeBtnForward(context, null, adId);
    }

    public static void homeBtnForwardNew(Context context, int pr, String adId) {
        // The empty activityName and source add no bundle keys, because the core method skips
        // empty values; homeUrlParam is true and encoding is off.
        homeBtnForwardNew(context, "", adId, "",true,false,pr);
    }

    public static void homeForwardNewParmEncode(Context context, String activityName, String adId, String source) {
        // Same as the four-argument New form except that homeUrlParamEncode is true; the router
        // source id stays 0.
        homeBtnForwardNew(context, activityName, adId, source, true, true);
    }

    @Deprecated
    public static void homeBtnForward(Context context, String activityName, String adId) {
        homeBtnForward(context, activityName, adId, null);
    }

    public static void homeBtnForwardNew(Context context, String activityName, String adId, String source){
        homeBtnForwardNew(context, activityName, adId, source, true);
    }

    @Deprecated
    public static void homeBtnForward(Context context, String activityName, String adId, String source) {
        // The deprecated forms differ from the New ones only in passing false for homeUrlParam.
        homeBtnForwardNew(context, activityName, adId, source, false);
    }

    private static void homeBtnForwardNew(Context context, String activityName, String adId, String source, boolean need) {
        homeBtnForwardNew(context, activityName, adId, source, need, false);
    }

    private static void homeBtnForwardNew(Context context, String activityName, String adId, String source, boolean need, boolean homeUrlParamEncode) {
        // The router source id defaults to 0 for every overload that does not take pr.
        homeBtnForwardNew(context, activityName, adId, source, need, homeUrlParamEncode, 0);
    }

    /**
     * Core dispatcher. It returns without navigating when adId is null or empty, and every routed
     * branch except the home fallback puts homeUrlParam and homeUrlParamEncode into the bundle for
     * the target page.
     */
    private static void homeBtnForwardNew(Context context, String activityName, String adId, String source,
                                          boolean need, boolean homeUrlParamEncode, int pr) {
        if (TextUtils.isEmpty(adId)) {
            return;
        }

        // Computed for every adId although only the second branch reads it; the adTypeCode test
        // comes first, so it wins even when the string is also a detail address.
        ArrayList<String> pcOrWapDetailUrl = UrlUtil.pcOrWapDetailUrl(adId);

        if (adId.contains("adTypeCode=")) {
            Bundle map = UrlUtil.getParamsInBundle(adId);
            // If no bundle can be built, nothing happens, not even the home fallback.
            if (map != null) {
                String str = map.getString("adTypeCode");
                map.getString("adId");
                if (!TextUtils.isEmpty(str)) {
                    map.putString("activityTitle", map.getString("qiangId"));
                    map.putString("activityRule", map.getString("chanId"));
                    map.putBoolean("homeUrlParam", need);
                    map.putBoolean("homeUrlParamEncode", homeUrlParamEncode);
                    pageRouter(context, pr, str, map);
                } else {
                    startHome(context);
                }
            }
        } else if (pcOrWapDetailUrl != null && pcOrWapDetailUrl.size() > 1) {
            String detailFlag = pcOrWapDetailUrl.get(0);
            String partnumber = "";
            String shopId = null;
            // For sizes above 3, partnumber stays empty and shopId stays null, so the page
            // receives an empty productCode.
            if (pcOrWapDetailUrl.size() == 2) {
                partnumber = pcOrWapDetailUrl.get(1);
            } else if (pcOrWapDetailUrl.size() == 3) {
                shopId = pcOrWapDetailUrl.get(1);
                partnumber = pcOrWapDetailUrl.get(2);
            }
            Bundle bundle = new Bundle();
            bundle.putString("shopCode", shopId);
            bundle.putString("productCode", partnumber);
            bundle.putBoolean("homeUrlParam", need);
            bundle.putBoolean("homeUrlParamEncode", homeUrlParamEncode);
            // Flag 1 maps to productType 0 and flag 2 to productType 1; any other flag leaves
            // productType unset. For example, the list [2, s1, p9] gives shopCode s1, productCode
            // p9 and productType 1.
            if ("1".equals(detailFlag)) {
                bundle.putString("productType", "0");
            } else if ("2".equals(detailFlag)) {
                bundle.putString("productType", "1");
            }
            pageRouter(context, pr, 252013, bundle);
        } else {
            // A string containing adId= that matched neither earlier shape goes home. Everything
            // else is passed whole under the adId key to router 110001, the same id startWebvew
            // uses.
            if (adId.contains("adId=")) {
                startHome(context);
            } else {
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(activityName)) {
                    bundle.putString("activityName", activityName);
                }
                if(!TextUtils.isEmpty(source)){
                    bundle.putString("webview_source", source);
                }
                bundle.putString("adId", adId);
                bundle.putBoolean("homeUrlParam", need);
                bundle.putBoolean("homeUrlParamEncode", homeUrlParamEncode);
                pageRouter(context, pr, 110001, bundle);
            }
        }
    }

    // 从native页面跳转到h5
    private static void startWebvew(Context context, int prid, String adId) {
        // Only the adId key is set, so pages opened this way receive no homeUrlParam flags.
        Bundle bundle = new Bundle();
        bundle.putString("adId", adId);
        pageRouter(context, prid, 110001, bundle);
    }

    /**
     * 跳至首页
     */
    @Deprecated
    public static void startHome(Context context) {
        // Routes to 100001 with source id 0 and a null bundle.
        pageRouter(context, 0, 100001, null);
    }

    /**
     * Returns false when no manager is installed, when no redirect router has been set on it, or
     * when adId is empty; only otherwise does the redirect router decide.
     */
    public static boolean isH5ToNative(String adId) {
        ModuleManager module = ModuleManager.getInstance();
        if (module == null) {
            SuningLog.e("BaseModule", "h5ToNative:moduleManager is null");
            return false;
        }
        IRedirectPageRouter mRedirectPageRouter = module.getRedirectPageRouter();
        if (mRedirectPageRouter != null  && !TextUtils.isEmpty(adId)) {
            return mRedirectPageRouter.h5ToNative(adId);
        }
        return false;
    }

    /**
     * Tries a native route by adTypeCode and otherwise opens the whole adId string through
     * startWebvew. That happens directly when adTypeCode is absent or empty, and through the
     * listener when the manager reports no route.
     */
    public static final void pageRouter(final Context context, final int pr_id, final String adId){
        if (adId.contains("adTypeCode=")) {
            final String url = adId;
            Bundle map = UrlUtil.getParamsInBundle(adId);
            String adTypeCode = map.getString("adTypeCode");
            if (!TextUtils.isEmpty(adTypeCode)) {
                // Because a listener is supplied, a failed route never reaches
                // Module.startDefaultPage, so no toast or home page appears. A non-numeric
                // adTypeCode is dropped by the string overload before the listener can run, so
                // neither page opens.
                pageRouter(context, pr_id, adTypeCode, map, new IRouteListener() {
                    @Override
                    public void onRoutFail(int pr_id,int adType, Bundle bundle) {
                        // Passes the original full string rather than the parsed bundle.
                        startWebvew(context, pr_id, url);
                    }

                    @Override
                    public void onRoutSuccess(int pr_id, int adType, Bundle bundle) {
                        SuningLog.d("route success");
                    }
                });
            } else {
                startWebvew(context, pr_id, adId);
            }
        } else {
            startWebvew(context, pr_id, adId);
        }
    }

    /**
     * Empty, so a subclass that does not override it registers no page routers when
     * ModuleManager.registerModule calls init.
     */
    @Override
    protected void registerRouter(ModuleManager moduleManager) {

    }

}
