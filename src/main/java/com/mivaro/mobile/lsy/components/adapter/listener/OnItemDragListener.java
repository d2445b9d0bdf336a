package com.mivaro.mobile.lsy.components.adapter.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a row of a BaseItemDraggableAdapter is picked up, moved over another row and dropped;
 * positions are data positions.
 */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
