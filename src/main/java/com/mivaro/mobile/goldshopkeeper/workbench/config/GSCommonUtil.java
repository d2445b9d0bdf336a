/*
 * Static helpers with no shared state: they snapshot a view into a bitmap on a white background,
 * build page URLs from a base plus a query map, join address parts, check string length for a
 * phone number, strip leading zeros, pick an error message and open this app's system settings
 * page.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.config;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.Map;

public class GSCommonUtil {

    /**
     * 根据View获取Bitmap
     *
     * @param context 上下文
     * @param view    view
     * @return {@link Bitmap}
     */
    public static Bitmap getCacheBitmapFromView(Context context, View view) {
        // The cache is enabled and built so getDrawingCache can return pixels; it can still be
        // null, in which case null is returned.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache != null) {
            // Copied first, because turning the cache off may release the cached bitmap.
            Bitmap capBitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);

            Bitmap bitmap = Bitmap.createBitmap(capBitmap.getWidth(),
                    capBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);
            // Filling white before drawing makes transparent parts of the view come out white
            // instead of transparent.
            canvas.drawColor(context.getResources().getColor(android.R.color.white));
            canvas.drawBitmap(capBitmap, 0, 0, new Paint());
            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * 返回在11位或者12为的时候的boolean类型
     *
     * @param mobile 手机号
     * @return true false
     */
    public static boolean getIsElevenOrTwelvenNum(String mobile) {
        // Only the length is checked, 11 or 12 characters, with no digit check; null or empty
        // gives false, and a 10-character string gives false.
        if (GeneralUtils.isNotNullOrZeroLenght(mobile)) {
            return mobile.length() >= 11 && mobile.length() <= 12;
        }
        return false;
    }

    /**
     * Builds the query with "?" before the first pair and "&" before each later one, in the map's
     * iteration order and without encoding; e.g. url "x" with a=1, b=2 gives base +
     * "wd-ruzhu-2/#/x?a=1&b=2".
     */
    public static String getLWeiXinHtmlUrlNew(String url, Map<String, String> params) {
        StringBuffer buffer = new StringBuffer();
        for (String key : params.keySet()) {
            if (buffer.length() > 0) {
                buffer.append("&" + key + "=" + params.get(key));
            } else {
                buffer.append("?" + key + "=" + params.get(key));
            }
        }
        return SuningUrl.PSC_BASE_SRCFEWSH5 + "wd-ruzhu-2/#/" + url + buffer.toString();
    }

    /**
     * @param province 省
     * @param city     市
     * @param district 区
     * @param echelon  梯
     * @param village  村
     * @return 返回拼接地址
     */
    public static String getStoreAddDetail(String province, String city, String district, String echelon, String village) {
        // Null or empty parts become "" through returnShowString, so missing parts just drop out;
        // e.g. "P", null, "D", null, null gives the label followed by "PD".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("地址：").append(returnShowString(province))
                .append(returnShowString(city)).append(returnShowString(district))
                .append(returnShowString(echelon)).append(returnShowString(village));
        return stringBuffer.toString();
    }

    /**
     * @param province 省
     * @param city     市
     * @param district 区
     * @param echelon  梯
     * @param village  村
     * @return 返回拼接地址
     */
    public static String getStoreAddDetail1(String province, String city, String district, String echelon, String village) {
        // Same join as getStoreAddDetail but without the leading label.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(returnShowString(province))
                .append(returnShowString(city)).append(returnShowString(district))
                .append(returnShowString(echelon)).append(returnShowString(village));
        return stringBuffer.toString();
    }

    /**
     * @param url    网页的路径
     * @param params 参数
     * @return 网页访问的url 地址
     */
    public static String getWSHH5HtmlUrl(String url, Map<String, String> params) {
        // Same query building as getLWeiXinHtmlUrlNew, but url is appended directly after the
        // base.
        StringBuffer buffer = new StringBuffer();
        for (String key : params.keySet()) {
            if (buffer.length() > 0) {
                buffer.append("&" + key + "=" + params.get(key));
            } else {
                buffer.append("?" + key + "=" + params.get(key));
            }
        }
        return SuningUrl.PSC_BASE_SRCFEWSH5 + url + buffer.toString();
    }

    public static ArrayList<String> getWeekList(Context context) {
        Resources resources = context.getResources();
        ArrayList<String> strings = new ArrayList<>();
        // Copies the string array resource into a mutable list in the same order.
        String[] week_arrays = resources.getStringArray(R.array.week_change_format);
        for (String s : week_arrays) {
            strings.add(s);
        }
        return strings;
    }

    /**
     * 返回页面展示字符串
     *
     * @param temp 临时字符串
     * @return 需要显示的字符串
     */
    public static String returnShowString(String temp) {
        if (GeneralUtils.isNotNullOrZeroLenght(temp)) {
            return temp;
        }
        return "";
    }

    public static String showServiceError(String serviceErrorType, String msg) {
        // serviceErrorType must be non-null. Any code containing "DAS_SYS" is shown as a fixed
        // please-retry message, and other codes pass msg through unchanged.
        if (serviceErrorType.contains("DAS_SYS")) {
            return "服务器开小差了，请稍后再试。";
        }
        return msg;
    }

    /**
     * 跳转APP设置页面
     */
    public static void toNotification(Context context) {
        try {
            Intent intent = new Intent();
            // The new-task flag allows starting from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Opens the app-details settings screen for this package.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }
            // Any exception, such as no activity handling the intent, is swallowed so the caller
            // carries on.
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static String trimStartZero(String storeNo) {
        if (GeneralUtils.isNotNullOrZeroLenght(storeNo)) {
            // Strips only leading zeros; e.g. "000123" gives "123", "000" gives "", and null or
            // empty input gives "".
            return storeNo.replaceAll("^(0+)", "");
        }
        return "";
    }
}
