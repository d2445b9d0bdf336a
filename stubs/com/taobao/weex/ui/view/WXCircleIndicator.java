// Stand-in for Weex's page indicator view (Weex SDK, not on Maven Central): keeps the current page.
package com.taobao.weex.ui.view;

import android.content.Context;
import android.view.View;

public class WXCircleIndicator extends View {
    private int mRealCurrentItem;

    public WXCircleIndicator(Context context) {
        super(context);
    }

    public int getRealCurrentItem() {
        return mRealCurrentItem;
    }

    public void setRealCurrentItem(int item) {
        mRealCurrentItem = item;
    }
}
