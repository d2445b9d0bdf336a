/*
 * Pull-to-refresh list view that only changes the footer. The base class's
 * `createFooterLoadingLayout` hook is overridden to return a `RotateLoadingFootLayout` built from
 * the same context and attributes, and only the two-argument constructor exists.
 */
package com.mivaro.mobile.study.learningfiles.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.components.pading.PullRefreshLoadRecyclerView;

public class MyPullToRefreshRecyclerView extends PullRefreshLoadRecyclerView {

    public MyPullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        return new RotateLoadingFootLayout(context, attrs);
    }

}
