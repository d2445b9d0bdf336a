package com.mivaro.mobile.goldshopkeeper.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.goldshopkeeper.common.zxing.ViewfinderView;

/**
 * The viewfinder of the multi-code capture screen.
 */
public class PSCViewfinderView extends ViewfinderView {

    public PSCViewfinderView(Context context) {
        super(context);
    }

    public PSCViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
