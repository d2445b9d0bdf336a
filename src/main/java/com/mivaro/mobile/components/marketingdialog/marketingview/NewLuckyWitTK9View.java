package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * Coupon dialog of sugType tk1009, up to three coupons.
 */
public class NewLuckyWitTK9View extends WitCouponCardView {

    public NewLuckyWitTK9View(Context context, NewLuckyListener listener, WitCouponBean bean) {
        super(context, listener, bean, 3);
    }
}
