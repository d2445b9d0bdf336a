package com.mivaro.mobile.commonview.pading;

import android.view.View;

/**
 * Pull-to-refresh container (see com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction).
 */
public interface IPullAction<V extends View> extends com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction<V> {
}
