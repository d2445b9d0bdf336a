package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.custom.horizontalscrolldemo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * @描述:  自定义带监听滑动的HorizontalScrollView
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {
    private OnCustomScrollChangeListener customScrollChangeListener;
    /**
     * All constructors chain to the three-argument one with defStyleAttr 0.
     */
    public CustomHorizontalScrollView(Context context) {
        this(context, null);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // super runs first, so the view's own scroll state is updated before the listener sees the
        // new and old positions.
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (customScrollChangeListener != null) {
            customScrollChangeListener.onCustomScrollChange(this, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    /**
     * 设置滑动变化监听器
     *
     * @param onCustomScrollChangeListener
     */
    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener onCustomScrollChangeListener) {
        // Only one listener is held. Setting another replaces it, and null stops callbacks.
        this.customScrollChangeListener = onCustomScrollChangeListener;
    }

    public interface OnCustomScrollChangeListener {
        /**
         * Called when the scroll position of this view changes.
         *
         * @param scrollView The view whose scroll position changed.
         * @param scrollX The current horizontal scroll origin.
         * @param scrollY The current vertical scroll origin.
         * @param oldScrollX Previous horizontal scroll origin.
         * @param oldScrollY Previous vertical scroll origin.
         */
        void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY, int oldScrollX,
                                  int oldScrollY);
    }
}
