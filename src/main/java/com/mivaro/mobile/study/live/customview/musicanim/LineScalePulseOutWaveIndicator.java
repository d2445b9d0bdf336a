/*
 * Pulses four bars with a repeating shrink-and-grow animation. Each animator scales its bar from 1
 * down to 0.3 and back over 900 ms, writes the value into the inherited scaleYFloats slot and
 * requests a redraw.
 */
package com.mivaro.mobile.study.live.customview.musicanim;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class LineScalePulseOutWaveIndicator extends LineScaleWaveIndicator {
    public LineScalePulseOutWaveIndicator(int[] mColor) {
        super(mColor);
    }

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        // These start delays offset the bars' pulses; the loop count of 4 must match this array's
        // length.
        long[] delays = {500, 200, 200, 300};
        for (int i = 0; i < 4; i++) {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, (float) 0.30, 1);
            scaleAnim.setDuration(900);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[i]);
            scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleYFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            // Each animator is already running when the list is returned.
            scaleAnim.start();
            animators.add(scaleAnim);
        }
        return animators;
    }
}
