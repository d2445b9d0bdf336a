/*
 * A ScrollView that stops taking over a gesture when the finger has moved further sideways than up
 * and down since touch-down, so horizontal swipes reach its children. It also tells an optional
 * listener about every scroll change.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class GoodsDetailScrollView extends ScrollView {

    private OnScrollChangedListener scrollListener;

    private float lastX;
    private float lastY;
    private float verticalMove;
    private float horizontalMove;


    public GoodsDetailScrollView(Context context) {
        super(context);
    }

    public GoodsDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsDetailScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts its totals from zero at the touch-down point.
                verticalMove = 0.0f;
                horizontalMove = 0.0f;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();
                // The totals add up absolute steps, so moving back and forth still counts. For
                // example, steps of (10, 3) and then (8, 2) give 18 sideways against 5 vertical,
                // so the event is not intercepted.
                horizontalMove += Math.abs(currentX - lastX);
                verticalMove += Math.abs(currentY - lastY);
                lastX = currentX;
                lastY = currentY;
                // A tie, or more vertical movement, goes to the normal ScrollView intercept logic.
                if (horizontalMove > verticalMove) {
                    return false;
                }
                break;
            default:
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // The listener gets no positions; it has to read the scroll state itself if it needs
            // it.
            scrollListener.onScrollChanged();
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged();

    }

}
