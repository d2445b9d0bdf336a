package com.mivaro.mobile.lsy.scanmod.zxing;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Scan overlay of the add-device screen (the camera's QR code): the scan overlay in the blue of
 * the store screens.
 */
public class ViewfinderDeviceView extends ViewfinderView {

    public ViewfinderDeviceView(Context context) {
        this(context, null);
    }

    public ViewfinderDeviceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameColor = Color.parseColor("#3377FF");
        laserColor = Color.parseColor("#3377FF");
    }
}
