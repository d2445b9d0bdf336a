package com.mivaro.mobile.yunxin.ui.view.common.image;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.yunxin.common.view.YXRoundImageView;

/**
 * Picture with rounded top corners (yxRoundImgType cust_round with the top radii).
 */
public class TopRoundImageView extends YXRoundImageView {

    public TopRoundImageView(Context context) {
        super(context);
    }

    public TopRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
