/*
 * Declares the callbacks that a monitoring playback screen implements. It repeats every
 * CameraLiveView method with the same signature instead of extending that interface, so the two
 * can change independently. On top of those, it adds progress updates, recording time updates,
 * recording results and commit outcomes, a notice that the current time slot has no stream, and
 * ending a recording.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IMonitoringPlaybackView extends PSCIMvpView {

    void showError(String message);

    void showPlayStop();

    void showPlayView();

    void showPauseView();

    void showBufferProgress(long percent);

    void showBuffering();

    void loadStreamDataError(BaseRespBean respBean);

    void loadStreamDataSuccess();

    void showTodayPlayStreamEmpty();

    void showPlayFinish();

    void updateProgress(int progress);

    void showStartPlay();

    void showPlayLoadingView();

    void showPlayPrepared(int stopTime);

    void hidePlayLoadingView();

    void playFinish();

    void updateRecordingVideoTime(long progress);

    void enableScreenShotAndRecord(boolean enable);

    void showScreenShotResult(String message);

    void showVideoRecordResult(String message);

    /**
     * 显示截图提交、成功
     */
    void showCommitScreenShotSuccess();

    /**
     * 显示截图提交、失败
     */
    void showCommitScreenShotFail();

    /**
     * 显示录像提交、失败
     */
    void showCommitVideoRecordDataFail();

    /**
     * 显示录像提交、成功
     */
    void showCommitVideoRecordSuccess();

    /**
     * 当前时间段没有数据流
     */
    void showCurrentTimeNoStream();

    /**
     * 结束录像
     */
    void hideVideoRecord();
}
