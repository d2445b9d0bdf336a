package com.mivaro.mobile.lsy.pos_sales.common.utils;

import android.view.animation.Animation;

/**
 * Animation listener whose steps do nothing unless overridden.
 */
public abstract class AbstractAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
