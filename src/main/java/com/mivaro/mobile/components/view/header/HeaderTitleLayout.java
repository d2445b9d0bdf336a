package com.mivaro.mobile.components.view.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Title area of the header (the FrameLayout holding the title). It tells its OnSizeChangedListener whenever its size changes, so HeaderBuilder can keep
 * the title and the actions from overlapping.
 */
public class HeaderTitleLayout extends FrameLayout {

    private OnSizeChangedListener onSizeChangedListener;

    /** Told the new and old size after every size change. */
    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    public HeaderTitleLayout(Context context) {
        super(context);
    }

    public HeaderTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.onSizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }
}
