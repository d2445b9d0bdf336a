package com.mivaro.player.commonlib.toast.style;

import android.graphics.Color;
import android.view.Gravity;

/** Toast style: white text on a rounded translucent black box in the middle of the screen. */
public class ToastBlackCenterStyle {
    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getBackgroundColor() {
        return 0xCC000000;
    }

    public int getTextColor() {
        return Color.WHITE;
    }

    /** Text size in sp. */
    public float getTextSize() {
        return 14f;
    }

    /** Corner radius and padding in dp. */
    public int getCornerRadiusDp() {
        return 6;
    }

    public int getPaddingDp() {
        return 12;
    }
}
