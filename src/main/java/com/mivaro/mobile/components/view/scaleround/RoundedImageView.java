package com.mivaro.mobile.components.view.scaleround;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.commonview.shape.RoundImageView;

/**
 * Image view with rounded corners (setCornerRadius, in px): the common RoundImageView.
 */
public class RoundedImageView extends RoundImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Radius of all four corners, in px. */
    public void setCornerRadius(float radius) {
        setRoundRadius(radius);
    }
}
