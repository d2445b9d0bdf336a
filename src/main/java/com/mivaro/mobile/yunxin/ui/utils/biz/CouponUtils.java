package com.mivaro.mobile.yunxin.ui.utils.biz;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;

/**
 * Coupon names and the page listing what a coupon can be used on.
 */
public class CouponUtils {

    /** Page type of the coupon usage page (goods the coupon applies to). */
    private static final String PAGE_COUPON_USAGE = "1061";

    private CouponUtils() {
    }

    /**
     * Name of a coupon type number: "1" 店铺券, "2" 平台券, "3" 品类券; any other is 优惠券.
     */
    public static String getCouponName(String couponTypeNumber) {
        if ("1".equals(couponTypeNumber)) {
            return "店铺券";
        } else if ("2".equals(couponTypeNumber)) {
            return "平台券";
        } else if ("3".equals(couponTypeNumber)) {
            return "品类券";
        }
        return "优惠券";
    }

    /**
     * Opens the usage page of the coupon rules; nothing without a rules id.
     */
    public static void goCouponUsePage(Context context, String couponRulesId) {
        if (context == null || TextUtils.isEmpty(couponRulesId)) {
            return;
        }
        ActivityJumpUtils.pageRouter(context, 0, PAGE_COUPON_USAGE, couponRulesId, null);
    }
}
