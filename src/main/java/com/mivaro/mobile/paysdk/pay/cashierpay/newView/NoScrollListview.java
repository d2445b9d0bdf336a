package com.mivaro.mobile.paysdk.pay.cashierpay.newView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The cashier's channel list: the payment module's list that shows all rows without scrolling.
 */
public class NoScrollListview extends com.mivaro.payment.view.NoScrollListview {

    public NoScrollListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
