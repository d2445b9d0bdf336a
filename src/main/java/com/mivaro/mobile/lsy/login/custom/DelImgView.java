package com.mivaro.mobile.lsy.login.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Clear button of an input field of the login screens (setOperEditText: shown while the field has
 * text, a tap empties it). The same view as the shop cart's DelImgView.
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
