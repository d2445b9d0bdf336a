package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Star rating of the logistics evaluation (the order assistant's rating bar).
 */
public class RatingBar extends com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderRatingBar {

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
