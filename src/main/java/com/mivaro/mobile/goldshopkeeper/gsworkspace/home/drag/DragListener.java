package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.drag;

import android.view.View;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.listener.OnDragDropListener;

/**
 * Callbacks for one drag gesture; x and y are the pointer coordinates at each stage.
 */
public interface DragListener extends OnDragDropListener {

	/**
	 * 触发拖动时
	 * <p/>
	 * x  x坐标
	 * y  y坐标
	 */
	void onDragStarted(int x, int y, View dragView);

	/**
	 * 结束拖动时
	 * <p/>
	 * x  x坐标
	 * y  y坐标
	 */
	void onDragFinished(int x, int y);

	/**
	 * 拖动悬空时
	 * <p/>
	 * x  x坐标
	 * y  y坐标
	 */
	void onDragHovered(int x, int y, View dragView);

	/**
	 * ItemView被拖放到删除区域
	 */
	void onDroppedOnRemove();
}
