package com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderRatingBar;

/**
 * Star rating of an evaluation (setStar).
 */
public class RatingBar extends PosOrderRatingBar {

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
