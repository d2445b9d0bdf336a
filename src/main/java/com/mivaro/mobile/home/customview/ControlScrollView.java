/*
 * ScrollView for the home container that forwards each scroll change to one optional listener and
 * can jump back to the top. It keeps no page state, so the listener's page argument is always 0.
 */
package com.mivaro.mobile.home.customview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * <br>功能简述:首页容器
 */
public class ControlScrollView extends ScrollView {
    private OnScrollChangedListener scrollListener;
    /**
     * Built in each constructor on the constructing thread's looper; only scrollToTop posts to it.
     */
    private Handler handler;

    public ControlScrollView(Context context) {
        super(context);
        handler = new Handler();
    }

    public ControlScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
    }

    public ControlScrollView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt, 0);
        }
    }

    public interface OnScrollChangedListener {
        public abstract void onScrollChanged(int l, int t, int oldl, int oldt, int currentPage);
    }

    /**
     * Jumps to 0,0 at once, then the posted fullScroll(FOCUS_UP) runs after the current message,
     * moving to the top again once already queued work has run.
     */
    public void scrollToTop() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                fullScroll(View.FOCUS_UP);
            }
        });
        scrollTo(0, 0);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }

}
