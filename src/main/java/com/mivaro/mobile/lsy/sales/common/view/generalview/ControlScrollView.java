/*
 * ScrollView that reports each scroll change to one optional listener and can jump back to the
 * top.
 */
package com.mivaro.mobile.lsy.sales.common.view.generalview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ControlScrollView extends ScrollView {
    private OnScrollChangedListener mOnScrollChangedListener;
    /**
     * 自定义scrollview滚动到顶部方法中的handler
     */
    private Handler mHandler;

    public ControlScrollView(Context context) {
        super(context);
    }

    public ControlScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mHandler = new Handler();
    }

    public ControlScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.mOnScrollChangedListener != null) {
            // The fifth argument is always 0 here; only the first four carry real offsets.
            this.mOnScrollChangedListener.onScrollChanged(l, t, oldl, oldt, 0);
        }
    }

    public void scrollToTop() {
        // the handler exists only when created with attributes
        if (mHandler != null) {
            // The posted fullScroll runs after the current message, repeating the jump to the top
            // once pending layout is handled, and it also gives focus to the topmost view in the
            // new visible area.
            this.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    fullScroll(View.FOCUS_UP);
                }
            });
        }
        // This immediate scroll happens in every case, including when no handler exists.
        this.scrollTo(0, 0);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener mOnScrollChangedListener) {
        this.mOnScrollChangedListener = mOnScrollChangedListener;
    }


    public static interface OnScrollChangedListener {
        void onScrollChanged(int left, int top, int oldLeft, int oldTop, int scalY);
    }
}
