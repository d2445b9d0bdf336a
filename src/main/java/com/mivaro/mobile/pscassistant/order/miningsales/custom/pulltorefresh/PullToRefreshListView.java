package com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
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

    public void setAdapter(ListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    /**
     * Moves the view over the list (inside this container) and shows it instead of the list while
     * the adapter is empty.
     */
    public void setEmptyView(View emptyView) {
        if (emptyView != null) {
            ViewParent parent = emptyView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(emptyView);
            }
            ((FrameLayout) mListView.getParent()).addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mListView.setEmptyView(emptyView);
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
        View lastChild = mListView.getChildAt(mListView.getChildCount() - 1);
        return mListView.getLastVisiblePosition() >= adapter.getCount() - 1
                && lastChild.getBottom() <= mListView.getHeight() - mListView.getPaddingBottom();
    }
}
