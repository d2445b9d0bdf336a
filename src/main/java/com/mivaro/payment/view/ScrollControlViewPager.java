package com.mivaro.payment.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * View pager whose swiping can be switched off; same view as the POS plug-in's.
 */
public class ScrollControlViewPager extends com.mivaro.newpos.view.ablumloader.ScrollControlViewPager {

    public ScrollControlViewPager(Context context) {
        super(context);
    }

    public ScrollControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
