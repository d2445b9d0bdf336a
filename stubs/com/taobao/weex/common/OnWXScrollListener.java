// Stand-in for Weex's scroll listener interface (Weex SDK, not on Maven Central).
package com.taobao.weex.common;

import android.view.View;

public interface OnWXScrollListener {
    void onScrolled(View view, int x, int y);

    void onScrollStateChanged(View view, int x, int y, int newState);
}
