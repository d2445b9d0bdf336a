package com.mivaro.mobile.foldingscreen;

import android.graphics.drawable.Drawable;

/**
 * An image span centred on the text line (see
 * com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan).
 */
public class CenterAlignImageSpan extends com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan {

    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }
}
