/*
 * Callbacks through which a draggable list reports a drag starting, hovering, finishing at a
 * position, or dropping on remove.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.listener;

import android.view.View;

/**
 * 拖拽时监听接口
 */

public interface OnDragDropListener {
    /**
     * 拖拽开始
     */
    void onDragStarted(int oldPosi,int startPosi,View view);

    /**
     * 拖拽中
     */
    void onDragHovered(int oldPosi,int endPosi,View view);

    /**
     * 拖拽结束
     */
    void onDragFinished(int oldPosi,int endPosi);

    void onDroppedOnRemove();
}
