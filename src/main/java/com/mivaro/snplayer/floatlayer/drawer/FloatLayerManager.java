/*
 * Adds float layers to a RelativeLayout parent, renders them through a processor chain built from
 * the template, and reports each attempt to a tracking callback as an fl_onboard event.
 * showFloatLayer first checks the layers already in the parent and the info's online status.
 * showFloatLayerDirect skips both checks and uses a different chain builder.
 */
package com.mivaro.snplayer.floatlayer.drawer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mivaro.snplayer.floatlayer.FloatLayerKit;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerInfo;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.view.FloatLayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FloatLayerManager {

    /**
     * 显示浮层
     * @param parent 浮层的父容器
     * @param info 浮层信息
     * @param template 浮层模板
     * @param callback 埋点的回调
     */
    public void showFloatLayer(RelativeLayout parent,
                               FloatLayerInfo info,
                               FloatLayerTemplate template,
                               EventNotify eventNotify,
                               FloatLayerKit.BuryingPointCallback callback,
                               String playerProgress) {
        if (parent == null) {
            return;
        }

        final Context mContext = parent.getContext();
        // Each existing FloatLayerView is compared with the incoming info. If the app id matches
        // and the new status is anything other than 1, the existing layer is removed and the
        // method stops. If the very same info object is already shown, the method stops without
        // adding a duplicate. An online info with the same app id but a different object is added
        // alongside the existing layer.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view instanceof FloatLayerView) {
                // 已存在浮层的信息
                FloatLayerInfo exist = ((FloatLayerView) view).getFloatLayerInfo();

                LogManager.logBanner("FloatLayerProcessor showFloatLayer exist.getId()=  " + exist.getAppId()+"浮层Id= "+info.getAppId()+"  OnlineStatus="+info.getOnlineStatus());
                /**********
                 * 判断如果：1、已存在同Id的浮层
                 * 2、新传入的是非上线状态
                 * 满足以上2个条件，就要删除VIEW
                 */
                if (TextUtils.equals(exist.getAppId(),info.getAppId()) && !TextUtils.equals("1", info.getOnlineStatus())) {
                    LogManager.logBanner("FloatLayerProcessor showFloatLayer 删除此浮层 Id= "+info.getAppId());
                    // Only the first matching layer is removed. The method returns right after, so
                    // any later matches in the parent stay.
                    parent.removeView(view);
                    return;
                }
                if (exist == info) {
                    return;
                }
            }
        }

        // 如果现在来的这个不为上线状态，就放弃处理不添加
        if (!TextUtils.equals("1", info.getOnlineStatus())) {
            LogManager.logBanner( "FloatLayerProcessor showFloatLayer 此浮层为非上线状态 Id= "+info.getAppId()+"  OnlineStatus="+info.getOnlineStatus());
            return;
        }

        // 准备展示浮层，开始埋点  onboard
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();

        map.put("floatlayer_uniq_id", info.getChannel());
        map.put("floatlayer_id", info.getAppId());
        map.put("fl_business", info.getSceneId());
        map.put("fl_type", info.getDevice());
        if(!TextUtils.isEmpty(info.getPlatform())){
            map.put("fl_taskid", info.getPlatform());
        }else{
            map.put("fl_taskid", "");
        }
        map.put("play_progress", playerProgress);

        try {
            FloatLayerView layerView = new FloatLayerView(mContext);
            layerView.setFloatLayerInfo(info);
            layerView.setTemplate(template);

            // 浮层按照RelativeLayout布局
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            parent.addView(layerView, lp);

            // Success is recorded as soon as the view is added. An exception while building or
            // running the chain changes it to 0, but the added view stays in the parent.
            map.put("fl_success", "1");

            // 构建处理链并渲染浮层
            ViewArranger viewArranger = DrawerChainFactory.buildPrimaryChain(template);
            viewArranger.arrange(layerView, info, template, eventNotify);


        } catch (Exception e) {
            map.put("fl_success", "0");
            e.printStackTrace();
        }

        list.add(map);
        // The tracking event is sent whether rendering succeeded or failed.
        if (callback != null) {
            callback.onBuryingPointInfo("fl_onboard", list);
        }
    }

    /**
     * 直接显示浮层，不检查已存在的浮层和上线状态
     */
    public void showFloatLayerDirect(RelativeLayout parent,
                                     FloatLayerInfo info,
                                     FloatLayerTemplate template,
                                     EventNotify eventNotify,
                                     FloatLayerKit.BuryingPointCallback callback,
                                     String playerProgress) {

        // 准备展示浮层，开始埋点  onboard
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();

        map.put("floatlayer_uniq_id", info.getChannel());
        map.put("floatlayer_id", info.getAppId());
        map.put("fl_business", info.getSceneId());
        map.put("fl_type", info.getDevice());
        if(!TextUtils.isEmpty(info.getPlatform())){
            map.put("fl_taskid", info.getPlatform());
        }else{
            map.put("fl_taskid", "");
        }
        map.put("play_progress", playerProgress);

        try {
            // Unlike showFloatLayer, parent is not checked up front. A null parent fails here
            // inside the try and is reported with fl_success 0. A null info fails earlier, outside
            // the try.
            final Context mContext = parent.getContext();
            FloatLayerView layerView = new FloatLayerView(mContext);
            layerView.setFloatLayerInfo(info);
            layerView.setTemplate(template);

            // 浮层按照RelativeLayout布局
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            parent.addView(layerView, lp);

            map.put("fl_success", "1");

            // 构建处理链并渲染浮层
            ViewArranger viewArranger = DrawerChainFactory.buildChain(template);
            viewArranger.arrange(layerView, info, template, eventNotify);


        } catch (Exception e) {
            map.put("fl_success", "0");
            e.printStackTrace();
        }

        list.add(map);
        if (callback != null) {
            callback.onBuryingPointInfo("fl_onboard", list);
        }
    }

}
