/*
 * Subclass of CircleImageView that adds nothing; its three constructors pass their arguments
 * unchanged to the matching superclass constructors.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.commonview.CircleImageView;

public class HeaderImageView extends CircleImageView {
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
