package com.mivaro.mobile.lsy.cmmdty.detail.customview.child.decoration;

import android.view.View;

/**
 * 可以点击的组监听器
 */
public interface PowerGroupListener extends GroupListener{
    /**
     * 获取每个group对应的view
     */
    View getGroupView(int position);
}
