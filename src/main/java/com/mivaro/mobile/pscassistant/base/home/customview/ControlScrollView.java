/*
 * A ScrollView that reports every scroll-offset change to one optional listener and can return to
 * the top. onScrollChanged passes the new and old offsets on, with a type argument. scrollToTop
 * scrolls to (0,0) at once. It also posts fullScroll(FOCUS_UP) through the Handler, so the jump
 * runs again on a later pass of the message queue.
 */
package com.mivaro.mobile.pscassistant.base.home.customview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 
 * 自定义ScrollView
 * 
 *
 */
public class ControlScrollView extends ScrollView {

    private OnScrollChangedListener scrollListener;
    private Handler handler = new Handler();

    public ControlScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ControlScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
    }

    public ControlScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (scrollListener != null) {
            // The type argument is always 0 here, so a listener cannot use it to tell scroll
            // sources apart.
            scrollListener.onScrollChanged(left, top, oldLeft, oldTop, 0);
        }
    }

    public void scrollToTop() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                fullScroll(ScrollView.FOCUS_UP);
            }
        });
        scrollTo(0, 0);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        scrollListener = listener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int newX, int newY, int oldX, int oldY, int type);
    }
}
