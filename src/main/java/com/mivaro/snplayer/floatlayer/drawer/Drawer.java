package com.mivaro.snplayer.floatlayer.drawer;

import android.view.ViewGroup;

import com.mivaro.snplayer.floatlayer.bean.LayerStyle;
import com.mivaro.snplayer.floatlayer.bean.ModuleStyle;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;

/**
 * Drawer, 渲染体，用于具体元素的处理和绘制。
 */
public interface Drawer {

    /**
     * 直接生成一个模块，将其addView到rootView下面
     * @param rootView
     * @param moduleStyle
     * @param layerStyle
     * @param eventNotify 事件通知器
     */
    void draw(ViewGroup rootView, ModuleStyle moduleStyle, LayerStyle layerStyle, EventNotify eventNotify, ViewGroup.LayoutParams params);
}
