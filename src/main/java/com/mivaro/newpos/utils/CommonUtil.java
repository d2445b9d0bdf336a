package com.mivaro.newpos.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 通用工具.
 */
public class CommonUtil {

    /**
     * Punctuation and symbols that search inputs drop.
     */
    private static final Pattern SPECIAL_CHARS = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\\\\\"！￥…（）—【】‘；：”“’。，、？·]");

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static boolean isEmpty(Object[] a) {
        return a == null || a.length == 0;
    }

    /**
     * Integer value of the text; def when it is empty or not a number.
     */
    public static int str2Int(String text, int def) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Decimal value of the text; def when it is empty or not a number.
     */
    public static double str2Double(String text, double def) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Lets the activity window show the soft keyboard.
     */
    public static void showWindowSoftInput(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }

    public static void setDrawableTop(TextView view, Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Removes punctuation and symbols, e.g. "a#b！" gives "ab".
     */
    public static String stringFilter(String str) {
        return SPECIAL_CHARS.matcher(str).replaceAll("").trim();
    }

    /**
     * The 11 months before the current one, latest first, as 1..12. In March: 2, 1, 12, 11, ...
     */
    public static int[] getEveryMonthFromCurrentMonth() {
        int[] months = new int[11];
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < months.length; i++) {
            calendar.add(Calendar.MONTH, -1);
            months[i] = calendar.get(Calendar.MONTH) + 1;
        }
        return months;
    }

    /**
     * Hides the middle four digits of an 11-digit mobile number: 13812345678 gives 138****5678.
     * Other lengths are returned unchanged.
     */
    public static String subMobilePhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
