/*
 * Records first-ad timing and ad request outcome into params and startPlayParams, and sends the
 * first-ad heartbeat actions. onShowAdView stamps adShowStartTime, and onAdPrepared treats only
 * the first prepare per play as the first frame. onCountDown saves the ad total time once per
 * play. onStop writes the request details and play times and sends HB_ADF_END. The per-play flags
 * isFirstAdShow and isGetTotalTime live on base and are cleared by SNStatsPlayerControlImp.play,
 * so that call must come before the ad callbacks for the first-frame branch to run again.
 */
package com.mivaro.oneplayer.commonutils.snstatistics.imp;

import android.os.SystemClock;

import com.mivaro.oneplayer.commonutils.adconstants.VastMidRollAdPolicy;
import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;
import com.mivaro.oneplayer.commonutils.control.callback.IAdCallBack;
import com.mivaro.oneplayer.commonutils.control.model.AdCountDownData;
import com.mivaro.oneplayer.commonutils.control.model.AdStatsEvent;
import com.mivaro.oneplayer.commonutils.control.model.ClickMsg;
import com.mivaro.oneplayer.commonutils.control.model.OutAdInfo;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.commonutils.snstatistics.heartbeat.HeartBeatAction;
import com.mivaro.oneplayer.commonutils.snstatistics.heartbeat.SNStatsHeartBeat;
import com.mivaro.oneplayer.utils.log.LogUtils;

public class SNStatsPreAdImp extends SNStatsAbs implements IAdCallBack {
    /**
     * 广告媒体文件播放开始时间
     */
    private long adPlayStartTime = 0l;
    /**
     * 配合统计广告播放时长和时机
     * true 需要在onStop时设置playTime
     * false 表示playTime已经设置
     */
    private boolean pendingPlayTime = false;

    /**
     * 广告播放核心内核返回
     */
    @Override
    public void onAdPrepared(AdSsaInfo adSsaInfo) {
        // A null base or an ad already shown in this play takes this branch: only HB_ADF_M_START
        // is sent, and no timing is recorded.
        if (base == null || base.isFirstAdShow) {
            SNStatsHeartBeat.onEvent(heartBeatContext, HeartBeatAction.HB_ADF_M_START, params);
            return;
        }
        LogUtils.error("SNStats  统计第一帧广告播放 SNStatsPreAdImp ===== onAdPrepared time:" + System.currentTimeMillis() + "；从起播开始的时间间隔：" + (SystemClock.elapsedRealtime() - (base == null ? 0 : base.timePushPlayBtn)));
        base.isFirstAdShow = true;
        // This arms onStop to write playTime exactly once for this first ad.
        pendingPlayTime = true;
        adPlayStartTime = SystemClock.elapsedRealtime();

        if (params != null) {
            //第一帧广告播放
            params.time_point_adShow = SystemClock.elapsedRealtime();
            params.setIsAdRequest("1");
            //从开始播放到广告开始的时长
            if (base != null && base.timePushPlayBtn > 0) {
                long startPlay2AdShow;
                // The time is measured from whichever is later, the play press or the carrier
                // continue. Example: press at 1000, carrier continue at 3000 and now 5000 give
                // 2000; with no carrier time the result is 4000.
                if (base.timeCarrierContinue > 0 && base.timeCarrierContinue > base.timePushPlayBtn) {
                    //如果起播点在运营商之后
                    startPlay2AdShow = SystemClock.elapsedRealtime() - base.timeCarrierContinue;
                } else {
                    startPlay2AdShow = SystemClock.elapsedRealtime() - base.timePushPlayBtn;
                }
                long save = params.getAdShowConsuming();
                // Only the smallest positive value is kept: a saved 1500 stays when the new value
                // is 2000, while a saved 0 is replaced.
                if (save <= 0 || save > startPlay2AdShow) {
                    params.setAdShowConsuming(startPlay2AdShow);
                }
            }
            // adShowStartTime comes from onShowAdView; if the view has not been shown yet, the
            // buffer time is not written.
            if (adShowStartTime > 0) {
                params.setTimeAd(String.valueOf(SystemClock.elapsedRealtime() - adShowStartTime));//贴片广告缓冲时间
            }
        }

        if (startPlayParams != null && adSsaInfo != null) {
            // A cached first ad maps to 2 and any other to 1; onStop writes the same fields again
            // with the values known at stop time.
            startPlayParams.setPlayADType(adSsaInfo.isFirstAdCachePlay() ? 2 : 1);
            //缓存贴第一片下载广告的时间(从SDK var/item这段时间)和merge合并时间
            startPlayParams.setSdk_downloadAdConsuming(adSsaInfo.getFirstAdLoadTime());
            startPlayParams.setMerge_asConsuming(adSsaInfo.getAdApiRequestTime(), 0);
        }

        //仅在onPrepared回调触发的时候发送第一帧广告开始事件
        SNStatsHeartBeat.onEvent(heartBeatContext, HeartBeatAction.HB_ADF_START, params);
    }

    @Override
    public void onError() {
    }

    /**
     * 统计前贴片视频广告的时长
     *
     * @param adCountDownData 广告统计数据
     */
    @Override
    public void onCountDown(AdCountDownData adCountDownData) {
        // A null countdown is ignored and leaves the per-play flag untouched.
        if (adCountDownData == null) {
            return;
        }
        //统计广告总时长
        if (base == null || base.isGetTotalTime) {
            return;
        }
        int totalTime = adCountDownData.getAdTotalTime();
        // A zero or negative total leaves isGetTotalTime false, so a later countdown can still
        // record it; for example 0 then 15 saves "15".
        if (totalTime > 0) {
            // 视频广告总时长
            base.isGetTotalTime = true;
            if (params != null) {
                params.setAdSeconds(String.valueOf(totalTime));
            }
        }
    }

