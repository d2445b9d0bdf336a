package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;

import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;

/**
 * Coupon dialog of sugType tk1001, one coupon.
 */
public class NewLuckyWitTK1View extends WitCouponCardView {

    public NewLuckyWitTK1View(Context context, NewLuckyListener listener, WitCouponBean bean) {
        super(context, listener, bean, 1);
    }
}
