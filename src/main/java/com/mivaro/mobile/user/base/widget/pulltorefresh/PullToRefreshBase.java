package com.mivaro.mobile.user.base.widget.pulltorefresh;

public interface PullToRefreshBase<T> {
}
