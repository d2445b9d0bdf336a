package com.mivaro.mobile.lsy.goodsdetail.detail.interfaces;

import android.view.MotionEvent;

/**
 * 对于ScrollView的触摸事件
 *
 */

public interface IScrollViewOnTouchListener {
    /**
     * 触摸到某个View
     */
    void touchDown(MotionEvent event);

    /**
     * 移动到某个View
     */
    void touchMove(MotionEvent event);

    /**
     * 离开某个View
     */
    void touchUp(MotionEvent event);
}
