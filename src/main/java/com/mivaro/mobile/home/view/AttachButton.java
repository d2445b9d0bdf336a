/*
 * Lets a layout be dragged vertically inside its parent while it still acts as a normal clickable
 * view for taps. onTouchEvent records the touch point on down. Each move inside the parent's
 * bounds shifts the view by the finger's change since the last handled event and clamps it to the
 * parent. Once a gesture has moved at least 2 pixels it counts as a drag, and its events are
 * consumed instead of reaching click handling. Dragging and the attach flag are both read from XML
 * attributes and default to true.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.home.R;

public class AttachButton extends LinearLayout {
    /**
     * Raw screen coordinates of the last handled touch point; each move measures its delta from
     * here.
     */
    private float downX;
    private float downY;
    private boolean isAttach;
    private boolean isDrag;
    private boolean isMoving = false;
    private int parentHeight = 0;
    private int parentTop = 0;
    private int parentWidth = 0;

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.lsy_home_AttachButton);
        this.isAttach = attributes.getBoolean(R.styleable.lsy_home_AttachButton_lsy_home_AttachButton_customIsAttach, true);
        this.isDrag = attributes.getBoolean(R.styleable.lsy_home_AttachButton_lsy_home_AttachButton_customIsDrag, true);
        attributes.recycle();
    }

    /**
     * Always reports the event as handled, whatever the children and onTouchEvent return, so this
     * view keeps receiving the rest of each gesture.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        return true;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (this.isDrag) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            switch (event.getAction()) {
                // The parent bounds are read once per gesture, and later moves check against these
                // cached values.
                case MotionEvent.ACTION_DOWN:
                    // Each gesture starts out as a possible tap.
                    this.isMoving = false;
                    this.downX = rawX;
                    this.downY = rawY;
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        int[] location = new int[2];
                        parent.getLocationInWindow(location);
                        this.parentHeight = parent.getMeasuredHeight();
                        this.parentWidth = parent.getMeasuredWidth();
                        this.parentTop = location[1];
                        break;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Attaching to an edge is not performed on release
                    if (this.isAttach && this.isMoving) {
                    }
                    break;
                // A move whose raw point falls outside the cached parent bounds is ignored and does
                // not update downX or downY.
                case MotionEvent.ACTION_MOVE:
                    if (rawX >= 0.0f && rawX <= ((float) this.parentWidth) && rawY >= ((float) this.parentTop) && rawY <= ((float) (this.parentHeight + this.parentTop))) {
                        float deltaX = rawX - this.downX;
                        float deltaY = rawY - this.downY;
                        // Once a gesture counts as a drag it stays one until the next down. Before
                        // that the distance is checked: a delta of (1, 1) is about 1.41 pixels and
                        // stays a tap, while (3, 4) is 5 pixels and starts a drag.
                        if (this.isMoving) {
                            this.isMoving = true;
                        } else if (Math.sqrt((double) ((deltaX * deltaX) + (deltaY * deltaY))) < 2.0d) {
                            this.isMoving = false;
                        } else {
                            this.isMoving = true;
                        }
                        float btnX = getX();
                        float x = btnX + deltaX;
                        float btnY = getY() + deltaY;
                        // The clamp limits keep the whole view inside the parent. With a parent
                        // 1000 high and a view 100 high, maxBtnY is 900, so a view at y 880 moved
                        // by 50 ends at 900.
                        float maxBtnX = ((float) this.parentWidth) - getWidth();
                        float maxBtnY = ((float) this.parentHeight) - getHeight();
                        if (x < 0.0f) {
                            x = 0.0f;
                        }
                        if (x > maxBtnX) {
                            x = maxBtnX;
                        }
                        if (btnY < 0.0f) {
                            btnY = 0.0f;
                        } else if (btnY > maxBtnY) {
                            btnY = maxBtnY;
                        }
                        setY(btnY);
                        // Storing the point after each handled move makes the next delta relative
                        // to it, so the view follows the finger step by step.
                        this.downX = rawX;
                        this.downY = rawY;
                        break;
                    }
            }
        }
        // While dragging, including on the final up, the event is consumed here so the base view
        // never treats the gesture as a click; otherwise normal touch handling runs.
        boolean moving = this.isMoving;
        if (!moving) {
            return super.onTouchEvent(event);
        }
        return moving;
    }
}
