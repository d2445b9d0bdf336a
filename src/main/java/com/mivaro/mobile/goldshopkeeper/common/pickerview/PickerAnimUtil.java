/*
 * Maps a gravity to the picker's slide animation: Gravity.BOTTOM gives the bottom slide-in or
 * slide-out resource according to isIn, and any other gravity gives -1.
 */
package com.mivaro.mobile.goldshopkeeper.common.pickerview;

import android.view.Gravity;

import com.mivaro.mobile.goldshopkeeper.R;

public class PickerAnimUtil {

    public static int getSlideAnim(int gravity, boolean isIn) {
        int animId;
        switch (gravity) {
            case Gravity.BOTTOM:
                animId = isIn ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
                break;

            default:
                animId = -1;
                break;
        }
        return animId;
    }
}