    /**
     * 广告已经对用户显示
     */
    @Override
    public void onShowAdView(OutAdInfo outAdInfo) {
        //贴片广告展示
        adShowStartTime = SystemClock.elapsedRealtime();
        LogUtils.error("SNStats  统计广告View展示 SNStatsPreAdImp ===== onShowAdView time:" + System.currentTimeMillis() + "；从起播开始的时间间隔：" + (SystemClock.elapsedRealtime() - (base == null ? 0 : base.timePushPlayBtn)));
    }

    /**
     * 广告结束，计算pt并统计广告的状态
     */
    @Override
    public void onStop(AdSsaInfo adSsaInfo) {
        LogUtils.error("SNStats  统计 广告播放onStop  SNStatsPreAdImp ===== onStop time:" + System.currentTimeMillis() + ",pt:" + (SystemClock.elapsedRealtime() - adPlayStartTime));

        if (params != null) {
            // This tracks whether the ad info reported the app-side no-ad case, which takes
            // priority over the settings check below.
            boolean appTellNoAd = false;
            if (adSsaInfo != null) {
                params.setPreAdPlayType(adSsaInfo.isFirstAdCachePlay() ? "1" : "2");//缓存贴/正常贴  1缓存贴，2正常贴
                params.setAdResponseTime(String.valueOf(adSsaInfo.getAdApiRequestTime()));//请求广告回包时间
                params.setAdResponseFailMsg(String.valueOf(adSsaInfo.getAdRequestFailReason()));//请求广告失败原因ID
                params.setAdRequestCount(String.valueOf(0));//请求广告次数
                params.setfAdLoadTime(String.valueOf(adSsaInfo.getFirstAdPlayLoadTime()));//首贴广告起播的时间耗时
                params.setAdDownLoadTimeOutReason(String.valueOf(adSsaInfo.getMaterialDownLoadError()));//缓存片下载失败原因ID
                params.setAdDownLoadCount(String.valueOf(0));
                params.setAllAdPlayFinish(String.valueOf(adSsaInfo.isAllAdPlayed()));//广告是否全部播完
                params.setAdPlayFail(String.valueOf(adSsaInfo.getAdNotPlayCompleteReason()));//广告未能播完的原因ID
                params.setAdresponse1("" + adSsaInfo.getWrapperAd());
                params.setFad2("" + adSsaInfo.getFirstAdMaterialType());
                params.setAdrequest3("" + adSsaInfo.getAdCount());//梯次
                params.setXKXAdRequestTime("" + adSsaInfo.getXkxAdRequestTime());//xkx请求回包时长
                if (adSsaInfo.isAppTellNoAd()) {
                    params.setAdUnRequestReason("1");//1 - 应用告知无广告
                    appTellNoAd = true;
                }
            }
            // Example: if the app reports no ad, the reason is "1"; otherwise ads enabled in
            // settings give "2" and disabled give "0". A null adSsaInfo also goes to the settings
            // check.
            if (!appTellNoAd) {
                //0 - 用户设置禁止广告 ，2 - 允许请求广告
                boolean isAdEnable = SettingConfig.AdInfo.isAdEnabled(context);
                params.setAdUnRequestReason(isAdEnable ? "2" : "0");
            }
            // Without a prepared first ad in this play neither time is written. Both
            // times count from the first ad's start, e.g. start 10000 and stop 25000 give 15000.
            if (adPlayStartTime > 0 && base != null && base.isFirstAdShow) {
                long tempPlayTime = SystemClock.elapsedRealtime() - adPlayStartTime;
                // Only the first stop after the first frame writes playTime; later stops in the
                // same play update hbAdPlayTime alone.
                if (pendingPlayTime) {
                    pendingPlayTime = false;
                    params.setPlayTime(tempPlayTime);
                }
                params.setHbAdPlayTime(tempPlayTime);
            }
        }

        /**
         * 合并广告第一帧的播放方式
         */
        if (startPlayParams != null && adSsaInfo != null) {
            // This repeats the write from onAdPrepared so the fields hold the values known at
            // stop, even when no first frame was prepared.
            startPlayParams.setPlayADType(adSsaInfo.isFirstAdCachePlay() ? 2 : 1);
            //缓存贴第一片下载广告的时间(从SDK var/item这段时间)和merge合并时间
            startPlayParams.setSdk_downloadAdConsuming(adSsaInfo.getFirstAdLoadTime());
            startPlayParams.setMerge_asConsuming(adSsaInfo.getAdApiRequestTime(), 0);
        }

        // HB_ADF_END is sent even when params is null or the first ad never prepared.
        SNStatsHeartBeat.onEvent(heartBeatContext, HeartBeatAction.HB_ADF_END, params);
    }

    @Override
    public void preCountDown(boolean isNeedStatisticsLaterAd) {
    }

    @Override
    public void onClickAd(ClickMsg clickMsg) {
        //视频贴片交互
    }

    @Override
    public void onPreCountDown(AdCountDownData adCountDownData) {

    }

    @Override
    public void onAdPolicy(int adCountDownData, VastMidRollAdPolicy vastMidRollAdPolicy) {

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
