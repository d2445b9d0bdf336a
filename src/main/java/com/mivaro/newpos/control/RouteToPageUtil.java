/*
 * Launches the screen that a parsed route type names, using the power code and extra info taken
 * from the route string. toRoutePage handles only type "00001", which opens a web page whose URL
 * comes from the extra info. toRoutePage2 also reads a title-bar flag for that type and dispatches
 * several other numeric types to PosHomeUtil handlers, with the extra info carried as an intent
 * extra. Types not listed do nothing, and a "PROTO" mode stops the web page from opening.
 */
package com.mivaro.newpos.control;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.payment.utils.ToastUtils;
import com.mivaro.payment.utils.TracerUtil;

/**
 * 按照路由到相应页面
 */

public class RouteToPageUtil {

    /**
     * 按照路由码跳页面
     */
    public static void toRoutePage(Activity aty, String power, String moduleName, String type, String mode, String extraInfo) {
        // An empty type, such as the one produced for a route string made only of separators,
        // makes the call a no-op.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "00001":
                String url = extraInfo;
                if (!TextUtils.isEmpty(extraInfo)) {
                    if (extraInfo.contains("|")) {
                        String[] infos = extraInfo.split("\\|");
                        url = "";
                        if (infos.length >= 2) {
                            url = infos[1];
                        }
                    }
                }
                // A "PROTO" mode returns before the URL check, so no toast is shown in that case.
                if (!TextUtils.isEmpty(mode)) {
                    if ("PROTO".equals(mode)) {
                        return;
                    }
                }
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent();
                    String info = "WebView加载URL: " + url;
                    TracerUtil.trace("RouteToPageUtil", info);
                    // A Common.FROM value of 2 selects UnifyWebViewActivity, which gets the URL
                    // under "loadUrl", the power code, and a hidden title bar. Any other value
                    // opens PosWebViewActivity with the URL under "url" only.
                    if (Common.FROM(aty) == 2) {
                        intent.setClassName(aty, "com.mivaro.mobile.im.sale.ui.UnifyWebViewActivity");
                        intent.putExtra("show_titleBar", false);
                        intent.putExtra("loadUrl", url);
                        intent.putExtra("power_code", power);
                    } else {
                        intent.setClassName(aty, "com.mivaro.newpos.activity.PosWebViewActivity");
                        intent.putExtra("url", url);
                    }
                    aty.startActivity(intent);
                } else {
                    // Reached when the extra info is empty or its second part is missing.
                    ToastUtils.showToast(aty, "网页链接为空");
                }
                break;
        }
    }

    /**
     * 按照路由码跳页面
     */
    public static void toRoutePage2(Activity aty, String power, String moduleName, String type, String mode, String extraInfo) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        String[] infos;
        switch (type) {
            case "00001":
                String url = extraInfo;
                boolean showTitleBar = true;
                if (!TextUtils.isEmpty(extraInfo)) {
                    if (extraInfo.contains("|")) {
                        infos = extraInfo.split("\\|");
                        if (TextUtils.isEmpty(infos[0])) {
                            showTitleBar = true;
                        } else {
                            showTitleBar = "0".equals(infos[0]) ? false : true;
                        }
                        url = "";
                        if (infos.length >= 2) {
                            url = infos[1];
                        }
                    }
                }
                if (!TextUtils.isEmpty(mode)) {
                    if ("PROTO".equals(mode)) {
                        return;
                    }
                }
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent();
                    String info = "WebView加载URL: " + url;
                    TracerUtil.trace("RouteToPageUtil", info);
                    // Unlike toRoutePage, both web activities receive the title-bar flag here.
                    if (Common.FROM(aty) == 2) {
                        intent.setClassName(aty, "com.mivaro.mobile.im.sale.ui.UnifyWebViewActivity");
                        intent.putExtra("show_titleBar", showTitleBar);
                        intent.putExtra("loadUrl", url);
                        intent.putExtra("power_code", power);
                    } else {
                        intent.setClassName(aty, "com.mivaro.newpos.activity.PosWebViewActivity");
                        intent.putExtra("show_titleBar", showTitleBar);
                        intent.putExtra("url", url);
                    }
                    aty.startActivity(intent);
                } else {
                    ToastUtils.showToast(aty, "网页链接为空");
                }
                break;
            case "11005":
                // This type and the four after it need non-empty extra info and are skipped
                // silently without it. Each casts the activity to BaseActivity, so a caller
                // passing any other Activity gets a ClassCastException.
                if (!TextUtils.isEmpty(extraInfo)) {
                    Intent intent = new Intent();
                    intent.putExtra("from", "JoinPurchaseMall");
                    intent.putExtra("params", extraInfo);
                    PosHomeUtil.getInstance().handleJoinPurchaseMall((BaseActivity) aty, intent);
                }
                break;
            case "11006":
                if (!TextUtils.isEmpty(extraInfo)) {
                    Intent intent = new Intent();
                    intent.putExtra("from", "POSCmmdtyDetail");
                    intent.putExtra("params", extraInfo);
                    PosHomeUtil.getInstance().handlePOSCmmdtyDetailHHR((BaseActivity) aty, intent);
                }
                break;
            case "11010":
                if (!TextUtils.isEmpty(extraInfo)) {
                    Intent intent = new Intent();
                    intent.putExtra("from", "cmmdty_detail_page");
                    // This type passes the extra info under "routeParams" rather than "params".
                    intent.putExtra("routeParams", extraInfo);
                    PosHomeUtil.getInstance().handlePOSCmmdtyDetail((BaseActivity) aty, intent);
                }
                break;
            case "11011":
                if (!TextUtils.isEmpty(extraInfo)) {
                    Intent intent = new Intent();
                    intent.putExtra("from", "OrderPay");
                    intent.putExtra("params", extraInfo);
                    PosHomeUtil.getInstance().handleOrderPay((BaseActivity) aty, intent, true);
                }
                break;
            case "11007":
                if (!TextUtils.isEmpty(extraInfo)) {
                    Intent intent = new Intent();
                    intent.putExtra("from", "POSCmmdtyShare");
                    intent.putExtra("params", extraInfo);
                    PosHomeUtil.getInstance().handlePOSCmmdtyShare((BaseActivity) aty, intent);
                }
                break;
            case "13020":
                // The order-manager route uses no extra info, so it runs even when the extra info
                // is empty.
                Intent intent = new Intent();
                intent.putExtra("from", "NewShelfToolsFragment");
                PosHomeUtil.getInstance().handlePOSOrderManager((BaseActivity) aty, intent);
                break;

        }
    }

}
