/*
 * Footer shown while more items load: it inflates layout_search_load_more_footer and reports its
 * own current height as the content height.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.loadaddfreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.goldshopkeeper.R;

/**
 * listview上拉加载的自定义显示
 */

public class LoadMoreView extends LoadingLayout {

    public LoadMoreView(Context context) {
        super(context);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentHeight() {
        // Zero until the view has been laid out.
        return getHeight();
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        return LayoutInflater.from(context).inflate(R.layout.layout_search_load_more_footer, null);
    }

}
