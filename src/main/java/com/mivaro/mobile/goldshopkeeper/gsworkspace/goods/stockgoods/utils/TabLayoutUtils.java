package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutUtils {

    /**
     * Makes the selected-tab indicator as wide as the tab's text instead of the whole tab.
     */
    public static void setWrapIndicator(TabLayout tabLayout) {
        tabLayout.setTabIndicatorFullWidth(false);
    }
}
