/*
 * Maps a tab position to a PurReturnListFragment built from the given poCode and a fixed status
 * string chosen by that position.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.view;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.ui.PurReturnListFragment;

public class PurReturnFragmentFactory {

    public static Fragment createForNoExpand(int position, String poCode) {
        switch (position) {
            case 0:
                return PurReturnListFragment.newInstance(poCode, "0");
            case 1:
                return PurReturnListFragment.newInstance(poCode, "8");
            case 2:
                return PurReturnListFragment.newInstance(poCode, "5");
            // Positions other than 0, 1 and 2 fall through here and the method returns null, so
            // callers must keep the page count at three.
            default:
                break;
        }
        return null;
    }
}
