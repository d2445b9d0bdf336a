package com.jalririo.chatlib.view;

import android.view.View;

/**
 * T is the type returned by getView. getContentView always returns a plain View.
 */
public interface ViewHolder<T extends View> {

    /**
     * 返回 ViewBinder 对应的 ViewHolder 中的根 view
     * @return 根view
     */
    View getContentView();

    /**
     * 获取某个 viewId 对应的view对象
     * @param viewId 某个viewId
     * @return 某个viewId 对应的view对象
     */
    T getView(int viewId);

}
