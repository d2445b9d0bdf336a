package com.mivaro.mobile.yunxin.ui.view.common.image;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.yunxin.common.view.YXRoundImageView;

/**
 * Round (by default circular) picture, e.g. avatars; the shape comes from the yxRound* attributes.
 */
public class RoundImageView extends YXRoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
