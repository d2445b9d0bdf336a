package com.mivaro.mobile.lsy.cmmdty.detail.customview.child.decoration;

/**
 * 组监听器
 */
public interface GroupListener {
    /**
     * 用于区分组的id
     */
    int getGroupId(int position);
}
