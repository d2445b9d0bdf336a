package com.mivaro.mobile.components.vlayout;

import android.view.View;

/**
 * What a LayoutHelper may ask the layout manager (implemented by VirtualLayoutManager).
 */
public interface LayoutManagerHelper {

    int getOrientation();

    View findViewByPosition(int position);

    int getChildCount();

    View getChildAt(int index);

    int getPosition(View view);
}
