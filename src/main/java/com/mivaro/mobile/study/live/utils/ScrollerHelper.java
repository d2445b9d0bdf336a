/*
 * Slides a view horizontally to an absolute offset over 200 ms, speeding up as it goes.
 */
package com.mivaro.mobile.study.live.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class ScrollerHelper {

    public static void scrollTo(View view, int offset) {
        // With a single target value the animation runs from the current translationX to offset.
        // Repeated calls with the same offset therefore stay put instead of adding up.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, offset);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(200);
        animator.start();
    }

}
