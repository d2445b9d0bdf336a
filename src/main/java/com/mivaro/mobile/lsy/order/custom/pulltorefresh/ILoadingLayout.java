package com.mivaro.mobile.lsy.order.custom.pulltorefresh;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Setters for the text, drawable and typeface shown while pulling; the pull, release and
 * refreshing phases and the last-update time each get their own label.
 */
public interface ILoadingLayout {

    /**
     * 当刚开始下拉时的文本
     * @param pullLabel The pull label
     */
    void setPullLabel(CharSequence pullLabel);

    /**
     * 释放刷新的文本
     * @param releaseLabel The release label
     */
    void setReleaseLabel(CharSequence releaseLabel);

    /**
     * 当正在刷新时的文本
     *
     * @param refreshingLabel The refreshing label
     */

    void setRefreshingLabel(CharSequence refreshingLabel);

    /**
     * 最后更新的文本
     * Set Text to show the Last Updated when use
     *
     * @param label 最后更新的文本
     */

    void setLastUpdatedLabel(CharSequence label);

    /**
     * Set the drawable used in pull event
     *
     */

    void setLoadingDrawable(Drawable drawable);


    void setTextTypeface(Typeface tf);
}
