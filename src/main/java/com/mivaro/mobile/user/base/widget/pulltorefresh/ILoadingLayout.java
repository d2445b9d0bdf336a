package com.mivaro.mobile.user.base.widget.pulltorefresh;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Text, image and typeface of a pull-to-refresh loading layout. Each title label belongs to one
 * state: needing to pull, able to release, or refreshing. The last-updated label is the subtitle
 * shown beneath them.
 */
public interface ILoadingLayout {
    /**
     * Set the label displayed when the user needs to pull. This is used as the
     * title which shown in default loading layout.
     *
     * @param pullLabel - CharSequence to display
     */
    void setPullLabel(CharSequence pullLabel);

    /**
     * Set the label displayed when the user is refreshing. This is used as the
     * title which shown in default loading layout.
     *
     * @param refreshingLabel - CharSequence to display
     */
    void setRefreshingLabel(CharSequence refreshingLabel);

    /**
     * Set the label displayed when the user can release to refresh. This is
     * used as the title which shown in default loading layout.
     *
     * @param releaseLabel - CharSequence to display
     */
    void setReleaseLabel(CharSequence releaseLabel);

    /**
     * Set the date/time the view was last updated. This is used as the
     * subtitle which shown in default loading layout.
     *
     * @param lastUpdatedLabel CharSequence to display
     */
    void setLastUpdatedLabel(CharSequence lastUpdatedLabel);
    
    /**
     * Set Loading Drawable
     * @param imageDrawable drawable to display while loading
     */
    void setLoadingDrawable(Drawable imageDrawable);


    /**
     * 设置字体
     * @param tf typeface for the labels
     */
    void setTextTypeface(Typeface tf);
}
