/*
 * LinearLayout that the user can drag up and down inside its parent, and that hide and show slide
 * sideways while fading it out or back in. Touch handling takes every gesture, records the
 * parent's bounds on the first touch, then moves the view by each move event's delta, clamped
 * vertically. Attributes switch dragging and the attach flag on or off; both default to true.
 */
package com.mivaro.mobile.market.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.market.R;

public class DragGroupView extends LinearLayout {

    /**
     * Raw screen coordinates of the previous touch event. They are refreshed on each accepted
     * move, so every delta is per event.
     */
    private float downX, downY;

    private boolean attachable; /*是否支持吸附功能*/
    private boolean draggable; /*是否支持拖拽功能*/

    /**
     * Set to false when hide starts and to true when its animation ends; show leaves it unchanged.
     */
    private boolean hideFinished;

    private boolean dragging = false; /*是否处于被拖动状态*/

    private int maxX = 0; /*最大X*/

    private int maxHeight = 0; /*最大高度*/

    private int parentTop = 0; /*父布局在窗口中的top值*/

    /**
     * Switched when hide or show starts, not when the animation ends, so a toggle during an
     * animation reverses it.
     */
    private boolean floatHidden = false;

    public DragGroupView(@NonNull Context context) {
        this(context, null);
    }

    public DragGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }



    private void readAttributes(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        final TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.lsy_market_AttachButton);
        attachable = ta.getBoolean(R.styleable.lsy_market_AttachButton_customIsAttach, true);
        draggable = ta.getBoolean(R.styleable.lsy_market_AttachButton_customIsDrag, true);
        ta.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        // Returning true regardless of the children means this view receives the rest of every
        // gesture that starts on it.
        return true;//消费事件
    }


    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // With dragging turned off, touches fall through to the normal LinearLayout handling.
        if (!draggable) {
            return super.onTouchEvent(event);
        }

        // 获取相对屏幕的坐标，即以屏幕左上角为原点
        final float rawX = event.getRawX();
        final float rawY = event.getRawY();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                // Each new gesture starts as a non-drag until the movement threshold below is
                // crossed.
                dragging = false;
                downX = rawX;
                downY = rawY;

                /*初始化一些边界值*/
                // 获取父布局在窗口中的位置及其尺寸
                final ViewGroup parent = (ViewGroup) getParent();
                // Without a parent, the bounds keep their previous values, which start at 0.
                if (null != parent) {
                    int[] location = new int[2];
                    parent.getLocationInWindow(location);
                    maxHeight = parent.getMeasuredHeight();
                    maxX = parent.getMeasuredWidth();
                    parentTop = location[1];
                }
                break;

            case MotionEvent.ACTION_MOVE:

                // Events outside the parent's area are dropped without updating downX or downY.
                // The next accepted move therefore jumps by the whole distance travelled in the
                // meantime.
                if (rawX < 0 || rawX > maxX || rawY < parentTop || rawY > maxHeight + parentTop) {
                    break;
                }

                final float dx = rawX - downX;
                final float dy = rawY - downY;

                // 判断滑动手势距离
                if (!dragging) {
                    // Once a move reaches 2 px, the gesture counts as a drag until the next
                    // ACTION_DOWN. Smaller moves still move the view.
                    final double distance = Math.sqrt(dx * dx + dy * dy);
                    dragging = distance >= 2;
                }

                // 获取View在父布局的位置
                final float areaX = getX();
                final float areaY = getY();

                float newX = areaX + dx;
                float newY = areaY + dy;

                // 计算最大位置
                final float maxX = this.maxX - getWidth();
                // Parent height minus the view's own height bounds the top edge. In a 1000 px
                // parent a 200 px view stops at 800, so a Y of 790 plus 30 becomes 800.
                final float maxY = this.maxHeight - getHeight();

                // 控制滑动范围，横向位置不做调整
                if (newX < 0) {
                } else if (newX > maxX) {
                }

                if (newY < 0) {
                    newY = 0;
                } else if (newY > maxY) {
                    newY = maxY;
                }

                // 设置最新位置
                this.setY(newY);

                // 更新
                downX = rawX;
                downY = rawY;

                break;

            case MotionEvent.ACTION_UP:

                if (attachable && dragging) {
                    // 松手时不做位置吸附
                }

                break;
            default:
                break;
        }

        // During a drag the event is consumed here; otherwise LinearLayout handles it, for example
        // as a click.
        return dragging ? true : super.onTouchEvent(event);
    }

    public boolean isFloatHidden() {
        return floatHidden;
    }


    /**
     * Chooses by floatHidden, so the first call hides the view.
     */
    public void toggle() {
        if (floatHidden) {
            show();
        } else {
            hide();
        }
    }

    public void hide() {
        floatHidden = true;
        hideFinished = false;

        float translationX = getTranslationX();
        AnimatorSet animatorSet = new AnimatorSet();
        // Slides from the current translation to this dimension, so a repeated hide only replays
        // the fade.
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(this, "translationX", getContext().getResources().getDimensionPixelSize(com.mivaro.mobile.lsy.components.R.dimen.public_space_116px));
        // Alpha starts explicitly at 1.0, so a hide that follows a partial show first jumps to
        // full opacity, then fades to 0.2.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.2f);

        // Both animators run together over 200 ms.
        animatorSet.setDuration(200);
        animatorSet.addListener(new Animator.AnimatorListener() {


            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hideFinished = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.playTogether(translationXAnimator, alphaAnimator);

        animatorSet.start();
    }

    public void show() {
        floatHidden = false;

        float translationX = getTranslationX();
        AnimatorSet animatorSet = new AnimatorSet();
        // Slides back to translation 0 from wherever the view is, while alpha goes from 0.2 to
        // 1.0.
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(this, "translationX", 0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.2f, 1.0f);
        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {


            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

            }

        });
        animatorSet.playTogether(translationXAnimator, alphaAnimator);

        animatorSet.start();
    }

}
