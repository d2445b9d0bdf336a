/*
 * Creates the list fragment for a tab position, passing the store code, the time range and a fixed
 * status string for each position. Positions 0 to 5 map to "0", "1", "8", "7", "3" and "4". Any
 * other position returns null, so the caller must stay within that range.
 */
package com.mivaro.mobile.lsy.order.view;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.order.ui.MiningSalesListFragment;

public class FragmentFactory {
    /**
     * For example, position 2 creates MiningSalesListFragment.newInstance(storeCode, "8",
     * startTime, endTime). The time strings are passed through unchanged.
     */
    public static Fragment createForNoExpand(int position, String storeCode, String startTime, String endTime) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = MiningSalesListFragment.newInstance(storeCode, "0", startTime, endTime);
                break;
            case 1:
                fragment = MiningSalesListFragment.newInstance(storeCode, "1", startTime, endTime);
                break;
            case 2:
                fragment = MiningSalesListFragment.newInstance(storeCode, "8", startTime, endTime);
                break;
            case 3:
                fragment = MiningSalesListFragment.newInstance(storeCode, "7", startTime, endTime);
                break;
            case 4:
                fragment = MiningSalesListFragment.newInstance(storeCode, "3", startTime, endTime);
                break;
            case 5:
                fragment = MiningSalesListFragment.newInstance(storeCode, "4", startTime, endTime);
                break;
        }
        return fragment;
    }
}
