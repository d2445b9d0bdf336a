/*
 * A HorizontalScrollView that reports, on every computeScroll, its first child's measured width,
 * its own measured width and the scroll X to a listener, so a caller can derive scroll progress.
 */
package com.mivaro.mobile.market.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

@TargetApi(11)
public class IHorizontalScrollView extends HorizontalScrollView {

    private OnScrolledListener scrolledListener;

    public IHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IHorizontalScrollView(Context context) {
        super(context);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // The listener and the first child are used without checks, so both must exist before
        // scrolling is computed; for example, 2000, 1000 and 500 give progress 500 / (2000 - 1000)
        // = 50%.
        scrolledListener.onScrolled(getChildAt(0).getMeasuredWidth(),getMeasuredWidth(),getScrollX());
    }

    public void setOnScrolledListener(OnScrolledListener scrolledListener) {
        this.scrolledListener = scrolledListener;
    }

    public interface OnScrolledListener {
        public void onScrolled(int mWidth, int mScrollerWidth, int mScrollX);

    }
}
