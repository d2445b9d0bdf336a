/*
 * Declares what the online-training live screen must implement so a presenter can switch it
 * between live playback, replay, preview with appointment status and countdown, and ended states.
 * It also lets the presenter drive the player's loading, progress and duration displays, and
 * report failures or messages.
 */
package com.mivaro.mobile.study.live.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.live.bean.LiveAppointment;
import com.mivaro.mobile.study.live.bean.LiveDetailInfoData;

/**
 * 描述：在线培训-View层接口
 */
public interface StudyLiveView extends PSCIMvpView {
    void finish();

    /**
     * 控制播放栏显示
     */
    void showPauseView();

    // 预约状态文本
    void showPreviewSubStatus(String status);

    void showCountDownTime(long day, long hour, long minute, long second, boolean isDay);

    /**
     * 控制播放栏显示
     */
    void showPlayView();

    /**
     * 加载直播信息
     */
    void showLive(LiveDetailInfoData liveInfoBean);

    /**
     * 回放
     */
    void showLiveReplay(LiveDetailInfoData data);

    // 预约信息在本地单独封装一下
    void showLivePreview(String liveStatus, String channelName, LiveAppointment appointment, String appointType);

    /**
     * 直播结束的Ui
     */
    void showLiveEnd(LiveDetailInfoData data);

    /**
     * 刷新数据失败
     */
    void requestLiveDataFail(String msgTip);

    /**
     * Shows a plain message, separate from requestLiveDataFail, which carries a failure tip.
     */
    void showToast(String s);

    /**
     * Signals that playback reached its end, unlike showLiveEnd, which receives the live detail
     * data.
     */
    void playCompleted();

    /**
     * 不能播放的看到的界面
     */
    void showLoadingVideoView();

    void hideLoadingVideoView();

    /**
     * 初始化视频播放器
     */
    void initSNPlayer();

    /**
     * 当前播放的进度
     */
    void showCurrentVideoTime(int position);

    /**
     * 视频时长
     */
    void showVideoTotalTime(int position);
}
