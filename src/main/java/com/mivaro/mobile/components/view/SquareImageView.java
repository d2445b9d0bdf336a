package com.mivaro.mobile.components.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image view as high as it is wide (the home page's SquareImageView).
 */
public class SquareImageView extends com.mivaro.mobile.home.view.SquareImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
