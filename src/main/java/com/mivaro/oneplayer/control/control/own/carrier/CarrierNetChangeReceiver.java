/*
 * Watches connectivity broadcasts and reacts only when the network goes from unavailable to
 * available while playback is running. On that change it opens a carrier session through
 * CarrierManager. If a local download is playing instead, it only tells the player callbacks. The
 * session is given a CarrierOutPlayerControl built here, whose main-video hook ends any running
 * ad, closes the previous stream, refreshes the vvid and restarts the main video through
 * startPlay2. lastNetAvailable is the shared state: regist seeds it, and each onReceive compares
 * against it and then overwrites it. startPlay2 calls regist again, so the receiver is registered
 * after a carrier-driven restart.
 */
package com.mivaro.oneplayer.control.control.own.carrier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.mivaro.oneplayer.ad.common.vast.model.AdErrorEnum;
import com.mivaro.oneplayer.carrier.CarrierManager;
import com.mivaro.oneplayer.commonutils.Consumer;
import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.commonutils.function.Function;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.flow.FlowManage;
import com.mivaro.oneplayer.control.control.own.utils.PlayHelper;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.network.NetworkUtils;

import java.util.List;

public class CarrierNetChangeReceiver extends BroadcastReceiver {

    /**
     * Shared core supplying flow state, ad controls, player manager, callbacks and play info to
     * the receiver and to the main-video hook.
     */
    final ControlCore controlCore;
    private final CarrierManager carrierManager;
    /**
     * True only after registerReceiver succeeded; it stops regist from registering twice and lets
     * unRegist skip unregistering a receiver that was never added.
     */
    private boolean registered;
    /**
     * Network state seen at the previous broadcast or at regist. It starts false, so if regist was
     * never called, the first broadcast with a network present during playback counts as a change.
     */
    private boolean lastNetAvailable;
    private final CarrierOutPlayerControl carrierOutPlayerControl;

    public CarrierNetChangeReceiver(ControlCore controlCore) {
        this.controlCore = controlCore;
        carrierManager = controlCore.getCarrierManager();
        // The hook runs when a carrier result needs the main video started rather than an ad
        // resumed; the serial number it receives is not read here.
        carrierOutPlayerControl = new CarrierOutPlayerControl(controlCore, new CarrierOutPlayerControl.MainVideoFlow() {
            @Override
            public void onMainVideoFlow(long playSerialNum) {
                FlowManage flowManage = CarrierNetChangeReceiver.this.controlCore.getFlowManage();
                if (flowManage == null) {
                    return;
                }
                // Already playing the main video, so there is nothing to restart.
                if (flowManage.isCurrentPlayMainVideo()) {
                    return;
                }

                //当前处于结束状态，且不是因运营商弹窗引起的结束状态时，不继续播放
                if (flowManage.isCurrentStop() && !flowManage.isCurrentCarrierStop()) {
                    return;
                }
                if (!flowManage.isCurrentStop()) {  //如果控制流程当前不是 结束状态
                    // A running pre-roll is stopped and the method goes on to restart the main
                    // video. A running mid-roll or end-roll is stopped and the method returns
                    // without restarting. If the flow is in a carrier stop, no ad is stopped here.
                    if (controlCore.getPreAdControl() != null && controlCore.getPreAdControl().isAvailable()) {
                        controlCore.getPreAdControl().stop(AdErrorEnum.SWITCH_CARRIER.val());
                    } else {
                        if (controlCore.getMidAdControl() != null && controlCore.getMidAdControl().isAvailable()) {
                            controlCore.getMidAdControl().stop(AdErrorEnum.SWITCH_CARRIER.val());
                            return;
                        }
                        if (controlCore.getEndAdControl() != null && controlCore.getEndAdControl().isAvailable()) {
                            controlCore.getEndAdControl().stop(AdErrorEnum.SWITCH_CARRIER.val());
                            return;
                        }
                    }
                }
                /********以上代码中,如果原控制流程状态不是结束状态,则结束广告播放***********/
                

                //关闭上一个流
                PlayHelper.closeLastStream(controlCore,false);
                //视频标识进行更新
                controlCore.getPlayInfo().updateVvid();
                //start play main video
                startPlay2();
            }
        });
    }

