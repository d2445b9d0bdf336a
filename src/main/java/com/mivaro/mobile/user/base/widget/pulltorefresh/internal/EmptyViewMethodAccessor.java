package com.mivaro.mobile.user.base.widget.pulltorefresh.internal;

public interface EmptyViewMethodAccessor {
}
