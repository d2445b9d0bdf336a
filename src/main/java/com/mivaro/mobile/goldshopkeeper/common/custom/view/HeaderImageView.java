package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round head portrait of the side menu (the goods detail module's view).
 */
public class HeaderImageView extends com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView {

    public HeaderImageView(Context context) {
        super(context);
    }

    public HeaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
