package com.mivaro.mobile.study.common.custom.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round user portrait: the app's circular header image under the name the study layouts use.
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
