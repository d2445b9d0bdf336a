/*
 * When the template's close flag is 1, adds a close icon at the float layer's top-right corner in
 * the parent, and removes both the icon and the layer when the icon is clicked. The icon is stored
 * as the layer's tag. That tag is how this class and the other removal paths find the icon and
 * remove it together with the layer.
 */
package com.mivaro.snplayer.floatlayer.drawer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivaro.snplayer.floatlayer.R;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerInfo;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.network.DeviceUtils2;
import com.mivaro.snplayer.floatlayer.view.FloatLayerView;

public class CloseIconProcessor extends BaseProcessor2 {
    /**
     * Removal is posted to the view's message queue. A layer that has no parent when the task runs
     * is left alone.
     */
    final void handleDisappearFloatLayer(final FloatLayerView view) {
        LogManager.logBanner("CloseIconProcessor doProcess handleDisappearFloatLayer, remove floatLayer");
        view.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    // 由于有关闭按钮，那么需要手动删除关闭按钮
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
                          FloatLayerInfo info,
                          final FloatLayerTemplate template,
                          final EventNotify notify) {
        if (view == null || info == null || template == null) {
            return;
        }

        // closeIcon:标识浮层有无关闭图标，值为1：有关闭图标
        String closeIcon = template.getCloseIcon();
        if (!TextUtils.equals(closeIcon, "1")) {
            return;
        }

        LogManager.logBanner("CloseIconProcessor doProcess 浮层消失机制的处理，播放器模板自己控制准备关闭按钮");
        // Deferred to the view's queue. If the layer has no parent when this runs, no icon is
        // added and no click handling is set up.
        view.post(new Runnable() {
            @Override
            public void run() {
                Context mContext = view.getContext();
                // 画关闭按钮
                final int iconSize = DeviceUtils2.dipToPx(mContext, "23");
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    // The cast assumes the layer sits in a RelativeLayout, as FloatLayerManager
                    // arranges. The top margin is raised to at least half the icon size so the
                    // icon, shifted up by half its size, stays inside the parent's top edge. For
                    // example, a 46 px icon forces a top margin of at least 23 px.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)  view.getLayoutParams();
                    if(lp.topMargin < iconSize/2){
                        lp.topMargin = iconSize/2;
                    }

                    ImageView icon = new ImageView(mContext);
                    // The layer takes the icon's hash code as its id, so the icon's RIGHT_OF and
                    // ALIGN_TOP rules can refer to the layer.
                    int viewId = icon.hashCode();
                    view.setId(viewId);
                    icon.setImageResource(R.drawable.icon_close);
                    RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(iconSize,
                            iconSize);
                    lp1.addRule(RelativeLayout.RIGHT_OF,viewId);
                    lp1.addRule(RelativeLayout.ALIGN_TOP,viewId);
                    // Negative margins of half the icon size pull the icon left and up, so it
                    // straddles the layer's top-right corner.
                    lp1.topMargin = lp1.leftMargin = -iconSize / 2;
                    parent.addView(icon,lp1);

                    view.setTag(icon);
                    // 添加关闭事件
                    icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleDisappearFloatLayer(view);
                        }
                    });
                }
            }
        });
    }
}
