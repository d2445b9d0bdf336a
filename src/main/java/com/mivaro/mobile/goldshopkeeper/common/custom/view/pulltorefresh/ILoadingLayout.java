package com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh;

import android.graphics.drawable.Drawable;

/**
 * The labels and indicator image of the loading layouts at one or both ends of a pull-to-refresh
 * view.
 */
public interface ILoadingLayout {

    void setLoadingDrawable(Drawable drawable);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
