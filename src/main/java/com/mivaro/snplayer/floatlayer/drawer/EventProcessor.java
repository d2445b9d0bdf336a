/*
 * Attaches a click listener to the float layer. Depending on the template's click event type, a
 * click closes the layer, reports the layer tag through the event notify callback, does both, or
 * only logs. Removal takes out the close icon held in the layer's tag together with the layer.
 */
package com.mivaro.snplayer.floatlayer.drawer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivaro.snplayer.floatlayer.bean.FloatLayerInfo;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.bean.LayerStyle;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.view.FloatLayerView;

public class EventProcessor extends BaseProcessor2 {

    /**
     * Posted to the view's queue. If the layer has no parent by then, for example because it was
     * already removed, nothing happens.
     */
    private void removeFloatLayer(final FloatLayerView view){
        view.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    Object tag = view.getTag();
                    if(null != tag){
                        ImageView icon = (ImageView) tag;
                        parent.removeView(icon);
                    }
                    parent.removeView(view);
                }
            }
        });
    }

    @Override
    public void doProcess(final FloatLayerView view,
                          final FloatLayerInfo info,
                          final FloatLayerTemplate template,
                          final EventNotify notify) {
        // The click event type is read from the template on every click, not once when the
        // listener is set.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 浮层点击事件类型
                String clickEvent = template.getClickEvent();

                // Types are compared exactly. An unknown or null type matches no branch and does
                // nothing, not even logging.
                if ("closeLayer".equals(clickEvent)) {
                    removeFloatLayer(view);
                    LogManager.logBanner("FloatLayerEventProcessor doProcess onClick 浮层点击了，是closeLayer关闭浮层");
                } else if ("triggerLayer".equals(clickEvent)) {
                    // triggerLayer：是触发业务url  ,且需要在配置中做好url的配置
                    if(notify != null && info != null){
                        // Event code 1 is sent with the layer tag. When notify or info is null,
                        // only a log line is written.
                        notify.onEvent(1, info.getLayerTag());
                        LogManager.logBanner("FloatLayerEventProcessor doProcess onClick 浮层点击了，是触发业务url=" +
                                info.getLayerTag());
                    }else{
                        LogManager.logBanner("FloatLayerEventProcessor doProcess onClick 浮层点击了，是触发业务url,但是浮层消息中，没有配置businessData数据");
                    }
                } else if ("triggerUrlAndCloseLayer".equals(clickEvent)) {
                    // triggerUrlAndCloseLayer:是触发业务url并关闭浮层  ,且需要在配置中做好url的配置
                    LayerStyle layerStyle = null;
                    if(notify != null && info != null){
                        // businessData may be absent or empty; its first entry is read only when present.
                        if (info.getBusinessData() != null && !info.getBusinessData().isEmpty()) {
                            layerStyle = info.getBusinessData().get(0);
                        }
                        notify.onEvent(1, info.getLayerTag());
                        LogManager.logBanner("FloatLayerEventProcessor doProcess onClick 浮层点击了，是触发业务url并关闭浮层url=" +
                                info.getLayerTag());
                    }else{
                        LogManager.logBanner("FloatLayerEventProcessor doProcess onClick 浮层点击了，是触发业务url并关闭浮层,但是浮层消息中，没有配置businessData数据");
                    }
                    // Removal happens whether or not the notification was sent. Because removal is
                    // posted, the callback always runs while the layer is still attached.
                    removeFloatLayer(view);
                } else if ("default".equals(clickEvent)) {
                    LogManager.logBanner("FloatLayerEventProcessor doProcess onClick 浮层点击了，但是是default，没有定义出任何事件");
                }
            }
        });

        LogManager.logBanner("FloatLayerEventProcessor doProcess 给浮层添加点击事件的处理");
    }
}
