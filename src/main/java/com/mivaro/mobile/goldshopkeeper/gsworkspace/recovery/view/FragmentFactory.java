/*
 * Maps a tab position to an appointment list fragment, giving each position its own argument
 * string.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.AppointmentRecoveryFragment;

public class FragmentFactory {
    public static Fragment createForNoExpand(int position) {
        Fragment fragment = null;
        // Positions 0, 1, 2 and 3 pass "", "0", "1" and "-1". Any other position leaves fragment
        // null, so callers must keep position within 0 to 3.
        switch (position) {
            case 0:
                fragment = AppointmentRecoveryFragment.newInstance("");
                break;
            case 1:
                fragment = AppointmentRecoveryFragment.newInstance("0");
                break;
            case 2:
                fragment = AppointmentRecoveryFragment.newInstance("1");
                break;
            case 3:
                fragment = AppointmentRecoveryFragment.newInstance("-1");
                break;
        }
        return fragment;
    }
}
