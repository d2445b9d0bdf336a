package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * Coupon dialog of sugType tk1014, up to three coupons with points.
 */
public class NewLuckyWitTK14View extends WitCouponCardView {

    public NewLuckyWitTK14View(Context context, NewLuckyListener listener, WitCouponBean bean) {
        super(context, listener, bean, 3);
    }
}
