package com.mivaro.service.ebuy.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Clear button of an input field (see
 * com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView).
 */
public class DelImgView extends com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView {

    public DelImgView(Context context) {
        super(context);
    }

    public DelImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DelImgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
