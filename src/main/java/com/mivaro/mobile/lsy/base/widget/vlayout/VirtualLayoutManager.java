package com.mivaro.mobile.lsy.base.widget.vlayout;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Layout manager of a DelegateAdapter (the components' virtual layout manager).
 */
public class VirtualLayoutManager extends com.mivaro.mobile.components.vlayout.VirtualLayoutManager {

    public VirtualLayoutManager(@NonNull Context context) {
        super(context);
    }

    public VirtualLayoutManager(@NonNull Context context, int orientation) {
        super(context, orientation);
    }

    public VirtualLayoutManager(@NonNull Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
