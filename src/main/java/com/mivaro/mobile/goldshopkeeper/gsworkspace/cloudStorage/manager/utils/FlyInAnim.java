/*
 * Plays a short fly-in effect: a small red-ball image is added on top of the activity's decor
 * view, moved at constant speed along a quadratic curve from fromView to toView over 500 ms, then
 * removed, after which the optional listener is notified. The window positions of both views are
 * converted into decor-view coordinates and turned into a Path. Its PathMeasure and the shared
 * position array turn each animated distance into a translation for the ball. Each playAnimation
 * call creates its own ball.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;

import org.jetbrains.annotations.NotNull;

/**
 * 飞入动画
 */

public class FlyInAnim {
    private View fromView;
    private View toView;
    private Activity activity;
    private float[] position = new float[2];
    private PathMeasure pathMeasure;
    private ViewGroup decorView;

    public FlyInAnim(@NotNull View fromView, @NotNull View toView, @NotNull Activity activity) {
        this.fromView = fromView;
        this.toView = toView;
        this.activity = activity;
    }

    public void playAnimation(final OnAfterAnimListener listener) {
        // The @NotNull annotations are not enforced at runtime, so nulls are still checked here;
        // any failed check logs an error and plays nothing.
        if (fromView == null || toView == null || activity == null) {
            SuningLog.e("FlyInAnim", "check params: fromView、toView、activity!!!");
            return;
        }
        if (!(fromView instanceof TextView)) {
            SuningLog.e("FlyInAnim", "check params: fromView must instanceOf TextView!!!");
            return;
        }
        final ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.drawable.icon_small_red_ball);
        // Both sides come from the same dimension, so the ball is square; width is also used below
        // to center the ball over toView.
        int width = (int) activity.getResources().getDimension(R.dimen.public_space_50px);
        int height = (int) activity.getResources().getDimension(R.dimen.public_space_50px);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(width, height);

        decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(imageView, fl);

        int[] tempLoc = new int[2];
        //获取当前布局位置
        decorView.getLocationInWindow(tempLoc);
        //获取开始view位置
        int[] startLoc = new int[2];
        fromView.getLocationInWindow(startLoc);
        //获取结束view位置
        int[] endLoc = new int[2];
        toView.getLocationInWindow(endLoc);

        // The ball's top-left corner starts at fromView's center; subtracting tempLoc makes the
        // values relative to the decor view, which is the space the ball's translation is measured
        // in.
        float startX = startLoc[0] - tempLoc[0] + fromView.getWidth() / 2;
        float startY = startLoc[1] - tempLoc[1] + fromView.getHeight() / 2;
        // toX centers the ball horizontally over toView and toY is toView's top edge, e.g. toView
        // at window x 300 and 100 wide, a 50 px ball and decor at x 0 give toX = 300 + 25 = 325,
        // so the ball spans 325 to 375 around toView's center 350.
        float toX = endLoc[0] - tempLoc[0] + (toView.getWidth() - width) / 2;
        float toY = endLoc[1] - tempLoc[1];
        //开始绘制贝塞尔曲线
        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point sits halfway across at the start height, so the ball leaves
        // horizontally and bends toward the target.
        path.quadTo(((startX + toX) / 2), startY, toX, toY);

        pathMeasure = new PathMeasure(path, false);
        // Animating the distance along the curve with a linear interpolator gives constant speed
        // along the path rather than along x or y.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        valueAnimator.setDuration(500);
        // 匀速线性插值器
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当插值计算进行时，获取中间的每个值，
                // 这里这个值是中间过程中的曲线长度（下面根据这个值来得出中间点的坐标值）
                float value = (Float) animation.getAnimatedValue();
                // 获取当前点坐标封装到position
                // boolean getPosTan(float distance, float[] pos, float[] tan) :
                // 传入一个距离distance(0<=distance<=getLength())，然后会计算当前距离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
                // position此时就是中间距离点的坐标值
                pathMeasure.getPosTan(value, position, null);
                // 动画图片的坐标设置为该中间点的坐标
                imageView.setTranslationX(position[0]);
                imageView.setTranslationY(position[1]);
            }
        });
        valueAnimator.start();
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the ball keeps temporary views from piling up in the decor view before
                // the listener runs.
                decorView.removeView(imageView);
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
    }

    public interface OnAfterAnimListener{
        void afterAnim();
    }
}
