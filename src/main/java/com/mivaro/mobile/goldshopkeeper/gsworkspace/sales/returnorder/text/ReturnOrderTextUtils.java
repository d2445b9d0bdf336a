/*
 * Turns the coded values on a return order (payment type, return reason, whether the return
 * affects sales) into localized display text from the app's string resources, and formats a
 * customer's name with their phone. Each lookup compares the code string against fixed values. An
 * unknown payment code gives null, while the other lookups give an empty string. nonNullText turns
 * whatever GeneralUtils.isNotNullOrZeroLenght rejects into "" so that callers can compare or
 * concatenate without null checks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.text;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;

/**
 * 退单文本处理
 */

public class ReturnOrderTextUtils {
    public static String getPayTypeName(Context context, String type) {
        String payType = null;
        // type must not be null, because a switch on a null String throws NullPointerException;
        // any code outside 1–7 leaves payType null.
        switch (type) {
            case "1":
                payType = context.getString(R.string.pay_type_cash);
                break;
            case "2":
                payType = context.getString(R.string.pay_type_alipay);
                break;
            case "3":
                payType = context.getString(R.string.pay_type_epay);
                break;
            case "5":
                payType = context.getString(R.string.pay_type_wechat);
                break;
            case "4":
                payType = context.getString(R.string.pay_type_unionpay);
                break;
            case "6":
                payType = context.getString(R.string.pay_method_jiexin);
                break;
            case "7":
                payType = context.getString(R.string.pay_method_coupon);
                break;
        }
        return payType;
    }

    public static String joinNameAndPhone(String name, String phone) {
        // Both parts are needed: for example, name "Ann" and phone "555" give "Ann(555)", but an
        // empty phone gives "" rather than "Ann()".
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
            return nonNullText(name) + "(" + nonNullText(phone) + ")";
        } else {
            return "";
        }
    }

    public static String nonNullText(String str) {
        if (!GeneralUtils.isNotNullOrZeroLenght(str)) {
            return "";
        }
        return str;
    }

    public static String getReturnReasonText(Context context, String returnReason) {
        String reason = "";
        // Only codes 1 and 2 map to text; null or any other value returns the empty string.
        if ("1".equals(nonNullText(returnReason))) {
            reason = context.getString(R.string.return_change_quality_reason);
        } else if ("2".equals(nonNullText(returnReason))) {
            reason = context.getString(R.string.return_change_other);
        }
        return reason;
    }

    public static String getAffectSalesText(Context context, String isReturnRepo) {
        String affectSales = "";
        // Code 1 shows the "not affect" text and code 2 the "influence" text; any other value,
        // null included, gives "".
        if ("1".equals(nonNullText(isReturnRepo))) {
            affectSales = context.getString(R.string.not_affect);
        } else if ("2".equals(nonNullText(isReturnRepo))) {
            affectSales = context.getString(R.string.influence);
        }
        return affectSales;
    }

}
