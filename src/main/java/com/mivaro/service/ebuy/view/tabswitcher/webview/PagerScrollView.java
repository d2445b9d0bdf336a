/*
 * Pulls two supplied views downward by fractions of the finger's drag when the scroll content is
 * already at its top, and slides them back to their resting bounds on release. Horizontal moves
 * are not intercepted. Before use, callers set both views with setFirstView and setSecondView,
 * give the first view's resting bounds through setTopAndBottom, and enable the effect with
 * setCallScrollAble(true). Until that flag is true, the view intercepts every event from its
 * children and reports each one as consumed, and ScrollView still handles the touch. The touch
 * fields are shared by onInterceptTouchEvent, onTouchEvent and commOnTouchEvent across one
 * gesture.
 */
package com.mivaro.service.ebuy.view.tabswitcher.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class PagerScrollView extends ScrollView {

    public interface ScrollChangeListener {
        void onScroll(int sy);
    }

    /**
     * The drag direction is locked at the first non-zero move while the state is NOMAL. It returns
     * to NOMAL only on ACTION_UP with the scroll position at 0.
     */
    private enum State {
        UP, DOWN, NOMAL
    }

    private float initTouchY;
    private float touchY;
    private float deltaY;
    /**
     * A pixel cap: the first view moves at most moveHeight and the second at most three times
     * that.
     */
    private int moveHeight = 100;
    /**
     * The first view's bounds come from setTopAndBottom, while the second view's bounds (the
     * fields ending in "a") are captured on each ACTION_DOWN.
     */
    private int initTop;
    private int currentTop;
    private int initTopa;
    private int currentTopa;
    private int initBottom;
    private int currentBottom;
    private int initBottoma;
    private int currentBottoma;
    private View firstView;
    private View SecondView;

    /**
     * While true, onTouchEvent reports the event as consumed whatever ScrollView returned.
     */
    private boolean shutTouch = false;
    private boolean isMoveing = false;
    /**
     * Set once either view has been shifted, so that ACTION_UP knows to animate them back.
     */
    private boolean isneedranod = false;
    private State state = State.NOMAL;

    /**
     * The ACTION_DOWN point; onInterceptTouchEvent compares later moves against it to tell
     * horizontal from vertical.
     */
    private float gTouchStartX;
    private float gTouchStartY;
    private boolean scrollAble;

    /**
     * Each animation starts at the view's current offset and ends at 0 over 200 ms, while layout
     * snaps the view back to its initial bounds at once, so the view appears to slide back. For
     * example, with currentTop 150 and initTop 100, the first view starts 50 px low.
     */
    public void animation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, currentTop
                - initTop, 0);
        animation.setDuration(200);
        firstView.startAnimation(animation);
        TranslateAnimation animation2 = new TranslateAnimation(0, 0,
                currentTopa - initTopa, 0);
        animation2.setDuration(200);
        SecondView.startAnimation(animation2);
        firstView.layout(firstView.getLeft(), initTop, firstView.getRight(),
                initBottom);
        SecondView.layout(SecondView.getLeft(), initTopa,
                SecondView.getRight(), initBottoma);

        isneedranod = false;
    }

    public PagerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFadingEdgeLength(0);
    }

    public void setFirstView(View firstView) {
        this.firstView = firstView;
    }

    public void setSecondView(View secondView) {
        this.SecondView = secondView;
    }

    /**
     * Runs the pull effect for one event. MOVE shifts the views, DOWN records the second view's
     * bounds, and UP undoes the shift.
     */
    public void commOnTouchEvent(MotionEvent touchEvent) {
        switch (touchEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                touchY = touchEvent.getY();
                deltaY = touchY - initTouchY;
                if (deltaY < 0 && state == State.NOMAL) {
                    state = State.UP;
                } else if (deltaY > 0 && state == State.NOMAL) {
                    state = State.DOWN;
                }
                if (state == State.UP) {
                    // Once locked to UP, downward movement is clamped to 0 and the pull stays off.
                    deltaY = deltaY < 0 ? deltaY : 0;
                    isMoveing = false;
                    shutTouch = false;
                } else if (state == State.DOWN) {
                    // The pull only starts when the content is at its top. From then on, isMoveing
                    // keeps it going and shutTouch claims the events.
                    if (getScrollY() <= 0) {
                        shutTouch = true;
                        isMoveing = true;
                    }
                    deltaY = deltaY < 0 ? 0 : deltaY;
                }

                if (isMoveing) {

                    // The second view follows at half the drag and the first at a sixth. For a 300
                    // px drag with moveHeight 100, they move 150 and 50; at 900 px, they are
                    // capped at 300 and 100.
                    float realreMoveY = deltaY / 2;
                    float sRealreMoveY = deltaY / 6;
                    if (sRealreMoveY > moveHeight) {
                        sRealreMoveY = moveHeight;
                    }

                    // This is measured from initTop, not from the current layout, so offsets never
                    // accumulate across moves.
                    currentTop = (int) (initTop + sRealreMoveY);
                    currentBottom = (int) (initBottom + sRealreMoveY);

                    // 进行布局
                    firstView.layout(firstView.getLeft(), currentTop, firstView
                            .getRight(), currentBottom);

                    if (realreMoveY > moveHeight * 3) {
                        realreMoveY = moveHeight * 3;
                    }

                    currentTopa = (int) (initTopa + realreMoveY);
                    currentBottoma = (int) (initBottoma + realreMoveY);
                    SecondView
                            .layout(SecondView.getLeft(), currentTopa, SecondView
                            .getRight(), currentBottoma);
                    isneedranod = true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                initTouchY = touchEvent.getY();
                initTopa = SecondView.getTop();
                currentTopa = SecondView.getTop();
                initBottoma = SecondView.getBottom();
                currentBottoma = SecondView.getBottom();
                break;
            case MotionEvent.ACTION_UP:
                if (isNeedAnimation()) {
                    animation();
                }
                // If the view is released while scrolled away from the top, the state keeps its
                // direction into the next gesture.
                if (getScrollY() == 0) {
                    state = State.NOMAL;
                }
                isMoveing = false;
                touchY = 0;
                shutTouch = false;
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public boolean isNeedAnimation() {
        return isneedranod;
    }

    public void setTopAndBottom(int top, int bottom) {
        this.initTop = top;
        this.currentTop = top;
        this.initBottom = bottom;
        this.currentBottom = bottom;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ScrollView's own interception runs before any early return, so its drag tracking stays
        // current.
        final boolean r = super.onInterceptTouchEvent(ev);
        if (!scrollAble) {
            return true;
        }
        final int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            gTouchStartX = ev.getX();
            gTouchStartY = ev.getY();

            initTouchY = ev.getY();
            initTopa = SecondView.getTop();
            currentTopa = SecondView.getTop();
            initBottoma = SecondView.getBottom();
            currentBottoma = SecondView.getBottom();

            // The DOWN is fed straight into this view's onTouchEvent, so ScrollView and the pull
            // logic record the start of the gesture during the intercept pass.
            this.onTouchEvent(ev);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            final float deltaX = Math.abs(ev.getX() - gTouchStartX);
            final float deltaY = Math.abs(ev.getY() - gTouchStartY);
            // For example, a move of (40, 10) from the start point counts as horizontal.
            if (deltaX > deltaY) {
                /* 横向滑动，让父容器处理 */
                return false;
            }
        }
        return r;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final boolean r = super.onTouchEvent(ev);
        if (!scrollAble) {
            return true;
        }
        // The MOVE path also lays out firstView, so both views must be set once the pull can
        // begin.
        if (SecondView != null) {
            commOnTouchEvent(ev);
        }
        if (shutTouch) {
            return true;
        }
        return r;
    }

    public void setSanScroll(boolean flag) {
    }

    public void setCallScrollAble(boolean msg) {
        scrollAble = msg;
    }

    /**
     * This sets the cap used in commOnTouchEvent, where the second view's limit is three times
     * this value.
     */
    public void setMoveHeight(int mMoveHeight) {
        moveHeight = mMoveHeight;
    }

}
