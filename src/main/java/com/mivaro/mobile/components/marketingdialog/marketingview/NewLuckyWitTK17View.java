package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * Coupon dialog of sugType tk1015 to tk1017, up to three coupons.
 */
public class NewLuckyWitTK17View extends WitCouponCardView {

    public NewLuckyWitTK17View(Context context, NewLuckyListener listener, WitCouponBean bean) {
        super(context, listener, bean, 3);
    }
}
