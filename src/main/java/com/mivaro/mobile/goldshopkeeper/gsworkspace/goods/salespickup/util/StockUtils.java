/*
 * Static helpers for the stock screens: merging bean lists without duplicates, mapping status and
 * location codes "1", "2" and "3" to string resources and colours, checking phone numbers and
 * hiding the keyboard. Every status and location mapper passes its code through emptyIfNull, and
 * any unmatched code yields an empty string.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.MSTOutStockBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean.GSInStockBean;

import java.util.List;

public class StockUtils {
    /**
     * Appends each bean of list2 that list does not already contain by equals, then returns the
     * modified first list. Repeats inside list2 are also skipped, because an appended bean then
     * counts as contained: [A] merged with [A, B, B] gives [A, B].
     */
    public static List<GSInStockBean> addAllGSInStockBeans(List<GSInStockBean> list, List<GSInStockBean> list2) {
        for (GSInStockBean bean : list2) {
            if (!list.contains(bean)) {
                list.add(bean);
            }
        }
        return list;
    }

    public static List<MSTOutStockBean> addAllMSTOutStockBeans(List<MSTOutStockBean> list, List<MSTOutStockBean> list2) {
        for (MSTOutStockBean bean : list2) {
            if (!list.contains(bean)) {
                list.add(bean);
            }
        }
        return list;
    }

    public static String emptyIfNull(String str) {
        // Gives "" whenever GeneralUtils.isNotNullOrZeroLenght rejects str and otherwise returns
        // str as it is; dashIfNull does the same with "--".
        return !GeneralUtils.isNotNullOrZeroLenght(str) ? "" : str;
    }

    public static String dashIfNull(String str) {
        return !GeneralUtils.isNotNullOrZeroLenght(str) ? "--" : str;
    }

    /**
     * Only the colour of textView is changed here; the caller is responsible for setting the
     * returned label. An unmatched code returns "" and leaves the colour untouched.
     */
    public static String setOutStockStatus(Context context, String str, TextView textView) {
        String string;
        if ("1".equals(emptyIfNull(str))) {
            string = context.getString(R.string.wait_out_stock);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_ff3300));
        } else if ("2".equals(emptyIfNull(str))) {
            string = context.getString(R.string.has_out_stock);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        } else if ("3".equals(emptyIfNull(str))) {
            string = context.getString(R.string.return_ing_stock);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        } else {
            string = "";
        }
        return string;
    }

    public static String setInStockStatus(Context context, String str, TextView textView) {
        String string;
        if ("1".equals(emptyIfNull(str))) {
            string = context.getString(R.string.wait_in_stock);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_ff3300));
        } else if ("2".equals(emptyIfNull(str))) {
            string = context.getString(R.string.has_in_stock);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
        } else {
            string = "";
        }
        return string;
    }

    public static String getLocationText(Context context, String str) {
        return "1".equals(emptyIfNull(str)) ? context.getString(R.string.good_location) : "2".equals(emptyIfNull(str)) ? context.getString(R.string.bad_location) : "";
    }

    public static boolean isValidPhone(String str) {
        // The length check trims the string, but the pattern is matched against the untrimmed
        // string, so surrounding spaces make it fail. "13812345678" passes, while "12812345678"
        // fails because its second digit is not 3, 4, 5, 7 or 8.
        if (!TextUtils.isEmpty(str) && str.trim().length() == 11) {
            return str.matches("^1[34578]\\d{9}$");
        }
        return false;
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        // The keyboard is left alone when the window's soft input mode is 2 or when nothing has
        // focus, since the window token comes from the focused view.
        if (activity.getWindow().getAttributes().softInputMode != 2 && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
        }
    }
}
