package com.mivaro.mobile.yunxin.ui.view.common.image;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.yunxin.common.view.YXRoundImageView;

/**
 * Round picture that shows a download/upload progress label (setProgress).
 */
public class ProRoundImageView extends YXRoundImageView {

    public ProRoundImageView(Context context) {
        super(context);
    }

    public ProRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
