/*
 * Horizontal strip that reports when the user ends a leftward swipe while its last item is fully
 * in view, and keeps over-scroll effects off. onLayout caches the last item of the inner
 * LinearLayout. onTouchEvent tracks the swipe's start and latest x. On finger up or cancel it
 * combines the two with isLastChildVisible to decide whether to call the registered
 * onMoveListener.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class FloorHorizontalSV extends HorizontalScrollView {

    private View lastChild;
    private float downX = 0;
    private float currentX;
    private boolean isDragging = false;

    public interface onMoveListener {
        void onMoveTopListener();
    }

    private FloorHorizontalSV.onMoveListener moveListener;

    public FloorHorizontalSV(Context context) {
        super(context);
    }

    public FloorHorizontalSV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloorHorizontalSV(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * True when the last item's right edge is inside the viewport: scrollX 500, width 400 and item
     * width 200 give 700, so an item at x 700 or less counts. False until a layout has cached
     * lastChild.
     */
    private boolean isLastChildVisible() {
        if (lastChild == null) return false;
        int scrollX = getScrollX();
        int scrollWidth = getWidth();


        return (scrollX + scrollWidth - lastChild.getWidth()) >= lastChild.getX();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Assumes the single scroll child is a LinearLayout holding the items; with fewer than two
        // items lastChild keeps its previous value.
        LinearLayout child = (LinearLayout) getChildAt(0);
        int count = child.getChildCount();
        if (count > 1) {
            lastChild = child.getChildAt(count - 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                currentX = downX;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                boolean moveViewVisible = isLastChildVisible();
                // Finger moved left, e.g. from 300 to 120, pushing the content toward its end.
                boolean moveToLeft = currentX < downX;
                SuningLog.e(this,"moveViewVisible: " + moveViewVisible + " moveToLeft: " + moveToLeft);
                if (moveViewVisible && moveToLeft && moveListener != null) {
                 moveListener.onMoveTopListener();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = event.getX();
                // The first MOVE of a gesture resets the start point, so direction is measured
                // from where dragging began.
                if (!isDragging) {
                    downX = currentX;
                    isDragging = true;
                }
                break;
        }


        return super.onTouchEvent(event);
    }

    public void setOnMoveListener(onMoveListener onMoveListener) {
        moveListener = onMoveListener;
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        // Any requested mode is replaced, so over-scroll glow cannot be switched on from outside.
        super.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
