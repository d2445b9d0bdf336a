/*
 * Maps a tab position to a new order list fragment for the given store. Positions 0 to 4 each
 * create the same fragment with an empty order status. Any other position returns null, so callers
 * must handle null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.MiningSalesOrderListFragment;

/**
 * 描述：Fragment工厂
 */

public class FragmentFactory {

    /**
     * @param position 位置
     * @param id       店铺ID
     */
    public static Fragment createFragment(int position, String id) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // The empty status goes into the fragment's arguments and becomes queryParam's
                // order status.
                fragment = MiningSalesOrderListFragment.newInstance(id, "");
                break;
            case 1:
                fragment = MiningSalesOrderListFragment.newInstance(id, "");
                break;
            case 2:
                fragment = MiningSalesOrderListFragment.newInstance(id, "");
                break;
            case 3:
                fragment = MiningSalesOrderListFragment.newInstance(id, "");
                break;
            case 4:
                fragment = MiningSalesOrderListFragment.newInstance(id, "");
                break;
            default:
                break;
        }
        return fragment;
    }
}