    public boolean isRegisted() {
        return registered;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Acts only on an edge. For example, Wi-Fi drops (false is stored), then 4G comes up
        // (true) while playing, so the carrier path runs. A second broadcast while still connected
        // sees a stored true and does nothing.
        boolean isNetAvailable = NetworkUtils.isNetAvailable(context);
        if (!lastNetAvailable && isNetAvailable && controlCore.isPlaying()) {
            LogUtils.error(
                    "CarrierNetChangeReceiver onReceive()网络切换4g调用运营商，片子还在播放的过程中");
            if (carrierManager != null) {
                if (controlCore.getBoxPlayInfo() != null) {
                    List<IPlayerCallBack> playerCallBacks = controlCore.getPlayerCallBacks();
                    // Local cached playback needs no carrier session, so each callback gets
                    // onDownloadVideoPlay instead; a null callback list falls through to the
                    // session call.
                    if(controlCore.getPlayerManager()!=null && controlCore.getPlayerManager().isDownloadVideoPlaying() && playerCallBacks!=null){
                        //正在播放本地缓存时，通知回调
                        for (IPlayerCallBack callBack : playerCallBacks) {
                            callBack.onDownloadVideoPlay();
                        }
                    }else {
                        // The carrier result comes back through carrierOutPlayerControl, whose
                        // methods resume, switch ft, or stop playback.
                        carrierManager.carrierSession(controlCore.getContext(),
                                controlCore.getBoxPlayInfo().getFts(),
                                controlCore.getPlayInfo(),
                                controlCore.getCarrierCallBack(),
                                false, carrierOutPlayerControl, PlayHelper.getCarrierSourceType(controlCore));
                    }
                }
            }
        }
        // Stored on every broadcast, including ones that triggered nothing, so the next edge is
        // measured from this one.
        lastNetAvailable = isNetAvailable;
    }

    /**
     * Restarts the main video after a carrier check. It returns early when the app provider
     * forbids playing or there is no flow manager.
     */
    private void startPlay2() {
        LogUtils.error("control startPlay() 继续播放正片");
        if (controlCore.getAppInfoProvider() != null && !controlCore.getAppInfoProvider().videoCanPlay()) {
            return;
        }
        final FlowManage flowManage = controlCore.getFlowManage();
        if (flowManage == null) {
            return;
        }
        regist();
        // The pause state is read before setAndGoPlayMainVideo changes the flow. A paused session
        // is therefore prepared but not started.
        final boolean currentPause = flowManage.isCurrentPause();
        flowManage.setAndGoPlayMainVideo();
        // Two asynchronous steps: first the stream is fetched for the play info, then the player
        // string is resolved for the current ft. prepare then takes the play string from play info
        // and the core's stop position, so playback continues where CarrierPauseCommond saved it.
        PlayHelper.callStreamForPlayInfo(controlCore, new Consumer<BoxPlayInfo>() {

            @Override
            public void accept(BoxPlayInfo boxPlayInfo) {
                PlayHelper.getPlayerStrFromStream(controlCore, controlCore.getPlayInfo().getFt(), new Function<String, Long>() {
                    @Override
                    public void apply(String playerStr, Long stopPosition) {
                        controlCore.getPlayerManager().prepare(controlCore.getPlayInfo().getPlayStr(), controlCore.getStopPosition());
                        if (!currentPause) {
                            controlCore.getPlayerManager().start();
                        }
                    }
                });
            }
        });
    }


    /**
     * Every call re-seeds lastNetAvailable, but registers with the context only once.
     */
    public void regist() {
        if (controlCore == null) {
            return;
        }
        // Seeded from isNetAvailable, the same check onReceive compares against.
        lastNetAvailable = NetworkUtils.isNetAvailable(controlCore.getContext());
        if (!registered) {
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                filter.addAction("android.net.wifi.STATE_CHANGE");
                // Listens for the general connectivity action plus the two Wi-Fi state actions, so
                // both mobile and Wi-Fi transitions reach onReceive.
                controlCore.getContext().registerReceiver(this, filter);
                registered = true;
            } catch (Exception e) {
                LogUtils.debug("CarrierNetChangeReceiver regist exception:" + e);
            }
        }
    }

    public void unRegist() {
        try {
            if (controlCore != null && registered) {
                controlCore.getContext().unregisterReceiver(this);
            }
        } catch (Exception e) {
            LogUtils.debug("CarrierNetChangeReceiver unRegist exception:" + e);
        }
        // Cleared even when unregistering throws, so the next regist registers afresh.
        registered = false;
    }
}
