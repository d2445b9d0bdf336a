/*
 * Creates the list fragment for a tab position. Positions 0, 1 and 2 each build the same
 * PurReturnListFragment from the status with an empty second argument, so only the status tells
 * them apart.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.view;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.ui.PurReturnListFragment;

/**
 * 采购退货列表数据生成Fragment的factory
 */

public class PurchaseReturnFragmentFactory {
    public static Fragment createFragment(int position, String status) {
        PurReturnListFragment f = null;
        switch (position) {
            case 0:
                f = PurReturnListFragment.newInstance(status, "");
                break;
            case 1:
                f = PurReturnListFragment.newInstance(status, "");

                break;
            case 2:
                f = PurReturnListFragment.newInstance(status, "");

                break;
        }
        // Any other position matches no case and returns null.
        return f;
    }
}
