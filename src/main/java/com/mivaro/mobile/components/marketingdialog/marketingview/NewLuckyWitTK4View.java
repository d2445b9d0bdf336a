package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * Coupon dialog of sugType tk1004, up to three coupons.
 */
public class NewLuckyWitTK4View extends WitCouponCardView {

    public NewLuckyWitTK4View(Context context, NewLuckyListener listener, WitCouponBean bean) {
        super(context, listener, bean, 3);
    }
}
