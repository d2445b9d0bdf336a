package com.mivaro.mobile.study.live.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Likes floating up from the like button: the live module's gift float layout.
 */
public class GiftFloatLinearLayout extends com.mivaro.mobile.lsy.dhy.view.LsyDhyGiftFloatLinearLayout {

    public GiftFloatLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
