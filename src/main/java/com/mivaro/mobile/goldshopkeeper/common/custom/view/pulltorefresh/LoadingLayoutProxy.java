package com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh;

import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.internal.LoadingLayout;

import java.util.HashSet;

/**
 * Collects the loading layouts a list shows in addition to the header and footer.
 */
public class LoadingLayoutProxy {

    private final HashSet<LoadingLayout> loadingLayouts = new HashSet<>();

    /**
     * A null layout is ignored.
     */
    public void addLayout(LoadingLayout layout) {
        if (layout != null) {
            loadingLayouts.add(layout);
        }
    }
}
