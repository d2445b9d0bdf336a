package com.mivaro.mobile.study.common.custom.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView with pull-to-refresh at its start and pull-to-load at its end. As the shell's list, it
 * carries a header row as its first row, so the rows' click positions count it.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    private ListView mListView;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createContentView(Context context, AttributeSet attrs) {
        mListView = new ListView(context, attrs);
        mListView.setId(View.NO_ID);
        mListView.addHeaderView(new FrameLayout(context), null, false);
        return mListView;
    }

    public void setAdapter(ListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        mListView.setOnScrollListener(listener);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListView.setOnItemClickListener(listener);
    }

    @Override
    protected boolean isReadyForRefresh() {
        return AbsListViews.atStart(mListView);
    }

    @Override
    protected boolean isReadyForLoad() {
        return AbsListViews.atEnd(mListView);
    }
}
