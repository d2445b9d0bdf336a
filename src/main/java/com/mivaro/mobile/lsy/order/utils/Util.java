/*
 * Static helpers for the order screens: they dim a window, prefix counts and prices with display
 * symbols, cut time and price strings short, and size a ListView to show all its rows. They also
 * launch a WeChat mini program for payment. That launch first checks through isAppInstalled that
 * WeChat is present, then builds the page path from the order numbers and app details. It picks
 * the mini program type from the build environment.
 */
package com.mivaro.mobile.lsy.order.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.util.ApkUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {
    public static void backgroundAlpha(Window window, float f) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // The alpha value ranges from 0 (transparent) to 1 (opaque).
        lp.alpha = f;
        window.setAttributes(lp);
    }


    public static String formatCount(String count) {
        String str = count;
        // "3" becomes "×3", and a value that already starts with × is left alone.
        if (!str.startsWith("×")) {
            str = "×" + str;
        }
        return str;
    }

    public static String formatOrderTime(String time) {
        String str = time;
        int i = str.indexOf(".");
        // Drops everything from the first dot on, such as a trailing fraction of a second. A dot
        // at index 0 is left in place.
        if (i > 0) {
            str = str.substring(0, i);
        }
        return str;
    }


    public static String formatPrice(String price) {
        String str = price;
        int i = str.indexOf(".");
        if (i > 0) {
            // keep at most two decimal places
            str = str.substring(0, Math.min(i + 3, str.length()));
        }
        if (!str.startsWith("￥")) {
            str = "￥" + str;
        }
        return str;
    }


    public static boolean isAppInstalled(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The helper checks an array of package names, so the single name is wrapped and the first
        // result is read.
        return CommonUtils.isAppInstalled(BridgeFactory.getInstance().getApplicationContext(), new String[]{str})[0];
    }

    public static void launchUnionPayWeChatMini(String b2bOrderNos) {
        boolean isWeChatInstalled = isAppInstalled("com.tencent.mm");
        // Without WeChat the method only shows a toast and sends no request.
        if (!isWeChatInstalled) {
            ToastUtil.showMessage("未安装微信客户端");
            return;
        }
        String appId = new KeyFactory(KeyConfig.APPNAME).getSuningKey().getWxShareAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(BridgeFactory.getInstance().getApplicationContext(), appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 小程序原始id
        req.userName = "<MINI_PROGRAM_ORIGINAL_ID>";
        // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        StringBuilder path = new StringBuilder("pages/payment-jump/payment-jump?");
        // A null value for the order numbers is sent as an empty parameter; appType is fixed at
        // "02".
        path.append("b2bOrderNos=").append(b2bOrderNos == null ? "" : b2bOrderNos)
                .append("&version=").append(ApkUtil.getVersionName(BridgeFactory.getInstance().getApplicationContext()))
                .append("&appType=").append("02")
                .append("&device=").append(Utils.getSystemModel());
        req.path = path.toString();
        // 可选打开 开发版，体验版和正式版 这里正式需要改为0
        req.miniprogramType = TextUtils.equals("prd", SuningUrl.ENVIRONMENT) ? WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        api.sendReq(req);
    }

    public static Date parseToDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        // Locale.CHINA fixes how the pattern is parsed, whatever the device locale is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date parsedDate = null;
        try {
            parsedDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate;
    }

    public static void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { //listAdapter.getCount()返回数据项的数目
            // Passing null as convertView makes the adapter build a new view for each row, so the
            // cost grows with the row count.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: three rows of 100 px with a 2 px divider give 300 + 2 ×
        // 2 = 304. Math.max keeps an empty list at 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        //listView.getDividerHeight()获取子项间分隔符占用的高度
        //params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
}
