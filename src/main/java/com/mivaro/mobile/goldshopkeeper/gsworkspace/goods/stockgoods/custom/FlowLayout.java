package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wrapping row layout that TagFlowLayout fills from a TagAdapter.
 */
public class FlowLayout extends com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
