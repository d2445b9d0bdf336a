package com.mivaro.mobile.lsy.cmmdty.detail.customview.child.decoration;

/**
 * 组点击事件
 */
public interface OnGroupClickListener {
    /**
     * group被点击
     * @param groupId 组id
     * @param position group被点击的位置
     */
    void onClick(int groupId, int position);
}
