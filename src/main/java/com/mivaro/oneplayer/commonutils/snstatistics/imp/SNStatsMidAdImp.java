/*
 * Sends heartbeat events for ad callbacks and picks HB_ADMI_START or HB_ADM_START from the flag
 * last passed to onAdPlayerPrepared. onAdPlayerPrepared only stores that flag. onAdPrepared and
 * onStop read it and send the chosen action with the inherited heartBeatContext and params. onStop
 * then clears both adStarted and playerPrepared. Because of that order, the prepare callback must
 * arrive before onAdPrepared for HB_ADMI_START to be picked, and each new ad starts from false.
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

public class SNStatsMidAdImp extends SNStatsAbs implements IAdCallBack {

    /**
     * 当前广告是否已经开播
     */
    private boolean adStarted = false;
    /**
     * onAdPlayerPrepared 传入的状态，决定上报的开始事件类型
     */
    private boolean playerPrepared = false;

    @Override
    public void onAdPlayerPrepared(boolean prepared) {
        // The value is kept until onStop clears it, so a later call with false switches every
        // following event back to HB_ADM_START.
        playerPrepared = prepared;
    }

    @Override
    public void onAdPrepared(AdSsaInfo adSsaInfo) {
        if (!adStarted) {
            adStarted = true;
            // Example: onAdPlayerPrepared(true) followed by onAdPrepared sends HB_ADMI_START; with
            // no earlier prepare call it sends HB_ADM_START.
            SNStatsHeartBeat.onEvent(heartBeatContext, playerPrepared ? HeartBeatAction.HB_ADMI_START : HeartBeatAction.HB_ADM_START, params);
        } else {
            SNStatsHeartBeat.onEvent(heartBeatContext, playerPrepared ? HeartBeatAction.HB_ADMI_START : HeartBeatAction.HB_ADM_START, params);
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
        // The action is chosen before the reset below, so it still reflects this ad's prepared
        // state.
        SNStatsHeartBeat.onEvent(heartBeatContext, playerPrepared ? HeartBeatAction.HB_ADMI_START : HeartBeatAction.HB_ADM_START, params);
        //广告结束时重置广告相关属性
        adStarted = false;
        // Clearing it here keeps one ad's prepared state from carrying into the next ad.
        playerPrepared = false;
    }

    @Override
    public void onAdPlayerStart() {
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
}
