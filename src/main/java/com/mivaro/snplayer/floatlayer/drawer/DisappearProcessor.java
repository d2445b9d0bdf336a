/*
 * Removes a float layer automatically after the number of seconds given by the info's show
 * duration. The close icon stored in the layer's tag is removed along with the layer.
 */
package com.mivaro.snplayer.floatlayer.drawer;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivaro.snplayer.floatlayer.bean.FloatLayerInfo;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.network.NumberParseUtil;
import com.mivaro.snplayer.floatlayer.view.FloatLayerView;

public class DisappearProcessor extends BaseProcessor2 {
    private void scheduleDisappear(final FloatLayerView view, String duration) {
        // Only a positive result schedules removal; a negative value also schedules nothing.
        int seconds = NumberParseUtil.parseInt(duration);

        if (seconds > 0) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewGroup parent = (ViewGroup) view.getParent();
                    // By the time the delay ends, the layer may already have been removed by a
                    // click. With no parent, the removal is skipped and only the log line runs.
                    if (parent != null) {
                        // 由于有关闭按钮，那么需要手动删除关闭按钮
                        Object tag = view.getTag();
                        if(null != tag){
                            ImageView icon = (ImageView) tag;
                            parent.removeView(icon);
                        }
                        parent.removeView(view);
                    }
                    LogManager.logBanner("FloatLayerDisapperProcessor doProcess 浮层消失机制的处理，浮层消失");
                }
            }, seconds * 1000);
        }
    }

    @Override
    public void doProcess(FloatLayerView view,
                          FloatLayerInfo info,
                          FloatLayerTemplate template,
                          EventNotify notify) {
        if (view == null || info == null || template == null) {
            return;
        }

        // 浮层显示时长 单位：s 0代表一直显示，消失机制是手动触发
        scheduleDisappear(view, info.getShowDuration());

        LogManager.logBanner("FloatLayerDisapperProcessor doProcess 浮层消失机制的处理" +
                ", LayerName : " + info.getLayerName() +
                " 显示时长duration=" + info.getShowDuration());
    }
}
