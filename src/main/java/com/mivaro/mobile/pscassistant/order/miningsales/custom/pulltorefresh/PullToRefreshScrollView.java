package com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView with pull-to-refresh at its top and pull-to-load at its bottom.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createContentView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context, attrs);
        scrollView.setId(View.NO_ID);
        return scrollView;
    }

    /**
     * A child given in the layout XML becomes the ScrollView's content.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ScrollView scrollView = getRefreshableView();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != getHeaderLoadingLayout() && child != getFooterLoadingLayout() && child != scrollView.getParent()) {
                removeViewAt(i);
                scrollView.addView(child);
            }
        }
    }

    @Override
    protected boolean isReadyForRefresh() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForLoad() {
        ScrollView scrollView = getRefreshableView();
        View child = scrollView.getChildAt(0);
        return child != null && scrollView.getScrollY() >= child.getHeight() - scrollView.getHeight();
    }
}
