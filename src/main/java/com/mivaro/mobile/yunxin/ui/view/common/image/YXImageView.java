package com.mivaro.mobile.yunxin.ui.view.common.image;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.yunxin.common.view.YXRoundImageView;

/**
 * Picture with per-corner radii (setAllRadius; yxRoundImgType cust_round).
 */
public class YXImageView extends YXRoundImageView {

    public YXImageView(Context context) {
        super(context);
    }

    public YXImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YXImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
