package com.mivaro.mobile.pscassistant.base.home.ui.viewpagerindicator;

/**
 * Adapter that supplies an icon for each page.
 */
public interface IconPagerAdapter {
        /**
         * Get icon representing the page at {@code index} in the adapter.
         */
        int getIconResId(int index);

        /**
         * The number of pages the adapter supplies icons for.
         */
        int getCount();
}
