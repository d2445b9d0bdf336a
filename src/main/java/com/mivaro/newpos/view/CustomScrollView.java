/*
 * Extends ScrollView to report every scroll offset change to one external listener, passing itself
 * plus the new and old offsets.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    @FunctionalInterface
    public interface OnScrollChangeListener {
        void onScrollChanged(CustomScrollView scrollView, int l, int t, int oldl, int oldt);
    }

    OnScrollChangeListener mOnScrollChangeListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The listener runs after the superclass has processed the change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Only one listener is kept; each call replaces it, and passing null stops notifications.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }
}
