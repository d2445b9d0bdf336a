/*
 * Static helpers that turn price, percent, numeric and free-text strings into display text,
 * substituting a localized hint when a price or percent is empty, and that show or hide a view by
 * the minimum role level stored for a menu id. Each method is independent and none keeps state
 * between calls.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.format;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.ViewUtils;

/**
 * 描述：TextView常用格式化东西
 */
public class TextFormatUtils {
    /**
     * Leaves the view's existing text untouched when txt is null or empty, so an earlier value is
     * not erased.
     */
    public static void setTextIfNotEmpty(TextView textView, String txt) {
        if (!TextUtils.isEmpty(txt)) {
            textView.setText(txt);
        }
    }

    /**
     * 获取价格金额
     */
    public static String getPriceOrHint(Context context, String price) {
        String tv_price;
        if (TextUtils.isEmpty(price)) {
            // An empty price shows a "not priced" hint rather than a number.
            tv_price = context.getString(R.string.gs_distribution_goods_not_make_price);
        } else {
            tv_price = "" + ViewUtils.formatPrice(price);
        }

        return tv_price;
    }

    public static String getPriceSetOrHint(Context context, String price) {
        String tv_price;
        if (TextUtils.isEmpty(price)) {
            // Same empty check as getPriceOrHint, but with a different hint resource.
            tv_price = context.getString(R.string.gs_distribution_goods_not_make_price_set);
        } else {
            tv_price = ViewUtils.formatPrice(price);
        }
        return tv_price;
    }

    public static String formatPrice(String price) {
        String tv_price;
        if (TextUtils.isEmpty(price)) {
            // Unlike the hint variants, empty input yields an empty string.
            tv_price = "";
        } else {
            tv_price = "" + ViewUtils.formatPrice(price);
        }
        return tv_price;
    }

    public static String getPercentText(Context context, String percent) {
        String tv_percent;
        if (TextUtils.isEmpty(percent)) {
            tv_percent = context.getString(R.string.gs_distribution_goods_not_make_price);
        } else {
            // The percent goes through the price formatter before "%" is appended.
            tv_percent = ViewUtils.formatPrice(percent) + "%";
        }

        return tv_percent;
    }

    public static void setVisibleIfShort(Context context, View view, String menuId) {
        int levelMenuId = AuthorityDbHelper.getMinRoleLevel(context, menuId);
        // Visible only at minimum role level 2 or below; higher levels use GONE, so the view takes
        // no layout space.
        if (levelMenuId <= 2) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static String getTrimmedZeroText(String numberStr) {
        // Null or empty input returns "" rather than null.
        String res = "";
        if (!TextUtils.isEmpty(numberStr)) {
            res += GSCommonUtil.trimStartZero(numberStr);
        }
        return res;
    }

    public static String appendBracket(String mainStr, String bracketStr) {
        // A null or empty bracketStr returns mainStr unchanged, which may itself be null.
        if (!TextUtils.isEmpty(bracketStr)) {
            if (TextUtils.isEmpty(mainStr)) {
                mainStr = "" + bracketStr + ")";
            } else {
                // For example, "Ring" and "5g" give "Ring(5g)".
                mainStr += "(" + bracketStr + ")";
            }
        }
        return mainStr;
    }

    public static String ellipsize(int length, String str) {
        if (GeneralUtils.isNullOrZeroLenght(str)) {
            str = "";
        } else {
            // The result can exceed length by three characters; for example, length 4 and
            // "abcdefg" give "abcd...".
            str = (str.length() > length) ? (str.substring(0, length) + "...") : str;
        }
        return str;
    }
}
