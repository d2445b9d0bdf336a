package com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * Pull to refresh around a ListView.
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshListView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView lv = new ListView(context, attrs);
        lv.setId(android.R.id.list);
        return lv;
    }

    /**
     * As in PullToRefreshSwipeListView: the header loading layout sits inside the list as its first
     * row (GONE until a refresh shows it), so the rows' positions count it.
     */
    @Override
    protected void handleStyledAttributes(TypedArray a) {
        super.handleStyledAttributes(a);
        if (a.getBoolean(11, true)) {
            FrameLayout headerLayout = new FrameLayout(getContext());
            View headerLoadingLayout = createLoadingLayout(getContext(), Mode.PULL_FROM_START, a);
            headerLoadingLayout.setVisibility(View.GONE);
            headerLayout.addView(headerLoadingLayout, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
            getRefreshableView().addHeaderView(headerLayout, null, false);
        }
    }

    /**
     * The loading layout shown at the end of the list while more is loaded.
     */
    public View getFooterLoadingView() {
        return getFooterLayout();
    }
}
