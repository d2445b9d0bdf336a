// Stand-in for Weex's slider page adapter base (Weex SDK, not on Maven Central).
package com.taobao.weex.ui.view;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

public abstract class WXCirclePageAdapter extends PagerAdapter {
    public WXCirclePageAdapter(boolean isLoop) {
    }

    public abstract void addPageView(View view);
}
