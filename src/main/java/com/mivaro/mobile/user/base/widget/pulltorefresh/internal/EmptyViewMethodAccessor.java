package com.mivaro.mobile.user.base.widget.pulltorefresh.internal;
// SKELETON (member helper, to be written)

public interface EmptyViewMethodAccessor {
}
