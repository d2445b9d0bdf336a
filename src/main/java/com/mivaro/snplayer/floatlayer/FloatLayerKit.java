/*
 * Attaches float layers to a video view and keeps them in step with its size. addFloatView creates
 * a FloatLayerDispatcher, then, on the view's message queue, adds a RelativeLayout container and
 * records the view's size in ConfigureUtil. It also wires the container, request parameters and
 * registered callbacks into the dispatcher and starts the float-layer and watermark queries. A
 * global-layout listener asks the dispatcher to refresh when the view's size differs from the
 * recorded one. release undoes this by removing containers, unregistering listeners, and releasing
 * and dropping the dispatcher; after that addTaskFloatLayer does nothing until addFloatView runs
 * again.
 */
package com.mivaro.snplayer.floatlayer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.mivaro.snplayer.floatlayer.bean.request.FloatLayerParams;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerRequestInfo;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerSDKConfig;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.network.ConfigureUtil;
import com.mivaro.snplayer.floatlayer.dispatch.FloatLayerDispatcher;
import com.mivaro.snplayer.floatlayer.dispatch.TemplateRepository;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.network.DeviceUtils2;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FloatLayerKit {

    /**
     * Every container added by addFloatView, kept so release can detach them from their parents.
     */
    private List<ViewGroup> floatContainerLis = new ArrayList<ViewGroup>();
    private EventNotify eventNotify;
    private PlayerStatusCallback playerStatusCallback;
    private BuryingPointCallback buryingPointCallback ;
    /**
     * The layout listener added for each video view, kept so release can remove it from that
     * view's tree observer.
     */
    private Map<View, ViewTreeObserver.OnGlobalLayoutListener> viewSizeChangeMap = new HashMap<>();
    /**
     * Replaced by each addFloatView call and set to null by release; the posted tasks and the
     * layout listener return early while it is null.
     */
    private FloatLayerDispatcher dispatcher;

    /**
     * Builds the scene query from the per-call request info and the per-app SDK config. ppi and
     * the user name are URL-encoded and set only when non-empty, otherwise left unset, while
     * version "1.0.0" and type "1" are fixed.
     */
    private FloatLayerParams getParamter(FloatLayerRequestInfo requestInfo, FloatLayerSDKConfig config, Context context) {
        FloatLayerParams params = new FloatLayerParams();
        params.setSceneId(requestInfo.getSceneid());
        params.setPlatform(config.getPlatform());
        String ppi = requestInfo.getPpi();
        if (!TextUtils.isEmpty(ppi)) {
            ppi = URLEncoder.encode(ppi);
            params.setPpi(ppi);
        }
        params.setAppId(config.getAppid());
        params.setDeviceId(DeviceUtils2.getDeviceId(context));
        params.setDevice(config.getDevice());
        params.setHashCode(config.getHashcode());
        params.setVersion("1.0.0");
        params.setSnid(requestInfo.getSnid());
        String nickname = requestInfo.getPpUserName();
        if (!TextUtils.isEmpty(nickname)) {
            params.setPpUserName(URLEncoder.encode(nickname));
        }
        params.setCid(requestInfo.getCid());
        params.setSid(requestInfo.getSid());
        params.setChannel(config.getChannel());
        params.setSdk(config.getSdk());
        params.setSdkVersion(config.getSdkver());
        params.setLineId(requestInfo.getLineId());
        params.setType("1");
        return params;
    }

    /**
     * 添加浮层
     */
    public void addFloatView(final ViewGroup videoView, final FloatLayerRequestInfo requestInfo) {
        // FloatLayerSDK.init must have added a matching config first; a null config, or a null
        // view, makes this throw IllegalStateException.
        String appid = requestInfo.getAppid();
        FloatLayerSDKConfig config = ConfigureUtil.getInstance().getConfig(appid);
        dispatcher = new FloatLayerDispatcher();
        if (videoView == null || config == null) {
            LogManager.logBanner(" addFloatView 添加浮层时失败了，还没调用init方法..");
            throw new IllegalStateException(" have not init ");
        }
        // Runs later on the view's thread; if release clears the dispatcher before then, the task
        // does nothing.
        videoView.post(new Runnable() {
            @Override
            public void run() {
                if (videoView == null) {
                    return;
                }
                if (dispatcher == null) {
                    return;
                }
                final Context context = videoView.getContext();
                RelativeLayout floatContainer = new RelativeLayout(context);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                videoView.addView(floatContainer, lp);
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (videoView == null) {
                            return;
                        }
                       if (dispatcher == null) {
                            return;
                        }
                        Context context = videoView.getContext();
                        // Skips refreshing while the hosting activity is finishing.
                        if (context instanceof Activity) {
                            boolean isFinishing = ((Activity) context).isFinishing();
                            if (isFinishing) {
                                return;
                            }
                        }
                        // Example: a view recorded at 1080x608 that is laid out at 1920x1080
                        // differs in size, so refreshLayers runs. With the same size, or before a
                        // positive size was recorded, nothing happens.
                        if (ConfigureUtil.getInstance().getMaxWidth() > 0 && ConfigureUtil.getInstance().getMaxHeight() > 0) {
                            if (ConfigureUtil.getInstance().getMaxWidth() != videoView.getWidth() || ConfigureUtil.getInstance().getMaxHeight() != videoView.getHeight()){
                                dispatcher.refreshLayers(videoView);
                                LogManager.logBanner("onGlobalLayout  dispatcher.resetWidthAndHeight..videoView.getWidth="+videoView.getWidth()+" videoView.getHeight="+videoView.getHeight());
                            }
                        }

                    }
                };
                videoView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                viewSizeChangeMap.put(videoView, onGlobalLayoutListener);
                if(floatContainerLis != null) {
                    floatContainerLis.add(floatContainer);
                }
                // The size recorded here is what the layout listener compares against; it is kept
                // in the ConfigureUtil.getInstance() object rather than in this kit.
                ConfigureUtil.getInstance().setMaxWidth(videoView.getWidth());
                ConfigureUtil.getInstance().setMaxHeight(videoView.getHeight());
                dispatcher.setContainer(floatContainer);
                FloatLayerParams floatLayerParams = getParamter(requestInfo, config, context);
                dispatcher.setSceneParams(floatLayerParams);
                // Callbacks are copied into the dispatcher at this moment. registerEventNotify and
                // the setters must therefore be called before this posted task runs for their
                // callbacks to reach this dispatcher.
                dispatcher.setEventNotify(eventNotify);
                dispatcher.setPlayerStatusCallback(playerStatusCallback);
                dispatcher.setBuryingPointCallback(buryingPointCallback);
                dispatcher.queryFloatLayers(context);
                dispatcher.queryWaterMarks(context);
                LogManager.logBanner(" addFloatView 准备下载浮层和水印...");
            }
        });
    }

    /**
     * 添加任务浮层
     */
    public void addTaskFloatLayer(final ViewGroup videoView, final String taskId) {
        // Needs a dispatcher from an earlier addFloatView; before that, or after release, the call
        // is ignored. The null check is repeated inside because release may run before the posted
        // task.
        if (videoView == null || dispatcher == null) {
            return;
        }
        videoView.post(new Runnable() {
            @Override
            public void run() {
                if (dispatcher == null) {
                    return;
                }
                Context context = videoView.getContext();
                dispatcher.queryTaskLayer(context, taskId);
            }
        });
    }

    /**
     * 清除浮层
     */
    public void clearFloatView(ViewGroup videoView) {
        // Releases only the dispatcher. Unlike release, it leaves containers, layout listeners,
        // callbacks and the dispatcher reference in place.
        if (dispatcher != null) {
            dispatcher.release();
        }
    }

    /**
     * 查询所有模板
     */
    public void getAllTemplates(Context context) {
        // Writes the stored templates to logcat at error level for inspection; nothing is
        // returned.
        List<FloatLayerTemplate> all = TemplateRepository.getInstance().loadAll(context);
        Log.e("FloatLayerKit", "=======    查询所有浮层模板数据 =======");
        if (all != null) {
            for (FloatLayerTemplate floatLayerTemplate : all) {
                Log.e("FloatLayerKit", "===> ：" + floatLayerTemplate);
            }
        }
    }

    /**
     * 注册事件
     */
    public void registerEventNotify(EventNotify eventNotify) {
        this.eventNotify = eventNotify;

    }

    /**
     * 释放资源
     */
    public void release() {
        // Only containers that still have a ViewGroup parent are removed; the list is cleared
        // either way.
        if (floatContainerLis != null) {
            for (ViewGroup floatContainer : floatContainerLis) {
                ViewParent parent = floatContainer.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(floatContainer);
                }
            }
            floatContainerLis.clear();
        }
        if (viewSizeChangeMap != null && !viewSizeChangeMap.isEmpty()) {
            for (Map.Entry<View, ViewTreeObserver.OnGlobalLayoutListener> viewOnGlobalLayoutListenerEntry : viewSizeChangeMap.entrySet()) {
                View key = viewOnGlobalLayoutListenerEntry.getKey();
                ViewTreeObserver.OnGlobalLayoutListener value = viewOnGlobalLayoutListenerEntry.getValue();
                // Unregistering stops later layout passes of the video view from calling
                // refreshLayers.
                key.getViewTreeObserver().removeOnGlobalLayoutListener(value);
            }
            viewSizeChangeMap.clear();
        }
        if (dispatcher != null) {
            dispatcher.release();
            dispatcher = null;
        }
        // Cleared callbacks must be set again before the next addFloatView for them to reach its
        // dispatcher.
        this.eventNotify = null;
        this.playerStatusCallback = null;
        this.buryingPointCallback = null;

    }

    public void setBuryingPointCallback(BuryingPointCallback buryingPointCallback) {
        this.buryingPointCallback = buryingPointCallback;
    }

    public void setPlayerStatusCallback(PlayerStatusCallback playerStatusCallback) {
        this.playerStatusCallback = playerStatusCallback;
    }

    /**
     * Handed to the dispatcher unchanged; the kit itself never calls its methods.
     */
    public interface PlayerStatusCallback {
        int getPlayType();

        long getCurrentTime();

        int getPlayTime();
    }

    /**
     * Also passed straight to the dispatcher; nothing in this class invokes it.
     */
    public interface BuryingPointCallback {
        void onBuryingPointInfo(String evt,List<Map<String, String>> mapList);
    }


}
