/*
 * Static helpers for order display strings, date parsing, list height sizing, window dimming,
 * visitor checks and a persisted cart code. The methods are independent of each other; only
 * saveCartCode and getCartCode share state, through the same "cartCode" preference key.
 */
package com.mivaro.mobile.market.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

    /**
     * 方法 统一处理下单价格显示 带单位，小数点后最多保留两位
     *
     * @param price 价格，元为单位
     * @return 价格
     */
    public static String formatPrice(String price) {
        // This truncates rather than rounds. For "12.3456" the point is at 2, so substring(0, 5)
        // gives "12.34"; for "5.1" min(5, 3) keeps "5.1". A point at index 0 is left as it is, and
        // a null price throws.
        int index = price.indexOf(".");
        String result = price;
        if (index > 0) {
            result = price.substring(0, Math.min(index + 2 + 1, price.length()));
        }
        // The prefix check makes repeated calls harmless: an already formatted price is not
        // prefixed twice.
        if (!result.startsWith("\uffe5")) {
            result = "\uffe5" + result;
        }
        return result;
    }

    /**
     * 方法  统一处理下单时间显示，去掉小数点及之后的部分
     *
     * @param time 时间
     * @return 时间
     */
    public static String formatOrderTime(String time) {
        // The rule matches formatPrice: with no point, or a point at index 0, the text is returned
        // unchanged. A null time throws.
        int index = time.indexOf(".");
        String result = time;
        if (index > 0) {
            result = time.substring(0, index);
        }
        return result;
    }

    /**
     * 方法  统一处理下单数量显示 ×
     */
    public static String formatCount(String count) {
        String result = count;
        // Repeated calls add the sign only once; a null count throws.
        if (!result.startsWith("×")) {
            result = "×" + count;
        }
        return result;
    }

    /**
     * 字符串 转为 date
     *
     * @param date yyyy-MM-dd
     */
    public static Date parseToDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        // A new formatter is built on every call. parse reads from the start of the text, so
        // characters after the date are ignored. A failure is logged and yields null.
        SimpleDateFormat sm = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date result = null;
        try {
            result = sm.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Method setListViewHeight: 设置ListView的高
     */
    public static void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // Passing null as convertView makes the adapter build a fresh view for each row.
            // measure(0, 0) is an UNSPECIFIED spec, so each row reports its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: 3 rows of 100 px with a 2 px divider give 300 + 2 * 2 =
        // 304, and an empty adapter gives 0. The list must already have layout params.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * 设置窗口透明度
     */
    public static void backgroundAlpha(Window window, float bf) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // alpha applies to the whole window and runs from 0 for fully transparent to 1 for opaque.
        lp.alpha = bf;
        window.setAttributes(lp);
    }

    public static boolean isVisitor() {
        return VisitorUtils.isVisitor();
    }

    public static boolean checkVisitorNoAuthority(String storeTypeCode) {
        // Matching uses contains, so a code inside a longer value, such as
        // "snstoreTypeCode=10021", also matches. Non-visitors and empty input always get false.
        return isVisitor() && !TextUtils.isEmpty(storeTypeCode) && (storeTypeCode.contains("snstoreTypeCode=2b1002")
                || storeTypeCode.contains("snstoreTypeCode=1002")
                || storeTypeCode.contains("snstoreTypeCode=2b1039")
                || storeTypeCode.contains("snstoreTypeCode=1037")
                || storeTypeCode.contains("snstoreTypeCode=1046")
        );
    }

    public static void saveCartCode(String cartCode) {
        // A value that this check rejects is not written, so the previously saved code stays.
        if (GeneralUtils.isNotNullOrZeroLenght(cartCode)) {
            SuningSP.getInstance().putPreferencesVal("cartCode", cartCode);
        }
    }

    public static String getCartCode() {
        // Returns an empty string when nothing has been saved.
        return SuningSP.getInstance().getPreferencesVal("cartCode", "");
    }
}
