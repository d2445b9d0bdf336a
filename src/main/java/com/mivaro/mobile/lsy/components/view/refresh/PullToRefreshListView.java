package com.mivaro.mobile.lsy.components.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView with pull-to-refresh at its start and pull-to-load at its end.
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
        return mListView;
    }

    @Override
    protected boolean isReadyForRefresh() {
        ListAdapter adapter = mListView.getAdapter();
        if (adapter == null || adapter.isEmpty() || mListView.getChildCount() == 0) {
            return true;
        }
        return mListView.getFirstVisiblePosition() == 0
                && mListView.getChildAt(0).getTop() >= mListView.getPaddingTop();
    }

    @Override
    protected boolean isReadyForLoad() {
        ListAdapter adapter = mListView.getAdapter();
        if (adapter == null || adapter.isEmpty() || mListView.getChildCount() == 0) {
            return false;
        }
        int lastIndex = adapter.getCount() - 1;
        View lastChild = mListView.getChildAt(mListView.getChildCount() - 1);
        return mListView.getLastVisiblePosition() >= lastIndex
                && lastChild.getBottom() <= mListView.getHeight() - mListView.getPaddingBottom();
    }
}
