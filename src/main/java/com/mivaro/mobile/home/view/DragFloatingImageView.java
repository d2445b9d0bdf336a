/*
 * Lets an image view be dragged by one finger inside its parent and, on release, optionally glide
 * to the nearer left or right edge. dispatchTouchEvent claims every gesture so onTouchEvent sees
 * each event. On ACTION_DOWN, onTouchEvent records the parent's size and window top. On
 * ACTION_MOVE it moves the view by the finger's delta, clamped to those bounds. On ACTION_UP it
 * animates the snap. Moving happens only while dragEnabled is true, and snapping also needs
 * snapToEdge.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动自动贴边的悬浮图
 */
public class DragFloatingImageView extends AppCompatImageView {

    /**
     * Last raw screen position of the finger. Each move is measured from here, and it is then
     * updated to the new position.
     */
    private float lastX;
    private float lastY;

    /**
     * Becomes true once a single move covers 2 px or more. It decides whether onTouchEvent
     * consumes the event itself or hands it to super.
     */
    private boolean dragging = false;
    private boolean snapToEdge;
    private boolean dragEnabled;

    /**
     * Parent size and the parent's top in window coordinates, refreshed on each ACTION_DOWN and
     * used to clamp moves and pick the snap edge.
     */
    private int parentWidth = 0;
    private int parentHeight = 0;
    private int parentTop = 0;


    public DragFloatingImageView(Context context) {
        this(context,null);
    }

    public DragFloatingImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DragFloatingImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // super still runs, so the normal touch handling happens. Returning true keeps the rest of
        // the gesture coming to this view even when onTouchEvent returns false.
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragEnabled) {
            // Raw screen coordinates are used because the view itself moves during the drag, and
            // view-local coordinates would shift with it.
            float x = event.getRawX();
            float y = event.getRawY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = false;
                    lastX = x;
                    lastY = y;
                    ViewGroup parent = (ViewGroup) getParent();
                    if(parent != null) {
                        int[] location = new int[2];
                        // Only the vertical offset of the parent is kept; the horizontal test on
                        // move compares raw x directly with 0 to parentWidth.
                        parent.getLocationInWindow(location);

                        parentHeight = parent.getMeasuredHeight();
                        parentWidth = parent.getMeasuredWidth();
                        parentTop = location[1];
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // When the finger is outside the parent, the move is skipped and lastX/lastY
                    // stay as they were, so the next in-bounds move applies the whole delta since
                    // then.
                    if (x < 0 || x > parentWidth || y < parentTop || y > parentTop + parentHeight) {
                        // 超出了parent范围.
                        break;
                    }
                    float deltaX = x - lastX;
                    float deltaY = y - lastY;
                    if (dragging) {
                        // already dragging
                    } else {
                        // Straight-line distance since the previous event. For example, a delta of
                        // (1,1) gives about 1.41, under 2, so no drag yet; a delta of (3,4) gives
                        // 5 and starts one. Once true, the flag stays true until the next down.
                        double slop = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                        if (slop < 2) {
                            dragging = false;
                        } else {
                            dragging = true;
                        }
                    }
                    // The view follows the finger by the same delta even while the move is still
                    // below the threshold.
                    float left = getX();
                    float top = getY();
                    // next position.
                    float newLeft = left + deltaX;
                    float newTop = top + deltaY;

                    // Largest allowed left and top that keep the view inside the parent; for
                    // example, a parent 1080 wide and a view 150 wide give 930.
                    float right = parentWidth - getWidth();
                    float bottom = parentHeight - getHeight();
                    if (newLeft < 0) {
                        newLeft = 0;
                    } else if (newLeft > right) {
                        newLeft = right;
                    }
                    if (newTop < 0) {
                        newTop = 0;
                    } else if (newTop > bottom) {
                        newTop = bottom;
                    }
                    setX(newLeft);
                    setY(newTop);
                    lastX = x;
                    lastY = y;
                    break;
                case MotionEvent.ACTION_UP: {
                    if (snapToEdge && dragging) {
                        // Uses integer division, then converts to float. For example, parentWidth
                        // 1080 gives 540: a release at raw x 400 glides to x 0, and a release at
                        // 700 glides to 1080 - 150 = 930, over 500 ms.
                        float middle = parentWidth / 2;
                        if (x < middle) {
                            animate()
                                    .setInterpolator(new DecelerateInterpolator())
                                    .setDuration(500)
                                    .x(0)
                                    .start();
                        } else {
                            animate()
                                    .setInterpolator(new DecelerateInterpolator())
                                    .setDuration(500)
                                    .x(parentWidth - getWidth())
                                    .start();
                        }
                    }
                    break;
                }
            }
        }

        // While dragging, the event is consumed here, so super never sees the release as a plain
        // touch.
        if (dragging) {
            return dragging;
        } else {
            return super.onTouchEvent(event);
        }
    }
}
