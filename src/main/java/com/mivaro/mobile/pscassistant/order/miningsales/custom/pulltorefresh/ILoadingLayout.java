package com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh;

import android.graphics.drawable.Drawable;

/**
 * Texts and icon of a pull-to-refresh header or footer.
 */
public interface ILoadingLayout {

    void setLoadingDrawable(Drawable drawable);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
