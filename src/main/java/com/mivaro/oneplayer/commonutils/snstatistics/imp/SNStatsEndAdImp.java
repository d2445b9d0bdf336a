/*
 * Sends heartbeat events for ad callbacks, using the heartBeatContext and params inherited from
 * SNStatsAbs. Only onAdPrepared and onStop do anything; every other callback is empty. The
 * adStarted flag links the two. The first prepare after construction or after a stop sends
 * HB_ADB_START. Later prepares before the next stop send HB_ADB_M_START. onStop sends HB_ADB_END
 * and clears the flag.
 */
package com.mivaro.oneplayer.commonutils.snstatistics.imp;

import com.mivaro.oneplayer.commonutils.adconstants.VastMidRollAdPolicy;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;
import com.mivaro.oneplayer.commonutils.control.callback.IAdCallBack;
import com.mivaro.oneplayer.commonutils.control.model.AdCountDownData;
import com.mivaro.oneplayer.commonutils.control.model.AdStatsEvent;
import com.mivaro.oneplayer.commonutils.control.model.ClickMsg;
import com.mivaro.oneplayer.commonutils.control.model.OutAdInfo;
import com.mivaro.oneplayer.commonutils.snstatistics.heartbeat.HeartBeatAction;
import com.mivaro.oneplayer.commonutils.snstatistics.heartbeat.SNStatsHeartBeat;

public class SNStatsEndAdImp extends SNStatsAbs implements IAdCallBack {

    /**
     * 广告是否尝试过启播--当前广告是否已经开播
     */
    private boolean adStarted = false;

    @Override
    public void onAdPrepared(AdSsaInfo adSsaInfo) {
        // Example: prepare, prepare, stop, prepare sends HB_ADB_START, HB_ADB_M_START, HB_ADB_END,
        // HB_ADB_START, because only onStop clears the flag.
        if (!adStarted) {
            adStarted = true;
            SNStatsHeartBeat.onEvent(heartBeatContext, HeartBeatAction.HB_ADB_START, params);
        } else {
            SNStatsHeartBeat.onEvent(heartBeatContext, HeartBeatAction.HB_ADB_M_START, params);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void preCountDown(boolean isNeedStatisticsLaterAd) {

    }

    @Override
    public void onShowAdView(OutAdInfo outAdInfo) {

    }

    @Override
    public void onCountDown(AdCountDownData adCountDownData) {

    }

    @Override
    public void onClickAd(ClickMsg clickMsg) {

    }

    @Override
    public void onStop(AdSsaInfo adSsaInfo) {
        // The end action is sent whether or not a start was reported for this ad, and the flag is
        // cleared either way.
        SNStatsHeartBeat.onEvent(heartBeatContext, HeartBeatAction.HB_ADB_END, params);
        //广告结束时重置广告尝试过启播属性
        adStarted = false;
    }

    @Override
    public void onPreCountDown(AdCountDownData adCountDownData) {

    }

    @Override
    public void onAdPolicy(int i, VastMidRollAdPolicy vastMidRollAdPolicy) {

    }

    @Override
    public void onStatsEvent(AdStatsEvent event) {

    }

    /**
     * adPlayerError 广告播放错误
     */
    @Override
    public void onAdPlayerError(int errorType, int errorCode) {
    }

    /**
     * 广告的媒体文件加载成功
     */
    @Override
    public void onAdPlayerPrepared(boolean defaultAdType) {

    }

    /**
     * 广告的媒体文件开始播放
     */
    @Override
    public void onAdPlayerStart() {

    }
}
