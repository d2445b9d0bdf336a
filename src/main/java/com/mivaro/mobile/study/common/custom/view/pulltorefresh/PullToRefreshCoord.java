package com.mivaro.mobile.study.common.custom.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.study.base.main.view.CoordView;

/**
 * Pull-to-refresh around a CoordView (a page with a collapsing app bar): a pull down refreshes
 * while the app bar is fully expanded.
 */
public class PullToRefreshCoord extends PullToRefreshBase<CoordView> {

    public PullToRefreshCoord(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CoordView createContentView(Context context, AttributeSet attrs) {
        CoordView coordView = new CoordView(context, attrs);
        coordView.setId(View.NO_ID);
        return coordView;
    }

    @Override
    protected boolean isReadyForRefresh() {
        return getContentView().getVerticalOffset() == 0;
    }

    @Override
    protected boolean isReadyForLoad() {
        return false;
    }
}
