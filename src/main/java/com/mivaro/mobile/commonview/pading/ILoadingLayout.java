package com.mivaro.mobile.commonview.pading;

/**
 * Loading view of a pull-to-refresh container (see com.mivaro.mobile.lsy.components.view.pulltorefresh.base.ILoadingLayout).
 */
public interface ILoadingLayout extends com.mivaro.mobile.lsy.components.view.pulltorefresh.base.ILoadingLayout {
}
