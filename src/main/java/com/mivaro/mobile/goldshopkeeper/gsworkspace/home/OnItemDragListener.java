package com.mivaro.mobile.goldshopkeeper.gsworkspace.home;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item拖拽交换位置的监听
 */
public interface OnItemDragListener {
    /**
     * 当Item被拖动时回调该方法
     * 拖拽动作活动，有2个拖拽position
     * @param source viewHolder开始拖动的位置
     * @param target viewHolder拖动即将到达的位置
     */
    void onItemMove(int source, int target);

    /**
     * 每当拖拽ViewHolder的状态改变时被调用，每次状态改变都会调用这个方法
     */
    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
