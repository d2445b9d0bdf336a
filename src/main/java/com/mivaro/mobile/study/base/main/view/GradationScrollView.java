package com.mivaro.mobile.study.base.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Custom ScrollView, support scroll listener.
 */
public class GradationScrollView extends ScrollView {

    /**
     * The interface of Scroll listener.
     */
    public interface ScrollViewListener {
        /**
         * On scroll changed.
         *
         * @param scrollView the scroll view
         * @param x          the x
         * @param y          the y
         * @param oldx       the oldx
         * @param oldy       the oldy
         */
        void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Only one listener is held. Setting another replaces it, and null stops the callbacks.
     */
    private ScrollViewListener scrollViewListener = null;

    /**
     * Instantiates a new Gradation scroll view.
     *
     * @param context the context
     */
    public GradationScrollView(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Gradation scroll view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public GradationScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Instantiates a new Gradation scroll view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The listener runs after ScrollView has handled the change. It gets the new (x, y) and
        // the previous (oldx, oldy) positions.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * Sets scroll view listener.
     *
     * @param scrollViewListener the scroll view listener
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        // Passing null turns off scroll notifications.
        this.scrollViewListener = scrollViewListener;
    }

}
