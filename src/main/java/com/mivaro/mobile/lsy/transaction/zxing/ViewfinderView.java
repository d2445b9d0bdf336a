package com.mivaro.mobile.lsy.transaction.zxing;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Scan frame over the camera preview of the scan-to-pay pages (the scan module's viewfinder).
 */
public class ViewfinderView extends com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderView {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
