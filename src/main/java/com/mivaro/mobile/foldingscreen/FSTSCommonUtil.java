/*
 * Static helpers shared by the folding-screen views. They look up strings through the application,
 * set text as HTML or plain text, and build product image URLs at 400 or 200 px depending on
 * isGetHighQuality. They also colour keyword spans, parse numbers leniently, convert dp to px and
 * read the "folder" switch.
 */
package com.mivaro.mobile.foldingscreen;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.Map;

public class FSTSCommonUtil {

    /**
     * Uses the application from Module, so it can run without an Activity.
     */
    public static String getString(@StringRes int res) {
        return Module.getApplication().getString(res);
    }

    public static String getString(@StringRes int res, Object... args) {
        return Module.getApplication().getString(res, args);
    }

    /**
     * Null or empty text leaves the TextView's current text unchanged. Only text containing a
     * closing font tag is parsed as HTML; any other tags are shown literally.
     */
    public static void setText(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (text.contains("</font>")) {
            textView.setText(Html.fromHtml(text));
        } else {
            textView.setText(text);
        }
    }

    /**
     * An empty productCode selects buildImgURI with vendorCode alone. Otherwise buildImgMoreURI
     * gets both codes. The size argument is 400 or 200.
     */
    public static String getUrl(String productCode, String vendorCode) {
        boolean isHighQuality = isGetHighQuality();
        if (TextUtils.isEmpty(productCode)) {
            if (isHighQuality) {
                return ImageUrlBuilder.buildImgURI(vendorCode, 1, 400);
            } else {
                return ImageUrlBuilder.buildImgURI(vendorCode, 1, 200);
            }
        } else {
            if (isHighQuality) {
                return ImageUrlBuilder.buildImgMoreURI(vendorCode, productCode, 1, 400);
            } else {
                return ImageUrlBuilder.buildImgMoreURI(vendorCode, productCode, 1, 200);
            }
        }
    }

    /**
     * Same choice as the two-argument version, with shopCode passed on to the builder.
     */
    public static String getUrl(String productCode, String vendorCode, String shopCode) {
        boolean isHighQuality = isGetHighQuality();
        if (TextUtils.isEmpty(productCode)) {
            if (isHighQuality) {
                return ImageUrlBuilder.buildImgURI(vendorCode, 1, 400, shopCode);
            } else {
                return ImageUrlBuilder.buildImgURI(vendorCode, 1, 200, shopCode);
            }
        } else {
            if (isHighQuality) {
                return ImageUrlBuilder.buildImgMoreURI(vendorCode, productCode, 1, 400, shopCode);
            } else {
                return ImageUrlBuilder.buildImgMoreURI(vendorCode, productCode, 1, 200, shopCode);
            }
        }
    }

    /**
     * 获取优化建议图片链接
     *
     * @param url 商品图片链接
     * @return
     */
    public static String getUrl(String url) {
        // Adds a leading "//" when missing and appends a size suffix. For example, "a/b.jpg" on
        // high quality becomes "//a/b.jpg_400w_400h_4e_85Q.webp". Null or empty input gives "".
        if (!TextUtils.isEmpty(url)) {
            StringBuilder builder = new StringBuilder();
            if (!url.startsWith("//")) {
                builder.append("//");
            }
            builder.append(url);
            if (isGetHighQuality()) {
                builder.append("_" + 400 + "w_" + 400 + "h_4e_85Q" + ".webp");
            } else {
                builder.append("_" + 200 + "w_" + 200 + "h_4e_85Q" + ".webp");
            }
            return builder.toString();
        }
        return "";

    }

    /**
     * 判断是否获取高质量图片
     *
     * @return
     */
    public static boolean isGetHighQuality() {
        // Returns false only when the network type is 2 and the image mode is 1 or 2. Every other
        // combination gives the 400 px images. Both services are queried on each call.
        NetConnectService netConnectService = Module.getNetConnectService();
        DeviceInfoService deviceInfoService = Module.getDeviceInfoService();
        boolean isWifi = netConnectService.getNetworkType() == 2;
        boolean isNoPhoto = deviceInfoService.getImageMode() == 2
                || deviceInfoService.getImageMode() == 1;
        return !isWifi || !isNoPhoto;
    }

    /**
     * Colours only the first occurrence of the keyword. The keyword must occur in text, because
     * its index becomes the span start.
     */
    public static void setTextColor(String text, TextView view, String keyWorld, int keyWorldColor) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyWorld)) {
            return;
        }
        int start = text.indexOf(keyWorld);
        int end = start + keyWorld.length();
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new ForegroundColorSpan(keyWorldColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ssb);
    }

    /**
     * Only the keywords are checked for emptiness. text must be non-null and contain both
     * keywords, each coloured at its first occurrence.
     */
    public static void setTextColor(String text, TextView view, String keyWorld1, int colorId1, String keyWorld2, int colorId2) {
        if (TextUtils.isEmpty(keyWorld1) || TextUtils.isEmpty(keyWorld2)) {
            return;
        }
        int start1 = text.indexOf(keyWorld1);
        int end1 = start1 + keyWorld1.length();
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new ForegroundColorSpan(colorId1), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start2 = text.indexOf(keyWorld2);
        int end2 = start2 + keyWorld2.length();
        ssb.setSpan(new ForegroundColorSpan(colorId2), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ssb);
    }

    /**
     * A null or empty map leaves the view unchanged. Each key is coloured at its first occurrence
     * in text, so text must contain every key.
     */
    public static void setTextColor(String text, TextView view, Map<String, Integer> params) {
        if (params == null || params.size() <= 0) {
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        for (Map.Entry<String, Integer> entry : params.entrySet()) {
            String keyWorld = entry.getKey();
            int keyWorldColor = entry.getValue();
            int start = text.indexOf(keyWorld);
            int end = start + keyWorld.length();
            ssb.setSpan(new ForegroundColorSpan(keyWorldColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(ssb);
    }

    /**
     * Returns 0 for null, empty or unparsable text. For example, "12.5" and the overflowing
     * "3000000000" both log the error and give 0.
     */
    public static int parserInt(String text) {
        int value = 0;
        if (TextUtils.isEmpty(text)) {
            return value;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            SuningLog.e("FSTSCommonUtil", e.getMessage());
        }
        return value;
    }

    /**
     * Same rules as parserInt. For example, "1e3" gives 1000.0 and "abc" gives 0.
     */
    public static double parserDouble(String text) {
        double value = 0;
        if (TextUtils.isEmpty(text)) {
            return value;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            SuningLog.e("FSTSCommonUtil", e.getMessage());
        }
        return value;
    }

    /**
     * start and end are used as given. They must satisfy 0 <= start <= end <= text length.
     */
    public static void setTextColor(String text, TextView view, int start, int end, int keyWorldColor) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new ForegroundColorSpan(keyWorldColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ssb);
    }

    /**
     * dp2px
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return px值
     */
    public static int dp2px(Context context, float dpValue) {
        // The cast truncates toward zero. For example, 1.5 dp at density 2.75 is 4.125, which
        // becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * 折叠屏开关
     *
     * @param context 上下文
     */
    public static boolean openFolderSwitch(Context context) {
        // The default "1" means the result is true unless the stored switch value is something
        // other than "1".
        return "1".equals(SwitchManager.getInstance(context).getSwitchValue("folder", "1"));
    }


}
