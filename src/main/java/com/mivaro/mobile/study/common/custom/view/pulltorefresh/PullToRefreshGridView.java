package com.mivaro.mobile.study.common.custom.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * GridView with pull-to-refresh at its start and pull-to-load at its end.
 */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

    private GridView mGridView;

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createContentView(Context context, AttributeSet attrs) {
        mGridView = new GridView(context, attrs);
        mGridView.setId(View.NO_ID);
        return mGridView;
    }

    public void setAdapter(ListAdapter adapter) {
        mGridView.setAdapter(adapter);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        mGridView.setOnScrollListener(listener);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mGridView.setOnItemClickListener(listener);
    }

    @Override
    protected boolean isReadyForRefresh() {
        return AbsListViews.atStart(mGridView);
    }

    @Override
    protected boolean isReadyForLoad() {
        return AbsListViews.atEnd(mGridView);
    }
}
