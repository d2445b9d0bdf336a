/*
 * Creates the list fragment for a tab position, passing the store code, the time range and a fixed
 * status string for each position. Positions 0 to 6 map to "0", "6", "1", "8", "7", "3" and "4".
 * Any other position returns null.
 */
package com.mivaro.mobile.lsy.order.view;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.order.ui.HnbcMiningSalesListFragment;

public class HnbcFragmentFactory {
    /**
     * Compared with FragmentFactory, status "6" is inserted at position 1. For example, position 2
     * gives "1" here but "8" in FragmentFactory, so the tab order must match this factory.
     */
    public static Fragment createForNoExpand(int position, String storeCode, String startTime, String endTime) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = HnbcMiningSalesListFragment.newInstance(storeCode, "0", startTime, endTime);
                break;
            case 1:
                fragment = HnbcMiningSalesListFragment.newInstance(storeCode, "6", startTime, endTime);
                break;
            case 2:
                fragment = HnbcMiningSalesListFragment.newInstance(storeCode, "1", startTime, endTime);
                break;
            case 3:
                fragment = HnbcMiningSalesListFragment.newInstance(storeCode, "8", startTime, endTime);
                break;
            case 4:
                fragment = HnbcMiningSalesListFragment.newInstance(storeCode, "7", startTime, endTime);
                break;
            case 5:
                fragment = HnbcMiningSalesListFragment.newInstance(storeCode, "3", startTime, endTime);
                break;
            case 6:
                fragment = HnbcMiningSalesListFragment.newInstance(storeCode, "4", startTime, endTime);
                break;
        }
        return fragment;
    }
}
