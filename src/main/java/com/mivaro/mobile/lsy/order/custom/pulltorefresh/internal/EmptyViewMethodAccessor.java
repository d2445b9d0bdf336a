package com.mivaro.mobile.lsy.order.custom.pulltorefresh.internal;

import android.view.View;

/**
 * Implemented by refreshable list views whose setEmptyView is routed to the pull-to-refresh
 * wrapper; setEmptyViewInternal reaches the list's own setEmptyView.
 */
public interface EmptyViewMethodAccessor {

    void setEmptyView(View emptyView);

    void setEmptyViewInternal(View emptyView);
}
