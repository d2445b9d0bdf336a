/*
 * Maps a Gravity position to a slide animation resource: BOTTOM gives slide-in or slide-out
 * depending on isIn, and any other position returns -1.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.util;

import android.view.Gravity;

import com.mivaro.mobile.goldshopkeeper.R;

public class AnimUtil {

    public static int getAnimRes(int position, boolean isIn) {
        int resId = -1;
        switch (position) {
            case Gravity.BOTTOM:
                resId = isIn ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
                break;
        }
        return resId;
    }
}
