package com.mivaro.mobile.mp.sloader.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The mini program's round-cornered icon on its loading page: the app's rounded image view under
 * the name the loading layout uses.
 */
public class RoundImageView extends com.mivaro.mobile.commonview.shape.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
