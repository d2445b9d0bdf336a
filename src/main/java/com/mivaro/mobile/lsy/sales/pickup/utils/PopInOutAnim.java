/*
 * Shows and hides a target view as a drop-down under an anchor view. To do this it adds the target
 * to the activity's decor view and animates the target's vertical translation over 200 ms. When a
 * show ends, a tinted overlay is placed from the target's bottom edge to the bottom of the decor
 * view; tapping it plays the hide animation. When a hide ends, the target is removed.
 * targetAnimPlaying makes calls that arrive during a running animation return at once, and
 * targetShown reports the state after the last finished animation.
 */
package com.mivaro.mobile.lsy.sales.pickup.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import org.jetbrains.annotations.NotNull;

public class PopInOutAnim {
    private Activity activity;
    private View attachView;
    private View target;
    private FrameLayout decorView;
    private FrameLayout shadowLayout;
    /**
     * Set in onAnimationStart and cleared in onAnimationEnd; while it is true, playAnimation
     * ignores new requests.
     */
    private boolean targetAnimPlaying;
    private boolean targetShown;

    public PopInOutAnim(@NotNull View attachView, @NotNull View target
            , @NotNull Activity activity) {
        this.activity = activity;
        this.attachView = attachView;
        this.target = target;
    }

    /**
     * Reuses one overlay instance and only resets its height, color and tap handler. The caller
     * decides where it is placed and whether it is attached.
     */
    private void setupOverlay(int height) {
        if (shadowLayout == null) {
            shadowLayout = new FrameLayout(activity);
        }
        // Full width. The height is the space from the target's bottom edge to the bottom of the
        // DecorView.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        shadowLayout.setLayoutParams(lp);
        shadowLayout.setBackgroundColor(Color.parseColor("#99000000"));
        shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAnimation(false, null);
            }
        });
    }

    /**
     * Compares by reference and checks direct children only, so a view nested deeper in the decor
     * view is not found.
     */
    private boolean hasChildView(@NotNull ViewGroup parent, @NotNull View v) {
        boolean found = false;
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (v == parent.getChildAt(i)) {
                found = true;
                break;
            }
        }
        return found;
    }

    public boolean isTargetAnimPlaying() {
        return targetAnimPlaying;
    }

    public boolean isTargetShown() {
        return targetShown;
    }

    public void playAnimation(boolean animIn, OnAfterAnimListener afterAnimListener) {
        // All three are required, because the target is added to the activity's decor view and
        // positioned relative to the anchor.
        if (activity == null || attachView == null || target == null) {
            SuningLog.e("PopInOutAnim", "check params: attachView、target、activity!!!");
            return;
        }
        if (isTargetAnimPlaying()) {
            return;
        }
        /**
         启动动画前判断遮罩层是否添加至DecorView，是则移除。这是为防止在DecorView添加多个ShadowLayout
         */
        decorView = (FrameLayout) activity.getWindow().getDecorView();
        if (hasChildView(decorView, shadowLayout)) {
            decorView.removeView(shadowLayout);
        }
        // The target is attached full-width on the first show and detached after each hide, so
        // later shows add it again.
        if (!hasChildView(decorView, target)) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            decorView.addView(target, lp);
        }
        // Both sizes are 0, which in MeasureSpec terms means unspecified, so the target is
        // measured at its natural height even before it has been laid out.
        target.measure(0, 0);
        final int targetHeight = target.getMeasuredHeight(); //测量布局高度
        final int[] dvlocation = new int[2]; //获取DecorView布局位置(可能受DecorView布局容器影响)
        decorView.getLocationInWindow(dvlocation);
        final int[] atlocation = new int[2]; //锚定view位置
        attachView.getLocationInWindow(atlocation);

        // With the anchor's top at 200, the decor's top at 0 and an anchor height of 100, a show
        // slides from 160 to 300, which is just below the anchor.
        float startY = (float) (atlocation[1] * 0.8 - dvlocation[1]); //自定义startY：当源View偏向底部时可自调节位置
        float endY = atlocation[1] + attachView.getHeight();
        if (!animIn) { //出
            startY = endY;
            // For a hide, the same numbers with a target height of 400 slide from 300 to 300 -
            // (100 + 400) = -200.
            endY = endY - (attachView.getHeight() + targetHeight);
        }
        float alphaStart = animIn ? 0f : 1f;
        float alphaEnd = animIn ? 1f : 0f;
        float scaleStart = animIn ? 1f : 0f;
        float scaleEnd = animIn ? 0f : 1f;
        ObjectAnimator objectAnimatorTY = ObjectAnimator.ofFloat(target, "translationY", startY, endY);
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(target, "alpha", alphaStart, alphaEnd);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(target, "scaleY", scaleStart, scaleEnd);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200).setInterpolator(new LinearInterpolator());
        animatorSet.play(objectAnimatorTY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                targetAnimPlaying = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                targetAnimPlaying = false;
                if (!animIn) {
                    decorView.removeView(target);
                    targetShown = false;
                } else {//展示状态，调整遮罩Y值（此High从target下方开始到底部）
                    int[] dsLocation = new int[2];
                    target.getLocationInWindow(dsLocation);
                    // With a decor height of 2000, the target's top at 300, the decor's top at 0
                    // and a target height of 400, the overlay height is 2000 - 300 - 400 = 1300;
                    // the next lines move it down to 700.
                    int newHeight = decorView.getHeight() - (dsLocation[1] - dvlocation[1]) - targetHeight;
                    setupOverlay(newHeight);
                    if (!hasChildView(decorView, shadowLayout)) {
                        decorView.addView(shadowLayout);
                    }
                    shadowLayout.setTranslationY(dsLocation[1] + targetHeight - dvlocation[1]);
                    targetShown = true;
                }
                // The listener is called after both shows and hides, once the state flags and
                // views have been updated.
                if (afterAnimListener != null) {
                    afterAnimListener.afterAnim();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    public interface OnAfterAnimListener {
        void afterAnim();
    }
}
