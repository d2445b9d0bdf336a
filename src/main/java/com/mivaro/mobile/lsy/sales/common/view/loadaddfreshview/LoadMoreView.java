/*
 * Footer loading view for the pull list. Its content is inflated from a fixed layout, and it
 * reports its current laid-out height as its content height, which is 0 until it has been laid
 * out.
 */
package com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.lsy.sales.R;

/**
 * @name 默认的底部上拉加载更多view
 */
public class LoadMoreView extends LoadingLayout {

    public LoadMoreView(Context context) {
        super(context);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        // Inflated without a parent, so the layout attributes on the root element are not turned
        // into layout params here.
        return LayoutInflater.from(context).inflate(R.layout.lsy_sales_layout_search_load_more_footer, null);
    }

    @Override
    public int getContentHeight() {
        return getHeight();
    }
}
