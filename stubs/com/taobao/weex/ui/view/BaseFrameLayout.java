// Stand-in for Weex's base host FrameLayout (Weex SDK, not on Maven Central).
package com.taobao.weex.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseFrameLayout extends FrameLayout {
    public BaseFrameLayout(Context context) {
        super(context);
    }
}
