/*
 * Subclass that adds nothing: it passes the pull-to-refresh view to CmmdtyDetailDispose and
 * inherits all module handling.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose;

import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;

public class HNBCCmmdtyDetailDispose extends CmmdtyDetailDispose {

    public HNBCCmmdtyDetailDispose(PullToRefreshRecyclerView pullRefreshView) {
        super(pullRefreshView);
    }
}
