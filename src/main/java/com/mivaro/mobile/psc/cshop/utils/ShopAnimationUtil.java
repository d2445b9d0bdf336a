/*
 * Builds view animations for the shop screens: flying an item into the cart, a looping arrow
 * nudge, two pop-in effects and a slide-in. Both addCartAnimation variants add a temporary
 * ImageView to rootLayout and convert the window positions of startView and endView into
 * coordinates inside rootLayout. They then animate the temporary view between those points and
 * bump the count in numberView as the flight starts. When the flight ends, they remove the view
 * and pulse the badge. The static variant flies a small red dot in a straight line, while the
 * instance variant flies an image the size of startView along a curve, spinning and shrinking it.
 * The AnimationSet builders return unstarted animations for the caller to apply.
 */
package com.mivaro.mobile.psc.cshop.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;

public class ShopAnimationUtil {
    public ShopAnimationUtil() {
    }
    
    public static void addCartAnimation(final CShopBaseActivity activity, final ViewGroup rootLayout, ImageView startView, ImageView endView, final TextView numberView) {
        // 动画执行对象
        final ImageView goods = new ImageView(activity);
        goods.setImageResource(R.drawable.cshop_shape_red_circle); // 设置 goods 的 drawable
        // The dot must be a child of rootLayout for its translation to be measured inside
        // rootLayout; onAnimationEnd removes it again.
        rootLayout.addView(goods, new RelativeLayout.LayoutParams(32, 32));

        // parentLocation
        int[] rootLayoutLocation = new int[2];
        rootLayout.getLocationInWindow(rootLayoutLocation); // 获取父布局在窗体的位置

        // startView
        int[] startViewLocation = new int[2];
        startView.getLocationInWindow(startViewLocation); // 获取 startView 在窗体的位置

        // endView
        int[] endViewLocation = new int[2];
        endView.getLocationInWindow(endViewLocation); // 获取 endView 在窗体的位置

        // startLoc, endLoc是 goods在 fatherLayout中的位置
        float startLocX = startViewLocation[0] - rootLayoutLocation[0] + startView.getWidth() / 2 - 16;
        float startLocY = startViewLocation[1] - rootLayoutLocation[1] + startView.getHeight() / 2 - 16;
        float endLocX = endViewLocation[0] - rootLayoutLocation[0] + endView.getWidth() / 2 - 16;
        float endLocY = endViewLocation[1] - rootLayoutLocation[1] + endView.getHeight() / 2 - 16;
        // Translations are offsets from where the dot is laid out, so they act as root coordinates
        // when the dot sits at the root's top-left corner. Each coordinate subtracts 16, half the
        // 32 px dot, to centre the dot on the view, and the half sizes use integer division.
        // Example: root at window (0, 100) and a 100 by 60 px startView at (200, 800) give a start
        // of (200 + 50 - 16, 700 + 30 - 16) = (234, 714).
        ObjectAnimator translateX = ObjectAnimator.ofFloat(goods, View.TRANSLATION_X, startLocX, endLocX);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(goods, View.TRANSLATION_Y, startLocY, endLocY);
        // These two scale the dot from full to half size during the flight.
        ObjectAnimator alphaX = ObjectAnimator.ofFloat(goods, ViewGroup.SCALE_X, 1.0f, 0.5f);
        ObjectAnimator alphaY = ObjectAnimator.ofFloat(goods, ViewGroup.SCALE_Y, 1.0f, 0.5f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translateX, translateY, alphaX, alphaY);
        // All four animators take the set's 500 ms duration and linear timing.
        animatorSet.setDuration(500); //时间可调
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The badge changes as soon as the flight begins, not when it lands. Empty text or
                // the literal text null shows the badge with 1, text containing + is kept, 99
                // becomes 99+, and any other number n becomes n + 1 (so 5 becomes 6).
                if ((!TextUtils.isEmpty(numberView.getText()) && !"null".equals(numberView.getText()))) {
                    String countStr;
                    if (!numberView.getText().toString().contains("+")) {
                        int tempCount = 1;
                        tempCount = Integer.parseInt(numberView.getText().toString());
                        if (tempCount == 99) {
                            countStr = "99+";
                        } else {
                            tempCount++;
                            countStr = String.valueOf(tempCount);
                        }
                    } else {
                        countStr = numberView.getText().toString();
                    }
                    numberView.setText(countStr);
                } else {
                    numberView.setVisibility(View.VISIBLE);
                    numberView.setText("1");
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each call adds one view, so removing it here keeps rootLayout from piling up
                // dots. The badge then pulses 1 to 0.5 to 1 over 300 ms.
                rootLayout.removeView(goods);
                ObjectAnimator alphaXX = ObjectAnimator.ofFloat(numberView, ViewGroup.SCALE_X, 1.0F, 0.5F, 1.0F);
                ObjectAnimator alphaYY = ObjectAnimator.ofFloat(numberView, ViewGroup.SCALE_Y, 1.0F, 0.5F, 1.0F);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(alphaXX, alphaYY);
                animatorSet.setDuration(300);
                animatorSet.start();
            }
        });
        animatorSet.start();
    }

    /**
     * 箭头单元左右移动
     */
    public static void arrowMove(View v) {
        // Runs without end, swinging between -10 px and 0 every 600 ms. It is cancelled when the
        // view leaves the window and started again when the view returns.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", -10f, 0f);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // The animator is already started above, so the first attach finds it running and
                // the check avoids restarting it mid-swing. After a detach, cancel has stopped it,
                // so it starts again here.
                if (!animator.isStarted()) {
                    animator.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                animator.cancel();
            }
        });
    }


    /**
     * 以中心为原点放大并渐显
     */
    public static AnimationSet bigCentreAlaAnim() {
        // The true argument makes scale and alpha share the set's interpolator. Pivots at 0.5 of
        // the view's own size make it grow from its centre, and the 500 ms offset and 500 ms
        // duration take effect once the caller starts the set.
        AnimationSet animSet = new AnimationSet(true);
        ScaleAnimation scale = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);

        animSet.addAnimation(scale);
        animSet.addAnimation(alpha);
        animSet.setStartOffset(500);
        animSet.setDuration(500);
        return animSet;
    }

    /**
     * 从右下到左上出现
     */
    public static AnimationSet bigRightAnim() {
        AnimationSet animSet = new AnimationSet(true);
        // A pivot at 1, 1 of the view's own size is its bottom-right corner, so the view grows
        // from there toward the top-left while fading in, after the same 500 ms delay.
        ScaleAnimation scale = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        animSet.addAnimation(scale);
        animSet.addAnimation(alpha);
        animSet.setStartOffset(500);
        animSet.setDuration(500);
        return animSet;
    }

    public static void move(View v) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Slides the view in from 200 px right of its laid-out position to 0 over 400 ms. The set
        // holds only this animator, so playSequentially simply starts it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", 200, 0);
        animator.setDuration(400);
        animatorSet.playSequentially(animator);
        animatorSet.start();
    }
    /**
     * 动画添加到购物车
     */

    public void addCartAnimation(final CShopBaseActivity activity, final ViewGroup rootLayout, ImageView startView, String images, ImageView endView, final TextView numberView) {
        // This array is reused on every frame to receive the current point on the path. The
        // anonymous listener captures it, so it must stay effectively final.
        float[] mCurrentPosition = new float[2];
        // 动画执行对象
        final ImageView goods = new ImageView(activity);
        // Without an image URL the default drawable is shown; otherwise MeteorManager loads the
        // URL, also given the same default drawable.
        if(TextUtils.isEmpty(images)){
            goods.setImageResource(R.drawable.cshop_default_background_big);
        }else {
            MeteorManager.loadImage(activity,images,goods,R.drawable.cshop_default_background_big);
        }
        rootLayout.addView(goods, new RelativeLayout.LayoutParams(startView.getWidth(), startView.getHeight())); // 在布局中添加与 startView 同尺寸的 ImageView

        // parentLocation
        int[] rootLayoutLocation = new int[2];
        rootLayout.getLocationInWindow(rootLayoutLocation); // 将父布局的坐标保存至int数组rootLayoutLocation

        // startView
        int[] startViewLocation = new int[2];
        startView.getLocationInWindow(startViewLocation); // 将 startView 的坐标保存至int数组startViewLocation

        // endView
        int[] endViewLocation = new int[2];
        endView.getLocationInWindow(endViewLocation); // 将 endView 的坐标保存至int数组endViewLocation

        // The flying image has startView's size, so it starts over startView's top-left corner.
        // The end point is moved into endView by a fifth of endView's width and height.
        float startX = startViewLocation[0] - rootLayoutLocation[0]; // 通过计算得出子ImageView相对于父布局的实际坐标
        float startY = startViewLocation[1] - rootLayoutLocation[1];

        float endX = endViewLocation[0] - rootLayoutLocation[0] + endView.getWidth() / 5;
        float endY = endViewLocation[1] - rootLayoutLocation[1] + endView.getHeight() / 5;


        Path path = new Path();
        path.moveTo(startX, startY );
        // The control point lies halfway across at the start height, so the image first moves
        // sideways and then bends toward the end. Example: start (0, 500) and end (300, 100) put
        // the control point at (150, 500).
        path.quadTo(((startX + endX) / 2), startY, endX, endY); // 二阶贝塞尔曲线

        final PathMeasure pathMeasure = new PathMeasure(path, false);
        // Animating the distance along the path, rather than x and y, keeps the image moving at an
        // even speed along the curve under the linear interpolator.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());

        // Alongside the path motion, the image turns one full turn and shrinks from full size to
        // nothing.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(goods, View.ROTATION, 0, 360);
        ObjectAnimator alphaX = ObjectAnimator.ofFloat(goods, ViewGroup.SCALE_X, 1.0f, 0.f);
        ObjectAnimator alphaY = ObjectAnimator.ofFloat(goods, ViewGroup.SCALE_Y, 1.0f, 0.f);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                //通过getPosTan得到了在path中 value处，对应的坐标值
                pathMeasure.getPosTan(value, mCurrentPosition, null);
                // getPosTan has written the point at distance value into mCurrentPosition. The
                // tangent is not needed, so null was passed for it.
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(valueAnimator, alphaAnimator, alphaX, alphaY);
        // The set's 800 ms duration and linear interpolator apply to every child, including the
        // path animator.
        animatorSet.setDuration(800); //时间可调
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Same badge rule as the static variant: empty or null text gives 1, text with +
                // stays, 99 becomes 99+, and other numbers go up by one.
                if ((!TextUtils.isEmpty(numberView.getText()) && !"null".equals(numberView.getText()))) {
                    String countStr;
                    if (!numberView.getText().toString().contains("+")) {
                        int tempCount = 1;
                        tempCount = Integer.parseInt(numberView.getText().toString());
                        if (tempCount == 99) {
                            countStr = "99+";
                        } else {
                            tempCount++;
                            countStr = String.valueOf(tempCount);
                        }
                    } else {
                        countStr = numberView.getText().toString();
                    }
                    numberView.setText(countStr);
                } else {
                    numberView.setVisibility(View.VISIBLE);
                    numberView.setText("1");
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the flying image and pulses the badge for 300 ms, as in the static
                // variant.
                rootLayout.removeView(goods);
                ObjectAnimator alphaXX = ObjectAnimator.ofFloat(numberView, ViewGroup.SCALE_X, 1.0F, 0.5F, 1.0F);
                ObjectAnimator alphaYY = ObjectAnimator.ofFloat(numberView, ViewGroup.SCALE_Y, 1.0F, 0.5F, 1.0F);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(alphaXX, alphaYY);
                animatorSet.setDuration(300);
                animatorSet.start();
            }
        });
        animatorSet.start();
    }
}
