/*
 * Behaves like a plain ListView; the one-argument constructor chains to the two-argument one with
 * null attributes, and setAtBottom changes no state.
 */
package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class DisableScrollListView extends ListView {
    public DisableScrollListView(Context context) {
        this(context,null);
    }

    public DisableScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否滚动到底部（当前为空实现）
     */
    public void setAtBottom(boolean isAtBottom) {
    }

}
