package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * Coupon dialog of sugType tk1013, one coupon with points.
 */
public class NewLuckyWitTK13View extends WitCouponCardView {

    public NewLuckyWitTK13View(Context context, NewLuckyListener listener, WitCouponBean bean) {
        super(context, listener, bean, 1);
    }
}
