package com.mivaro.snplayer.floatlayer.drawer;

import com.mivaro.snplayer.floatlayer.bean.FloatLayerInfo;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.view.FloatLayerView;

/**
 * 整体view的布局工具类
 */
public interface ViewArranger {

    /**
     * 对view进行位置和大小进行实际设置
     * @param floatLayerView 混合了rootView和contentView的总view
     * @param floatLayerInfo 数据体
     * @param floatLayerTemplate 模板体
     * @param eventNotify 用于通知外部的回调
     */
    void arrange(FloatLayerView floatLayerView, FloatLayerInfo floatLayerInfo,
                 FloatLayerTemplate floatLayerTemplate, EventNotify eventNotify);
}
