package com.mivaro.mobile.market.view;

import android.content.Context;

/**
 * A goods picture flying into the cart icon (the common add-to-cart animation).
 */
public class OptCartAnimate extends com.mivaro.mobile.pscassistant.common.custom.view.OptCartAnimate {

    public OptCartAnimate(Context context) {
        super(context);
    }
}
