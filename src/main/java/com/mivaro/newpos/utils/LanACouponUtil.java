package com.mivaro.newpos.utils;

import android.content.Context;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.config.CacheData;

/**
 * lanA 发券工具类
 */

public class LanACouponUtil {

    /**
     * 蓝A发券
     *
     * @param totalAmount 交易金额
     * @param paidAmount  电子券支付金额
     */
    public static boolean showLanASendCoupon(Context mContext, String totalAmount, String paidAmount) {
        // The coupon is shown only when nothing was paid by e-coupon, the switch is on, and the
        // total is above zero.
        return StringUtil.toDouble(paidAmount) <= 0 && CacheData.getLAFQSwitch(mContext)
                && 0 < StringUtil.toDouble(totalAmount);
    }

    /**
     * 是否支持蓝A后付券配置
     *
     * @param mContext context
     * @return 配置
     */
    public static boolean isQzfq(BaseActivity mContext) {
        // Both switches must be on.
        return CacheData.getLAFQSwitch(mContext) && CacheData.getQZFQSwitch(mContext);
    }

}
