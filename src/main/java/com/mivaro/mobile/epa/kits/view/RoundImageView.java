package com.mivaro.mobile.epa.kits.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The kit's rounded image view: the rounded ImageView of commonview under the kit's name.
 */
public class RoundImageView extends com.mivaro.mobile.commonview.shape.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
