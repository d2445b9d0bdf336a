/*
 * Shows and hides a target panel just below attachView by adding it to the activity's decor view
 * and sliding it with a 200 ms translationY animation. After a show ends, a semi-transparent mask
 * is placed under the panel so a tap there hides it again; after a hide ends, the panel is removed
 * from the decor view. targetShown and targetAnimPlaying hold the state, and calls made while an
 * animation runs are ignored. The optional listener runs after either animation ends.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils;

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

/**
 * 底部弹出框动画类
 */

public class PopInOutAnim {
    private View attachView;
    private View target;

    private boolean targetShown;//是否显示
    private boolean targetAnimPlaying;//是否动画中
    private Activity activity;
    private FrameLayout decorView;
    private FrameLayout maskView;

    public PopInOutAnim(@NotNull View attachView, @NotNull View target, @NotNull Activity activity) {
        this.activity = activity;
        this.attachView = attachView;
        this.target = target;
    }

    /**
     * Only creates and styles the single reused mask with height restHei; the caller adds it to
     * the decor view and positions it.
     */
    private void showMask(int restHei) {
        if (maskView == null) {
            maskView = new FrameLayout(activity);
        }
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, restHei);//大小
        maskView.setLayoutParams(fl);
        maskView.setBackgroundColor(Color.parseColor("#99000000"));//设置深色背景
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dim area hides the panel without a listener.
                playAnimation(false, null);//点击阴影隐藏layout
            }
        });

    }

    /**
     * Checks direct children only and compares by identity, so a null child, as before the first
     * mask exists, gives false.
     */
    private boolean containsChild(@NotNull ViewGroup parent, @NotNull View child) {
        int count = parent.getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            View listView = parent.getChildAt(i);
            if (child == listView) {
                return true;
            }
        }
        return false;
    }

    public boolean isTargetAnimPlaying() {
        return targetAnimPlaying;
    }

    public boolean isTargetShown() {
        return targetShown;
    }

    public void playAnimation(final boolean show, final OnAfterAnimListener listener) {
        if (activity == null || attachView == null || target == null) {
            SuningLog.e("PopInOutAnim", "check params: attachView、target、activity!!!");
            return;
        }
        if (targetAnimPlaying) {
            return;
        }
        // The cast relies on the window's decor view being a FrameLayout.
        decorView = (FrameLayout) activity.getWindow().getDecorView();
        // The mask is dropped at the start of every accepted call, so it is not shown during a
        // slide.
        if (containsChild(decorView, maskView)) {
            decorView.removeView(maskView);
        }
        if (!containsChild(decorView, target)) {
            // Added at the decor's top-left with full width, so translationY alone sets its
            // vertical place; after a hide has removed it, the next show adds it again.
            FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            decorView.addView(target, fl);
        }

        // Measuring with zero specs, which mean UNSPECIFIED, gives the panel's natural content
        // height even before it has been laid out.
        target.measure(0, 0);
        final int targetHei = target.getMeasuredHeight();//target高度
        final int[] decorLoc = new int[2];
        decorView.getLocationInWindow(decorLoc);
        int[] attachLoc = new int[2];
        //获取开始view位置
        attachView.getLocationInWindow(attachLoc);

        // Example with decor at 0, attachView top 200 and height 100: showing slides from 160 to
        // 300; hiding a 400 px panel slides from 300 to 300 - (100 + 400) = -200.
        float startY = (float) (attachLoc[1] * 0.8 - decorLoc[1]);
        float endY = attachLoc[1] + attachView.getHeight();
        if (!show) {
            //隐藏时反向位移
            startY = endY;
            endY -= attachView.getHeight() + targetHei;
        }

        float startA, endA;
        //透明度变化
        startA = show ? 0 : 1;
        endA = show ? 1 : 0;
        float startScaleY = show ? 1 : 0;
        float endScaleY = show ? 0 : 1;

        ObjectAnimator anim = ObjectAnimator.ofFloat(target, "translationY", startY, endY);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(target, "alpha", startA, endA);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(target, "scaleY", startScaleY, endScaleY);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(200).setInterpolator(new LinearInterpolator());
        // Only the translation animator is played, so the set's duration and interpolator apply to
        // it.
        set.play(anim);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Setting the flag here makes the guard in playAnimation reject new calls until
                // onAnimationEnd clears it.
                targetAnimPlaying = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                targetAnimPlaying = false;
                if (!show) {
                    decorView.removeView(target);
                    targetShown = false;
                } else {
                    int[] targetLoc = new int[2];
                    target.getLocationInWindow(targetLoc);
                    // restHei is the space below the panel, e.g. decor height 1920, panel top 300
                    // and panel height 400 give 1920 - 300 - 400 = 1220; the mask is then moved
                    // down to 300 + 400 = 700 so it fills exactly that area.
                    int restHei = decorView.getHeight() - (targetLoc[1] - decorLoc[1]) - targetHei;
                    showMask(restHei);
                    if (!containsChild(decorView, maskView)) {
                        decorView.addView(maskView);
                    }
                    maskView.setTranslationY(targetLoc[1] + targetHei - decorLoc[1]);
                    targetShown = true;
                }
                if (listener != null) {
                    listener.afterAnim();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.start();
    }

    public interface OnAfterAnimListener{
        void afterAnim();
    }
}
