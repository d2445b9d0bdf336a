/*
 * Builds intents that open WebViewActivity and, before launch, rewrites the page URL with query
 * parameters for the device, the current store address, the signed-in user, channel, permissions
 * and a watermark code. Each load* shortcut fixes three flags and calls loadWebView. loadWebView
 * runs onProcessingWebParameter on the URL and hands the intent to toParseWebView to start it. The
 * rewrite reads shared state from AddressUtil, the user services behind BridgeFactory,
 * ChannelManager and PSCFunctionAuthority, so its output changes with login, visitor and store
 * state.
 */
package com.mivaro.mobile.lsy.base.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.db.EmFunctionType;
import com.mivaro.mobile.lsy.base.db.PSCFunctionAuthority;
import com.mivaro.mobile.lsy.base.service.user.util.ChannelManager;
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.ucwv.utils.WebviewUtils;

import java.net.URLEncoder;

public class H5Helper {

    /**
     * Starts the given intent. The two type checks are complementary, so exactly one of the source
     * extra or the new-task flag is applied.
     */
    public static void toParseWebView(Context context, Intent intent) {
        if (context instanceof SuningLsyBaseActivity) {
            String source = WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity)context).getPagerStatistics());
            intent.putExtra("webview_source", source);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as an application or service. setFlags also replaces any flags the caller
        // had already put on the intent.
        if (!(context instanceof SuningLsyBaseActivity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Puts the URL under the "background" extra before delegating the launch. loadWebView passes
     * the already rewritten URL here.
     */
    public static void toParseWebView(Context context, String url, Intent intent) {
        intent.putExtra("background", url);
        toParseWebView(context, intent);
    }

    //要跳转页面
    public static void loadNewTitleWebView(Context context, String url) {
        // Passes a shown title, isOld true and isCache true. The shortcuts below differ only in
        // which of these three values they pass.
        loadWebView(context, url, "yes", true, true);
    }

    public static void loadOldWebView(Context context, String url) {
        loadWebView(context, url, "yes", false, true);
    }

    //带标题，不用缓存
    public static void loadNewNoUseCacheWebView(Context context, String url) {
        loadWebView(context, url, "yes", true, false);
    }

    //不要标题展示，使用缓存
    public static void loadNewNoTitleWebView(Context context, String url) {
        loadWebView(context, url, "no", true, true);
    }

    //不带标题的网页，使用网页缓存
    public static void loadNewNoUseCacheNoTitleWebView(Context context, String url) {
        loadWebView(context, url, "no", true, false);
    }

    //不带标题的网页，使用H5自带的缓存
    public static void loadOldNoTitleWebView(Context context, String url) {
        loadWebView(context, url, "no", false, true);
    }

    //不带标题的网页,使用H5自带的缓存
    public static void loadOldNoUseCacheNoTitleWebView(Context context, String url) {
        loadWebView(context, url, "no", false, false);
    }

    //带标题的网页,使用H5自带的缓存
    public static void loadOldNoUseCacheWebView(Context context, String url) {
        loadWebView(context, url, "yes", false, false);
    }

    /**
     * Puts isOld under "PARAM_IS_NEW_WEB_VIEW" and isCache under "notUseCache" exactly as
     * received. isShowTitle becomes a boolean that is true only for the exact string "yes", so
     * "Yes" or null gives false. The URL is rewritten first, so a null url fails in
     * onProcessingWebParameter before any intent is built.
     */
    public static void loadWebView(Context context, String url, String isShowTitle, Boolean isOld, Boolean isCache) {
        url = onProcessingWebParameter(context, url);
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("PARAM_IS_NEW_WEB_VIEW", isOld);
        intent.putExtra("notUseCache", isCache);
        intent.putExtra("isShowTitle", TextUtils.equals("yes", isShowTitle));
        toParseWebView(context, url, intent);
    }

    public static String onProcessingWebParameter(Context context, String url) {
        StringBuffer sb = new StringBuffer(url);
        if (!url.contains("?")) {
            sb.append("?");
            sb.append("lsy_android=");
            sb.append(Build.VERSION.RELEASE);
        }
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // The whole address, user and permission block runs only when the caller did not supply
        // cityCode. A URL carrying cityCode keeps its own values and gets only the storeCode,
        // machineCode and flag handling below.
        if (!url.contains("cityCode=")) {
            if (BridgeFactory.getInstance().getServiceManager().getUserService().isLogin()) {
                // Logged in with a known store, each address field is appended only if absent.
                // addrDetail is URL-encoded because an address can hold spaces and non-ASCII
                // characters. URLs containing "new-activity" never receive addrDetail, custNo,
                // employeeStore, channelCode, priceRole or cartRole.
                if (storeInfo != null) {
                    if (!url.contains("provCode=")) {
                        sb.append("&provCode=");
                        sb.append(storeInfo.getProvCode());
                    }
                    if (!url.contains("cityCode=")) {
                        sb.append("&cityCode=");
                        sb.append(storeInfo.getCityCode());
                    }
                    if (!url.contains("districtCode=")) {
                        sb.append("&districtCode=");
                        sb.append(storeInfo.getDistrictCode());
                    }
                    if (!url.contains("town=")) {
                        sb.append("&town=");
                        sb.append(storeInfo.getTownCode());
                    }
                    if (!url.contains("addrDetail=") & !url.contains("new-activity")) {
                        sb.append("&addrDetail=");
                        sb.append(URLEncoder.encode(storeInfo.getDetailAddress()));
                    }
                } else {
                    // Logged in but with no current store, every address key plus storeCode is
                    // sent with an empty value.
                    sb.append("&provCode=");
                    sb.append("&cityCode=");
                    sb.append("&districtCode=");
                    sb.append("&town=");
                    sb.append("&addrDetail=");
                    sb.append("&storeCode=");
                }
                if (!url.contains("custNo=") & !url.contains("new-activity")) {
                    sb.append("&custNo=");
                    sb.append(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());

                }
                if (!url.contains("employeeStore=") & !url.contains("new-activity")) {
                    sb.append("&employeeStore=");
                    sb.append(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo());
                }

                if (!url.contains("channelCode=") & !url.contains("new-activity")) {
                    // The key is appended even when no channel info exists, which leaves
                    // channelCode with an empty value.
                    sb.append("&channelCode=");
                    //渠道
                    PSCChannal.ChannelTempletBean channelInfo = ChannelManager.getChannelInfo();
                    if (channelInfo != null) {
                        sb.append(channelInfo.getChannelCode());
                    }
                }

                if (!url.contains("priceRole=") & !url.contains("new-activity")) {
                    // Permissions are sent as 1 or 0, both checked against the application
                    // context. priceRole follows the shop goods detail authority and cartRole the
                    // add-to-cart authority.
                    if (PSCFunctionAuthority.hasFunctionAuthority(context.getApplicationContext(), EmFunctionType.f_shop_goods_detail)) {
                        sb.append("&priceRole=1");
                    } else {
                        sb.append("&priceRole=0");
                    }
                }
                if (!url.contains("cartRole=") & !url.contains("new-activity")) {
                    if (PSCFunctionAuthority.hasFunctionAuthority(context.getApplicationContext(), EmFunctionType.f_shop_add_shopcar)) {
                        sb.append("&cartRole=1");
                    } else {
                        sb.append("&cartRole=0");
                    }
                }
            } else {
                // When not logged in, all keys are sent empty and priceRole is 0. A visitor gets
                // the visitor city code and cartRole=1; anyone else gets cartRole=0.
                sb.append("&provCode=");
                if (VisitorUtils.isVisitor()) {
                    sb.append("&cityCode=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode());
                } else {
                    sb.append("&cityCode=");
                }
                sb.append("&districtCode=");
                sb.append("&town=");
                sb.append("&addrDetail=");
                sb.append("&storeCode=");
                sb.append("&custNo=");
                sb.append("&channelCode=");
                sb.append("&employeeStore=");
                sb.append("&priceRole=0");
                if (VisitorUtils.isVisitor()) {
                    sb.append("&cartRole=1");
                } else {
                    sb.append("&cartRole=0");
                }
            }
        }

        // storeCode is added only when the store object and its code are non-empty;
        // ObjectUtils.isNotEmpty treats null and empty strings as empty.
        if (!url.contains("storeCode=") && ObjectUtils.isNotEmpty(storeInfo) && ObjectUtils.isNotEmpty(storeInfo.getStoreCode())) {
            sb.append("&storeCode=");
            sb.append(storeInfo.getStoreCode());
        }
        // machineCode carries the watermark text as converted by LineEncryption.getBinaryString.
        if (!url.contains("machineCode=")) {
            sb.append("&machineCode=");
            sb.append(LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()));
        }
        // A URL marked with snstoreTypeCode=8312 gets flag=share, and the marker itself is then
        // stripped. "?snstoreTypeCode=8312" becomes "?" and "&snstoreTypeCode=8312" is removed, so
        // "h/p?snstoreTypeCode=8312&a=1" ends as "h/p?&a=1&..." with flag=share among the appended
        // pairs.
        if (url.contains("snstoreTypeCode=8312") && !url.contains("flag=")) {
            sb.append("&flag=");
            sb.append("share");
        }
        // trim() drops leading and trailing whitespace from the whole result before the marker is
        // removed.
        return sb.toString().trim()
                .replace("?snstoreTypeCode=8312", "?")
                .replace("&snstoreTypeCode=8312", "");
    }
}
