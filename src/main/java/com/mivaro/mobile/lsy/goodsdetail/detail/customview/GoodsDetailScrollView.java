/*
 * Extends the pull-to-refresh scroll view so that it declines to intercept a gesture whose
 * horizontal movement outweighs its vertical movement, leaving such swipes to its children. It
 * also forwards every scroll change to a single optional listener.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class GoodsDetailScrollView extends CommodityPullScrollView {

    private float sumDy = 0;
    private float sumDx = 0;
    private float lastX = 0;
    private float lastY = 0;

    private OnScrollChangedListener scrollListener;

    public GoodsDetailScrollView(Context context) {
        super(context);
    }

    public GoodsDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsDetailScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sums the absolute movement on each axis since ACTION_DOWN. Once the total x movement exceeds
     * the total y movement, the move is not intercepted. For example, steps of (5,2) and (6,3)
     * give sumDx 11 and sumDy 5, so the child keeps the gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x;
        float y;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Resets the sums at the start of every gesture so earlier swipes do not count.
                sumDx = sumDy = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                x = ev.getX();
                y = ev.getY();
                sumDx += Math.abs(x - lastX);
                sumDy += Math.abs(y - lastY);
                lastX = x;
                lastY = y;
                if (sumDx > sumDy)
                    return false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Notifies the listener after the superclass updates the scroll; the listener gets no
        // positions and must read them from the view itself.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged();
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener)
    {
        this.scrollListener = listener;
    }

    public interface OnScrollChangedListener
    {
        public void onScrollChanged();
    }

}
