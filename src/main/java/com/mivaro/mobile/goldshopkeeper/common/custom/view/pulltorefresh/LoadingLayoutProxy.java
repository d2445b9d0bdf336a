package com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh;

import android.graphics.drawable.Drawable;

import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.internal.LoadingLayout;

import java.util.HashSet;

/**
 * Collects the loading layouts a list shows in addition to the header and footer, and hands each
 * label or image set on it to all of them.
 */
public class LoadingLayoutProxy implements ILoadingLayout {

    private final HashSet<LoadingLayout> loadingLayouts = new HashSet<>();

    /**
     * A null layout is ignored.
     */
    public void addLayout(LoadingLayout layout) {
        if (layout != null) {
            loadingLayouts.add(layout);
        }
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        for (LoadingLayout layout : loadingLayouts) {
            layout.setLoadingDrawable(drawable);
        }
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        for (LoadingLayout layout : loadingLayouts) {
            layout.setPullLabel(pullLabel);
        }
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        for (LoadingLayout layout : loadingLayouts) {
            layout.setRefreshingLabel(refreshingLabel);
        }
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        for (LoadingLayout layout : loadingLayouts) {
            layout.setReleaseLabel(releaseLabel);
        }
    }
}
