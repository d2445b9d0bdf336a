package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * Coupon dialog of sugType tk1018 and tk1019, up to three coupons.
 */
public class NewLuckyWitTK18View extends WitCouponCardView {

    public NewLuckyWitTK18View(Context context, NewLuckyListener listener, WitCouponBean bean) {
        super(context, listener, bean, 3);
    }
}
